/*
 * Composes one selectable user row: a padded, vertically centred row node containing an avatar, a
 * 12-unit gap, a weighted column with the display name and the "@"-prefixed username, and a round
 * marker box that shows a check icon only while selected. The composer comes from p2 and the
 * change flags from p3, and the whole row is skipped when the flags and the composer allow it.
 * Each of the three nodes is opened, created or reused, and configured in the same order before
 * its children are composed. user and selected are fixed per instance, so a changed selection
 * needs a new instance.
 */
@file:OptIn(InternalComposeApi::class)

package app.chat

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import app.avatars.Avatar
import app.design.AvatarSize
import app.drawing.Backgrounds
import app.graphics.GraphicsShapes
import app.hashing.HashUtils
import app.layout.Arrangements
import app.layout.BoxLayout
import app.layout.BoxMeasurePolicy
import app.layout.Gap
import app.layout.RowContentScope
import app.layout.RowMeasurePolicy
import app.material.IconHelper
import app.material.LocalTypeScale
import app.material.TextLabel
import app.node.ComposeNodeFactories
import app.outline.ComposerOutlines
import app.runtime.ComposeNodeSetter
import app.shapes.RoundShapes
import app.sizing.ModifierCompanionHolder
import app.sizing.SizeModifiers
import app.style.ThemeShortcuts
import app.text.FontWeightValues
import app.ui.AlignmentConstants
import app.ui.BaseModifier
import app.ui.ModifierFactory
import app.users.UserSummary
import app.util.CommonOps

/** Card row for one user: avatar, name and handle, and a selection marker. */
class UserPickerRowContent(
    val user: UserSummary,
    val selected: Boolean,
) : (Any, Any, Any) -> Any {

    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        val composer = p2 as Composer
        // Content is built unless the p3 flags masked with 0x11 equal 16 while the composer is
        // skipping; then skipToGroupEnd keeps the previous row.
        if ((p3 as Number).toInt() and 0x11 != 16 || !composer.skipping) {
            val base = BaseModifier.empty
            val fillWidth = SizeModifiers.base
            // The same 12 units serve as the row padding and as the gap after the avatar, so
            // changing the value moves both.
            val spacing = 12f
            val rowModifier = ModifierCompanionHolder.padding(fillWidth, spacing)
            val centerVertically = AlignmentConstants.centerVertically
            val rowMeasurePolicy = RowMeasurePolicy.of(Arrangements.start, centerVertically, composer, 48)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowNodeModifier = ModifierFactory.materialize(composer, rowModifier)
            // The one node factory and the setters fetched below are reused for the row, column
            // and marker nodes.
            val nodeFactory = ComposeNodeFactories.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy
            ComposeNodeSetter.set(composer, setMeasurePolicy, rowMeasurePolicy)
            val setDensity = ComposeNodeFactories.setDensity
            ComposeNodeSetter.set(composer, setDensity, rowLocals)
            val setCompositeKeyHash = ComposeNodeFactories.setCompositeKeyHash
            // The key hash is only written when the node is inserted or when it differs from the
            // remembered value.
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                HashUtils.updateHash(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
            }
            val setModifier = ComposeNodeFactories.setModifier
            ComposeNodeSetter.set(composer, setModifier, rowNodeModifier)
            val rowUser = user
            val avatarSize = AvatarSize.Medium
            // Avatar gets the URL and the display name from the same user, at medium size.
            Avatar.invoke(
                rowUser.avatarUrl, null, avatarSize, false, false, false, 0L, rowUser.displayName, null,
                composer, 384, 378,
            )
            Gap.invoke(composer, SizeModifiers.width(base, spacing))

            // Name and handle column, taking the remaining width
            val columnModifier = RowContentScope.weight(1.0f)
            val columnMeasurePolicy = BoxMeasurePolicy.of(Arrangements.top, AlignmentConstants.topStart, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnNodeModifier = ModifierFactory.materialize(composer, columnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeNodeSetter.set(composer, setMeasurePolicy, columnMeasurePolicy)
            ComposeNodeSetter.set(composer, setDensity, columnLocals)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                HashUtils.updateHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
            }
            ComposeNodeSetter.set(composer, setModifier, columnNodeModifier)
            val typeScaleLocal = LocalTypeScale
            val nameStyle = composer.consume(typeScaleLocal).nameStyle
            val nameColor = ThemeShortcuts.primaryTextColor(composer)
            val nameWeight = FontWeightValues.strong
            TextLabel.invoke(
                rowUser.displayName, null, nameColor, 0L, null, nameWeight, null, 0L, null, null,
                0L, 0, false, 0, 0, null, nameStyle, composer, 196608, 0, 65498,
            )
            // The handle is built by prefixing the username: "ana" becomes "@ana", and an empty
            // username gives just "@".
            val handle = "@" + rowUser.username
            val handleStyle = composer.consume(typeScaleLocal).handleStyle
            val handleColor = ThemeShortcuts.secondaryTextColor(composer)
            TextLabel.invoke(
                handle, null, handleColor, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, handleStyle, composer, 0, 0, 65530,
            )
            // Closes only the name column; the row node stays open so the marker becomes its last
            // child.
            composer.endNode()

            // Round selection marker
            val markerShape = CommonOps.clip(SizeModifiers.size(base, 28f), RoundShapes.full)
            val isSelected = selected
            val markerColor: Long
            if (isSelected) {
                // The two color branches use separate group keys, which keeps their slots apart
                // when the selection differs between compositions.
                composer.startReplaceableGroup(1571964709)
                markerColor = ThemeShortcuts.selectedColor(composer)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(1572009318)
                markerColor = ThemeShortcuts.unselectedColor(composer)
                composer.endReplaceableGroup()
            }
            val markerModifier = Backgrounds.background(markerShape, markerColor, GraphicsShapes.rectangle)
            // The box centres its content, so the 16-unit check icon sits in the middle of the
            // 28-unit circle.
            val boxMeasurePolicy = BoxLayout.measurePolicy(AlignmentConstants.center, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxNodeModifier = ModifierFactory.materialize(composer, markerModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeNodeSetter.set(composer, setMeasurePolicy, boxMeasurePolicy)
            ComposeNodeSetter.set(composer, setDensity, boxLocals)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                HashUtils.updateHash(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
            }
            ComposeNodeSetter.set(composer, setModifier, boxNodeModifier)
            composer.startReplaceableGroup(-639722405)
            // Without selection this group stays empty, leaving only the colored circle.
            if (isSelected) {
                val checkIcon = ThemeShortcuts.checkIcon()
                val checkTint = ThemeShortcuts.onSelectedColor(composer)
                IconHelper.invoke(checkIcon, "Selected", SizeModifiers.size(base, 16f), checkTint, composer, 432, 0)
            }
            // This is the last call of the content. The icon group and the box and row nodes
            // opened above are not closed by any earlier call here, so adding or removing a group
            // or node above changes what is still open when it runs.
            ComposerOutlines.endGroups(composer, false, true, true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
