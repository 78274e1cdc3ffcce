/*
 * Supplies five fixed composable slots for the playlist screen: retry and cancel button labels, an
 * empty-playlist message and two 80 dp spacers. The private constructor means only the companion's
 * shared instances exist. Each call to invoke draws the slot chosen by that instance's variant.
 */
package app.playlist

import app.theme.LocalThemeColors
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.jvm.functions.Function3

class PlaylistSlotLambda private constructor(private val variant: Int) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (variant) {
            0 -> {
                // Theme colors are read from the composition local at draw time, so each label
                // follows the theme that is active where the slot is composed.
                val colors = LocalThemeColors.current
                Text(
                    text = "Retry",
                    color = colors.accentPrimary
                )
            }
            // Variants 1 and 3 draw the same 80 dp spacer but are separate instances.
            1 -> Spacer(modifier = Modifier.height(80.dp))
            2 -> Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 32.dp),
                contentAlignment = Alignment.Center,
            ) {
                val colors = LocalThemeColors.current
                Text(
                    text = "This playlist is empty",
                    color = colors.textTertiary,
                    fontSize = 14.sp,
                )
            }
            3 -> Spacer(modifier = Modifier.height(80.dp))
            else -> {
                val colors = LocalThemeColors.current
                Text(
                    text = "Cancel",
                    color = colors.textSecondary
                )
            }
        }
        return Unit
    }

    companion object {
        val retryButton = PlaylistSlotLambda(0)

        val spacerItem = PlaylistSlotLambda(1)

        val emptyPlaylistContent = PlaylistSlotLambda(2)

        val trailingSpacerItem = PlaylistSlotLambda(3)

        val cancelButton = PlaylistSlotLambda(4)
    }
}
