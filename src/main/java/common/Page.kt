package common

typealias Page = callbacks.Page
