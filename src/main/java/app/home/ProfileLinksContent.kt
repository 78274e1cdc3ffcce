/*
 * Supplies two column-scoped composable bodies for a profile, chosen by kind. Kind 0 shows the
 * active, profile-sized avatar built from the model's settings and callbacks. Any other kind shows
 * a full-width row of three evenly spaced stats. Each stat pairs a count from the model with a
 * label looked up from string resources.
 */
package app.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.AvatarSize
import app.util.MiscUtils.getStringResource

class ProfileLinksContent(
    val model: GameViewState,
    val kind: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(box: ColumnScope, composer: Composer, flags: Int) {
        // Only 0 selects the avatar, so kind 1, 2 or -1 all give the stats row.
        when (kind) {
            0 -> {
                // Both branches skip only when flags masked with 0x11 equals 16 and the composer
                // reports it may skip.
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    UserAvatar(
                        model.settings,
                        size = AvatarSize.Profile,
                        active = true,
                        callbacks = model.callbacks,
                    )
                }
            }
            else -> {
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(16.dp),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                    ) {
                        // Each label is fetched right before its stat and in the same order: home,
                        // followers, following. Changing the sequence means keeping each resource
                        // id next to its count.
                        val labelHome = getStringResource(2131886290)
                        StatItem(model.home, labelHome)
                        val labelFollowers = getStringResource(2131886207)
                        StatItem(model.followers, labelFollowers)
                        val labelFollowing = getStringResource(2131886208)
                        StatItem(model.following, labelFollowing)
                    }
                }
            }
        }
    }
}
