package org.brivivia.android

import android.app.Application
import coil.ImageLoader
import app.component.ImageLoaderFactory
import coil.disk.DiskCache
import coil.memory.MemoryCache
import component.AppInjector
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import di.AppModuleHolder

class LykuApp : Application(), ImageLoaderFactory, GeneratedComponentManager<Any> {
    private var initialized = false
    private val componentManager = ApplicationComponentManager(AppModuleHolder(this))

    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(this)
            .memoryCache { MemoryCache.Builder(this@LykuApp).build() }
            .diskCache { DiskCache.Builder().directory(this@LykuApp.cacheDir.resolve("image_cache")).build() }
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
