/*
 * Initializes the photo service from IPhotoService with the context, skipping it when no service
 * is found; it runs off the main thread and nothing waits for it.
 */
package com.tordario.basic.application.startup

import android.content.Context
import com.tordario.basic.serviceloader.photo.IPhotoService
import com.rousetime.android_startup.AndroidStartup

class GlideStartup : AndroidStartup<Unit>() {
    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
        return false
    }

    override fun create(context: Context) {
        var photoService = IPhotoService.getService()
        photoService?.init(context)
    }
}
