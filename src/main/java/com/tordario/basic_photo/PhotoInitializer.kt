package com.tordario.basic_photo

import android.content.Context
import com.bumptech.glide.Glide

object PhotoInitializer {
    /**
     * Builds Glide once, with this module's GlideModule (disk cache, downloads through
     * ProgressListenerFactory's client), so the first picture does not pay for it.
     */
    fun init(context: Context) {
        Glide.get(context.applicationContext)
    }
}
