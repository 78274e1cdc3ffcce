/*
 * Builds a fresh Coil cache on each invoke, chosen by kind: 0 gives a memory cache, and any other
 * value gives a disk cache in the image_cache folder under the app's cache directory.
 */
package app.component

import android.content.Context
import coil.disk.DiskCache
import coil.memory.MemoryCache
import kotlin.jvm.functions.Function0
import org.brivivia.android.LykuApp

class ImageLoaderFactory(val app: LykuApp, val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        val ctx = app as Context
        when (kind) {
            0 -> {
                val memoryCacheBuilder = MemoryCache.Builder(ctx)
                // Caps the memory cache at a quarter of the app memory that Coil treats as
                // available.
                memoryCacheBuilder.maxSizePercent(0.25)
                return memoryCacheBuilder.build()
            }
            else -> {
                val diskCacheBuilder = DiskCache.Builder()
                val cacheDir = ctx.cacheDir
                val file = cacheDir.resolve("image_cache")
                diskCacheBuilder.directory(file)
                diskCacheBuilder.maxSizePercent(0.05)
                return diskCacheBuilder.build()
            }
        }
    }
}
