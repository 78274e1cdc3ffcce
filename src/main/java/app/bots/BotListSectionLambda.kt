/*
 * Draws the fixed rows of the bots list that do not repeat per item: a Webhooks title, a
 * no-webhooks message, a Bots title with a spacer above it, a no-bots message, and a closing
 * spacer. One class serves all five rows. The kind given to the constructor picks the branch in
 * invoke, and the companion keeps one shared instance for each kind. Each branch first checks
 * whether the composer may skip. The two title branches read the text color from the current theme
 * before they render.
 */
package app.bots

import androidx.compose.foundation.lazy.LazyItemScope
import app.media.ComposeUiHelpers
import app.dispatch.FontFamilies
import app.layout.SpacerComposable
import app.material.StyledLabelText
import app.runtime.Composer
import app.theme.AppColors
import app.theme.ThemeLocals
import app.ui.ModifierCompanion
import app.units.TextUnits

class BotListSectionLambda(val kind: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
    companion object {
        val WEBHOOKS_HEADER = BotListSectionLambda(0)
        val NO_WEBHOOKS = BotListSectionLambda(1)
        val BOTS_HEADER = BotListSectionLambda(2)
        val NO_BOTS = BotListSectionLambda(3)
        val BOTS_SPACER = BotListSectionLambda(4)
    }

    /**
     * Receives the item scope, the composer and the change flags. No branch reads the scope.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int): Unit {
        when (kind) {
            0 -> run {
                // If the changed flags pass this mask test and the composer reports that it is
                // skipping, the row jumps to its group end and nothing is emitted again.
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return@run
                }
                // The theme read is wrapped in its own replace group. The value from
                // ThemeLocals.localColors must be an AppColors, or the cast throws.
                composer.startReplaceGroup(-456226409)
                val color = (composer.consume(ThemeLocals.localColors) as AppColors).textColor
                composer.end(false)
                StyledLabelText.render(
                    "Webhooks", null, color, TextUnits.sp(16), null, FontFamilies.titleWeight,
                    null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 199686, 0, 131026
                )
            }

            1 -> run {
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return@run
                }
                // Shown only when the webhooks list is empty and not loading; the caller decides
                // this.
                ComposeUiHelpers.emptyMessage(
                    "No webhooks configured",
                    composer, 6
                )
            }

            2 -> run {
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return@run
                }
                // The Bots title shares its item with a spacer placed above it. The spacer's
                // modifier is built with 4.
                SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c_2.f(ModifierCompanion.instance, 4))
                composer.startReplaceGroup(-456226409)
                val color = (composer.consume(ThemeLocals.localColors) as AppColors).textColor
                composer.end(false)
                StyledLabelText.render(
                    "Bots", null, color, TextUnits.sp(16), null, FontFamilies.titleWeight,
                    null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 199686, 0, 131026
                )
            }

            3 -> run {
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return@run
                }
                ComposeUiHelpers.emptyMessage(
                    "No bots created", composer, 6
                )
            }

            else -> run {
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return@run
                }
                // Kind 4 ends up here, and so does any kind outside 0 to 3. It emits only a spacer
                // whose modifier is built with 80.
                SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c_2.f(ModifierCompanion.instance, 80))
            }
        }
        return Unit
    }
}
