package di

import android.app.Application

/**
 * Holds the application the singleton component is built for.
 */
class AppModuleHolder(@JvmField val application: Application)
