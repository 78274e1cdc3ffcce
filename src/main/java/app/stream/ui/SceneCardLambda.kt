/*
 * Renders a scene's preview as a callable Compose object, so a Scene and a kind can be stored and
 * later invoked as composable content. The card form builds a second instance with kind 0 inside
 * its content, so both forms draw the same letterboxed box.
 */
package app.stream.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import app.achievements.GlassCard
import app.broadcast.Scene
import app.theme.LocalThemeColors

/** Scene preview content: [kind] 0 draws the preview box, any other value wraps it in a [GlassCard]. */
class SceneCardLambda(
    val scene: Scene,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // Full width with a 16:9 ratio: a 320 dp wide slot gets a 180 dp tall black box
                // with the text centred.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(16f / 9f)
                        .background(Color.Black, RoundedCornerShape(8)),
                    contentAlignment = Alignment.Center,
                    content = {
                        Text(
                            text = "Preview: ${scene.sceneName}",
                            color = LocalThemeColors.current.textTertiary,
                            fontSize = 14.sp,
                        )
                    }
                )
            }
            else -> {
                // Only this branch adds the GlassCard frame; the inner call passes kind 0, so
                // nesting stops after one level.
                GlassCard(
                    modifier = Modifier.fillMaxWidth(),
                    content = {
                        SceneCardLambda(scene, 0)()
                    }
                )
            }
        }
    }
}
