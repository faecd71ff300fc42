package com.ironsource

abstract class XaUuuoJQlOs7AEucg3GCNe3mWqR2Adb8EGeF_2 {

    /**
     * Java callers passing null for adInstance or loadParams fail Kotlin's parameter check.
     */
    companion object {
        // Does nothing by default beyond requiring both arguments.
        @JvmStatic
        fun Dz0zEpdnhhXaF2BQ682Wtw8eLQ(instance: x0?, adInstance: zj, loadParams: Map<*, *>) {
        }
    }
}
