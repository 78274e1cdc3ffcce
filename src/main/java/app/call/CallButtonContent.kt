package app.call

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import y0.F2_2

/**
 * Text labels for the call dialog buttons.
 */
object CallButtonContent {
    /**
     * Row-scoped slots, so each can be passed directly as button content.
     */
    val dismiss: @Composable RowScope.() -> Unit = {
        F2_2.b("Dismiss")
    }

    val close: @Composable RowScope.() -> Unit = {
        F2_2.b("Close")
    }
}
