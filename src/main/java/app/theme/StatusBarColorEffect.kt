/*
 * An effect object that, when invoked, makes the status and navigation bars transparent and sets
 * both bars' appearance from lightIcons; being a () -> Unit, it can be passed as a side effect.
 */
package app.theme

import android.app.Activity
import android.view.View
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat

/** Makes the system bars transparent and sets their light or dark appearance. */
internal class StatusBarColorEffect(
    val view: View,
    val lightIcons: Boolean
) : () -> Unit {
        override fun invoke() {
          // The view's context must itself be an Activity, or this cast throws.
          val window = (view.context as Activity).window
          window.statusBarColor = Color.Transparent.toArgb()
          window.navigationBarColor = Color.Transparent.toArgb()

          WindowCompat.getInsetsController(window, view).apply {
            // true selects the light bar appearance, which draws dark icons.
            isAppearanceLightStatusBars = lightIcons
            isAppearanceLightNavigationBars = lightIcons
          }
        }
}
