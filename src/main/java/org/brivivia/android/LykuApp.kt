/*
 * Sets up the application as Coil's image loader factory and as the holder of the singleton
 * dependency component that componentManager provides. The image loader takes its memory and disk
 * caches from app.component factories.
 */
package org.brivivia.android

import android.app.Application
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.disk.DiskCache
import coil.memory.MemoryCache
import component.AppInjector
import app.hilt.SingletonComponentProvider
import dagger.hilt.internal.GeneratedComponentManager
import di.AppModuleHolder

class LykuApp : Application(), ImageLoaderFactory, GeneratedComponentManager<Any> {
    private var initialized = false
    private val componentManager = SingletonComponentProvider(AppModuleHolder(this))

    /**
     * Coil calls this to build its shared loader; the crossfade lasts 100 ms, and
     * respectCacheHeaders(false) makes the disk cache ignore HTTP cache-control headers.
     */
    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(this)
            .memoryCache { app.component.ImageLoaderFactory(this@LykuApp, 0)() as MemoryCache }
            .diskCache { app.component.ImageLoaderFactory(this@LykuApp, 1)() as DiskCache }
            .crossfade(100)
            .respectCacheHeaders(false)
            .build()
    }

    override fun generatedComponent(): Any {
        return componentManager.generatedComponent()
    }

    override fun onCreate() {
        // Injects the application once, before the framework's onCreate
        if (!this.initialized) {
            this.initialized = true
            componentManager.generatedComponent() as AppInjector
        }
        super.onCreate()
    }

    companion object
}
