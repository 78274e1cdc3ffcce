/*
 * Composable lambda whose body is picked by kind: 0 draws a full-width primary "Play Again"
 * button, 1 and 2 draw the "Profile" and "Account" section headers, and any other value draws the
 * achievements panel. Every branch hands onAction to what it draws. The kind 0 branch always
 * recomposes. The others skip when changed has bit 0x10 set and bit 0x01 clear and the composer is
 * skipping: changed = 0x10 gives 16 and can skip, while 0x11 gives 17 and redraws.
 */
package app.game

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.achievements.AchievementsPanel
import app.common.SectionBody
import app.feed2.ButtonVariant
import app.brivivia.ui.AppScreenContent
import app.ui.UiUtils

class GameMenuContent(
    val onAction: () -> Unit,
    val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (kind) {
            0 -> UiUtils.actionButton(
                "Play Again",
                onAction,
                Modifier.fillMaxWidth(),
                ButtonVariant.Primary,
                false,
                null,
                0L,
                composer,
                3462,
                112,
            )
            // Skip recomposition when no input changed
            1 -> if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                AppScreenContent.SectionHeader(
                    "Profile",
                    K0.g_2.b(578659210, SectionBody(onAction, 14), composer),
                    composer,
                    54,
                )
            }
            2 -> if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                AppScreenContent.SectionHeader(
                    "Account",
                    K0.g_2.b(-879050418, SectionBody(onAction, 15), composer),
                    composer,
                    54,
                )
            }
            else -> if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Reached for any kind other than 0, 1 or 2, negative values included.
                AchievementsPanel(onAction, composer, 0)
            }
        }
    }
}
