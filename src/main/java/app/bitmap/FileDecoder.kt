/*
 * Decodes the image file at the given path with the caller's BitmapFactory options.
 */
package app.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory

object FileDecoder : BitmapDecoder<String>() {
    override fun decode(data: String, ops: BitmapFactory.Options): Bitmap? = BitmapFactory.decodeFile(data, ops)
}
