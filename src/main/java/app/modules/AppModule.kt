package app.modules

import android.content.Context

/**
 * Supplies the application context to the singleton bindings.
 */
class AppModule(@JvmField val context: Context)
