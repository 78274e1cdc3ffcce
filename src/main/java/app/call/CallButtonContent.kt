/*
 * Supplies fixed label content for two call dialog buttons, each a composable lambda that runs
 * inside a row scope.
 */
package app.call

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text

/**
 * Text labels for the call dialog buttons.
 */
object CallButtonContent {
    val dismiss: @Composable RowScope.() -> Unit = {
        Text("Dismiss")
    }

    val close: @Composable RowScope.() -> Unit = {
        Text("Close")
    }
}
