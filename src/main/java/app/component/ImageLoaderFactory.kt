package app.component

import android.content.Context
import kotlin.jvm.functions.Function0
import org.brivivia.android.LykuApp

/**
 * Kind 0 yields the memory cache, and every other kind yields the disk cache.
 */
class ImageLoaderFactory(val app: LykuApp, val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        val ctx = app as Context
        when (kind) {
            0 -> {
                val memoryCacheBuilder = z4.a(ctx)
                memoryCacheBuilder.b = 0.25
                return memoryCacheBuilder.a()
            }
            else -> {
                val diskCacheBuilder = t4.a()
                val cacheDir = ctx.cacheDir
                // Kept under cacheDir, so the system may clear these files when storage runs low.
                val file = cacheDir.resolve("image_cache")
                diskCacheBuilder.a = b5.k_2.x(file)
                diskCacheBuilder.c = 0.05
                return diskCacheBuilder.a()
            }
        }
    }
}
