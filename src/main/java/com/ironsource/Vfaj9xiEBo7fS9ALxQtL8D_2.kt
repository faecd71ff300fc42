package com.ironsource

abstract class Vfaj9xiEBo7fS9ALxQtL8D_2 {

    /**
     * Java callers passing null for adUnitCallback get an exception from Kotlin's parameter check.
     */
    companion object {
        // Does nothing by default.
        @JvmStatic
        fun Dz0zEpdnhhXaF2BQ682Wtw8eLQ(instance: k2?) {
        }

        // Does nothing by default beyond requiring a callback.
        @JvmStatic
        fun uFzsG1VTf64UeGmaJNN3YidFXMlgb8E(instance: k2?, adUnitCallback: r1) {
        }
    }
}
