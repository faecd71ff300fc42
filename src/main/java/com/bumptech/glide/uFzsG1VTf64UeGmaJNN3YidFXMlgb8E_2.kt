package com.bumptech.glide

import android.content.Context
import com.bumptech.glide.manager.RequestManagerRetriever

/** Glide.with(...) as the decompiled code spells it: first the retriever, then its request manager. */
object uFzsG1VTf64UeGmaJNN3YidFXMlgb8E_2 {
    @JvmStatic
    fun uFzsG1VTf64UeGmaJNN3YidFXMlgb8E(context: Context): RequestManagerRetriever =
        Glide.get(context).requestManagerRetriever
}
