package common

typealias BinaryFunction = (Any?, Any?) -> Any?
