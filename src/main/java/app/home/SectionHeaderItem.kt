/*
 * Supplies one of two fixed section headers as a lazy-item composable, chosen by kind. Kind 0
 * gives a large "Games" title above a secondary tagline. Any other kind gives a smaller "Featured
 * Games" title in the secondary text color. Only the palette changes what is drawn, because every
 * text is constant.
 */
package app.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.theme.ThemeColors

class SectionHeaderItem(
    val kind: Int,
    val palette: ThemeColors,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(item: LazyItemScope, composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // As in the other card bodies, drawing is skipped only when flags masked with 0x11
                // equals 16 and the composer allows it.
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Column {
                        Text(
                            text = "Games",
                            color = palette.textPrimary,
                            style = MaterialTheme.typography.headlineLarge,
                        )
                        Text(
                            text = "Play, compete, and climb the ranks",
                            color = palette.textSecondary,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
            }
            else -> {
                // This branch takes every kind except 0, for example 1 or -1.
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text(
                        text = "Featured Games",
                        color = palette.textSecondary,
                        style = MaterialTheme.typography.titleMedium,
                    )
                }
            }
        }
    }
}
