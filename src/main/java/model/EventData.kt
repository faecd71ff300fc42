package model

/** A named event value (a key and its value): kotlin's Pair under the decompiled name. */
typealias EventData<A, B> = Pair<A, B>
