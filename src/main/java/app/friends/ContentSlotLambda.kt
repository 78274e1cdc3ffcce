/*
 * Holds two composable slot lambdas as single shared instances: a fixed 80dp trailing spacer for
 * lazy lists and the text content for a retry button's row.
 */
package app.friends

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ContentSlotLambda {
    // Spacer item at the end of a lazy list
    val loadingItemInstance: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier
                .height(80.dp),
        )
    }

    val retryButtonInstance: @Composable RowScope.() -> Unit = {
        Text(
            text = "Retry",
        )
    }
}
