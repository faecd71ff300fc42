package app.functions

typealias TwoArgFunction = functions.TwoArgFunction
