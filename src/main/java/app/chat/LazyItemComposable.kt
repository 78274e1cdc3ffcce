/*
 * Provides shared content lambdas for lazy list items. Two are 80 dp spacers, and two are centered
 * 24 dp progress spinners tinted with the theme's primary accent. One spinner's box takes only the
 * spinner's height, while the other reserves a fixed 100 dp.
 */
package app.chat

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocalThemeColors

object LazyItemComposable {
    /**
     * Each property is created once in this object and reused by every list that references it.
     */
    val spacerItem: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(80.dp)) }

    /**
     * This box has no height modifier, so the row is only as tall as the 24 dp spinner.
     */
    val chatLabelItem: @Composable LazyItemScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = LocalThemeColors.current.accentPrimary,
            )
        }
    }

    /**
     * The fixed 100 dp height keeps the row's size stable while the spinner shows.
     */
    val fillerItem: @Composable LazyItemScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxWidth().height(100.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = LocalThemeColors.current.accentPrimary,
            )
        }
    }

    val bottomSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(80.dp))
    }
}
