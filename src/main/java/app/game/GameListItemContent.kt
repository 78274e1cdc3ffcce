/*
 * Lazy-list item lambda that emits one composable call with a Modifier built from 80f, skipping
 * only when changed has bit 0x10 set, bit 0x01 clear and the composer is skipping.
 */
package app.game

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object GameListItemContent : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skip recomposition when no input changed
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            g0.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(Modifier, 80f))
        }
    }
}
