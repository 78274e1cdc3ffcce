/*
 * Decodes the image behind a content URI into a Bitmap, using ImageDecoder on API 28 and later and
 * the older MediaStore call below that.
 */
package app.profile

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

/**
 * Loads a bitmap from a URI.
 */
class BitmapLoader(private val context: Context, private val uri: Uri) {
    fun load(): Bitmap {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val source = ImageDecoder.createSource(context.contentResolver, uri)
            // Copying with ARGB_8888 and mutable set to true gives callers a mutable software
            // bitmap rather than whatever ImageDecoder allocated.
            ImageDecoder.decodeBitmap(source).copy(Bitmap.Config.ARGB_8888, true)
        } else {
            @Suppress("DEPRECATION")
            MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
        }
    }
}
