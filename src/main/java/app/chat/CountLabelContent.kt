/*
 * Composes a count in one of two forms chosen by kind. Kind 0 emits a padded, vertically centred
 * row node holding an accent-tinted selection icon, an 8-unit gap and a caption such as "3 users
 * selected". Every other kind emits a single 9 sp text of the count, capped at "99+". Both
 * branches take the composer from p2 and the change flags from p3, and skip all their output when
 * the flags and the composer allow it. The count is fixed when the instance is built, so a new
 * value needs a new instance.
 */
@file:OptIn(InternalComposeApi::class)

package app.chat

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import app.hashing.HashUtils
import app.layout.Arrangements
import app.layout.Gap
import app.layout.RowMeasurePolicy
import app.material.IconHelper
import app.material.LocalTypeScale
import app.material.TextLabel
import app.node.ComposeNodeFactories
import app.runtime.ComposeNodeSetter
import app.sizing.ModifierCompanionHolder
import app.sizing.SizeModifiers
import app.theme.LocalThemeColors
import app.ui.AlignmentConstants
import app.ui.BaseModifier
import app.ui.ModifierFactory
import app.units.Units
import app.widgets.IconSet

/**
 * Content lambdas showing a count: kind 0 is the "N users selected" card row,
 * any other kind the badge text (capped at "99+").
 */
class CountLabelContent(
    val count: Int,
    val kind: Int,
) : (Any, Any, Any) -> Any {

    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                // Output is produced unless the p3 flags masked with 0x11 equal 16 while the
                // composer is skipping; in that case skipToGroupEnd keeps the content from the
                // previous composition.
                if ((p3 as Number).toInt() and 0x11 != 16 || !composer.skipping) {
                    val base = BaseModifier.empty
                    val rowModifier = ModifierCompanionHolder.padding(SizeModifiers.base, 12f)
                    val centerVertically = AlignmentConstants.centerVertically
                    val rowMeasurePolicy = RowMeasurePolicy.of(Arrangements.start, centerVertically, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierFactory.materialize(composer, rowModifier)
                    val rowFactory = ComposeNodeFactories.constructor
                    // The row node must be opened, then created or reused, before the setters
                    // below apply the measure policy, locals, key hash and modifier to it; endNode
                    // at the end closes it after its three children.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodeSetter.set(composer, ComposeNodeFactories.setMeasurePolicy, rowMeasurePolicy)
                    ComposeNodeSetter.set(composer, ComposeNodeFactories.setDensity, localMap)
                    val setCompositeKeyHash = ComposeNodeFactories.setCompositeKeyHash
                    // The key hash is written only on first insertion or when it differs from the
                    // remembered value, which avoids needless node updates.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        HashUtils.updateHash(keyHash, composer, keyHash, setCompositeKeyHash)
                    }
                    ComposeNodeSetter.set(composer, ComposeNodeFactories.setModifier, materialized)
                    val icon = IconSet.selectionIcon()
                    composer.startReplaceableGroup(-456226409)
                    val themeLocal = LocalThemeColors
                    val accentPrimary = composer.consume(themeLocal).accentPrimary
                    composer.endReplaceableGroup()
                    IconHelper.invoke(icon, null, SizeModifiers.size(base, 20f), accentPrimary, composer, 432, 0)
                    Gap.invoke(composer, SizeModifiers.width(base, 8f))
                    val selectedCount = count
                    // The plural is used only above one: 1 gives "1 user selected", 2 gives "2
                    // users selected", and 0 gives "0 user selected".
                    val label = selectedCount.toString() + " user" + (if (selectedCount > 1) "s" else "") + " selected"
                    val style = composer.consume(LocalTypeScale).captionStyle
                    composer.startReplaceableGroup(1772199781)
                    val textPrimary = composer.consume(themeLocal).textPrimary
                    composer.endReplaceableGroup()
                    TextLabel.invoke(
                        label, null, textPrimary, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530,
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = p2 as Composer
                if ((p3 as Number).toInt() and 0x11 != 16 || !composer.skipping) {
                    val badgeCount = count
                    // Counts above 99 are capped, so 100 shows "99+" and 99 shows "99"; zero and
                    // negative values are shown unchanged.
                    TextLabel.invoke(
                        if (badgeCount > 99) "99+" else badgeCount.toString(), null, 0L, Units.sp(9), null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
