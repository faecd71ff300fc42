package app.request

// Bridge: what an input dialog asks for: the folder [path] it works in and the text it starts with.
class InputRequest(@JvmField val path: String?, @JvmField val name: String)
