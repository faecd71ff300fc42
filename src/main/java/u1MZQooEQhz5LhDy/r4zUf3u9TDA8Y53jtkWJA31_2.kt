package u1MZQooEQhz5LhDy

/** kotlinx's MutableStateFlow(value) factory under the decompiled names. */
object r4zUf3u9TDA8Y53jtkWJA31_2 {
    @JvmStatic
    fun <T> uFzsG1VTf64UeGmaJNN3YidFXMlgb8E(value: T): cQoFxAVe33Q_2<T> = StateBox(value)
}
