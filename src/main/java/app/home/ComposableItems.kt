/*
 * Supplies ten small composable bodies as lambda objects for lazy-list items and button contents,
 * chosen by the integer each instance holds. Every call casts its three arguments to a scope, a
 * NodeComposer and a changed-flags number. It then either skips or emits a spacer, a text label, a
 * divider, or a box holding a circular progress indicator. Colors come from
 * ThemeDefaults.LocalThemeColors and text styles from MaterialThemeLocals.localTypography, both
 * read through the composer on each call that is not skipped.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import app.foundation.BoxMeasurePolicies
import app.foundation.ButtonScope
import app.foundation.Spacers
import app.material.Dividers
import app.material.MaterialThemeLocals
import app.material.ProgressIndicators
import app.material.StyledLabelText
import app.material.TextStyleLocal
import app.node.ComposeNodeFactories
import app.runtime.ComposeNodeSetter
import app.runtime.NodeComposer
import app.support.CodegenHelpers
import app.theme.ThemeColors
import app.theme.ThemeDefaults
import app.ui.AlignmentConstants
import app.ui.ModifierCompanion
import app.ui.ModifierFactory
import app.util.MiscUtils

/**
 * Holds nothing but the branch selector, which is fixed at construction. One instance per branch
 * is therefore enough, and the companion constants can be passed wherever the matching content is
 * needed.
 */
class ComposableItems(val `$id`: Int) : Function3<Any?, Any?, Any?, Any> {

    /**
     * The first argument is cast only to check its type and is not used afterwards. Branches 3 to
     * 5 require a ButtonScope, branch 2 requires b_2, and every other branch a LazyItemScope, so
     * using an instance in a slot with another scope type throws ClassCastException. The third
     * argument may be any Number and is truncated with toInt.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Any selector outside 0 to 8 falls to the final branch, so 9, and equally -1 or 42, all
        // produce the same spacer built with 100.
        when (`$id`) {
            0 -> {
                p1 as LazyItemScope
                val composer = p2 as NodeComposer
                val changed = (p3 as Number).toInt()
                // Skipping needs both conditions: the flags masked with 0x11 must equal exactly
                // 16, and the composer must report isSkipping. For example, changed = 16 gives 16
                // and 0x11 = 16, so the body may be skipped. Changed = 17 gives 17 and changed = 0
                // gives 0, so both always run the body. When skipped, skipToGroupEnd moves past
                // the content emitted last time.
                if ((changed and 0x11) == 16 && composer.isSkipping()) composer.skipToGroupEnd() else
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.f(ModifierCompanion.instance, 80))
            }
            1 -> {
                p1 as LazyItemScope
                val composer = p2 as NodeComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) composer.skipToGroupEnd() else {
                    // Emits a box node that holds a progress indicator
                    val modifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c_2.a, 16)
                    val box = BoxMeasurePolicies.forAlignment(AlignmentConstants.boxContentAlignment, false)
                    val currentCompositeKeyHash = composer.compositeKeyHash
                    val compositionLocalMap = composer.currentLocalMap()
                    val materializedModifier = ModifierFactory.materialize(composer, modifier)
                    val composeUiNodeFactory = ComposeNodeFactories.nodeFactory
                    // Starts the node that end(true) closes. Everything emitted between the two,
                    // including the progress indicator, is placed inside this node, so moving the
                    // indicator call after end(true) would take it out of the box.
                    composer.startReusableNode()
                    // On insertion a new node is built from nodeFactory; otherwise useNode takes
                    // the node already in place. In both cases the setters below then apply the
                    // captured measure policy, local map and modifier to it.
                    if (composer.inserting) {
                        composer.createNode(composeUiNodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodeSetter.set(composer, ComposeNodeFactories.setMeasurePolicy, box)
                    ComposeNodeSetter.set(composer, ComposeNodeFactories.setLocalMap, compositionLocalMap)
                    val setCompositeKeyHash = ComposeNodeFactories.setCompositeKeyHash
                    // The key hash is written when inserting, or when the remembered value differs
                    // from the current hash. On a recomposition where both hold the same value,
                    // say 1234 and 1234, the update is skipped.
                    if (composer.inserting || !(composer.rememberedValue() == currentCompositeKeyHash)) {
                        CodegenHelpers.updateCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    ComposeNodeSetter.set(composer, ComposeNodeFactories.setModifier, materializedModifier)
                    // Each theme read sits inside its own replace group with a fixed literal key
                    // and is closed right away by end(false). Every start must stay paired with
                    // its end, or the composer's group nesting no longer matches.
                    composer.startReplaceGroup(-456226409)
                    val pink = (composer.consume(ThemeDefaults.LocalThemeColors) as ThemeColors).accentPrimary
                    composer.end(false)
                    // The indicator is emitted as the box's only child, colored with the
                    // accentPrimary value read just above; the other arguments are passed through
                    // as literals.
                    ProgressIndicators.circular(null, pink, 0f, 0L, 0, composer, 0, 29)
                    composer.end(true)
                }
            }
            2 -> {
                p1 as androidx.compose.foundation.layout.b_2
                val composer = p2 as NodeComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) composer.skipToGroupEnd() else {
                    val style = (composer.consume(MaterialThemeLocals.localTypography) as TextStyleLocal).titleStyle
                    composer.startReplaceGroup(-456226409)
                    val accent = (composer.consume(ThemeDefaults.LocalThemeColors) as ThemeColors).accentPrimary
                    composer.end(false)
                    // Renders a literal title string in accentPrimary with the typography's
                    // titleStyle and a modifier built from ModifierCompanion.instance and 16.
                    // Typography is read before the keyed group opens, so only the color read is
                    // wrapped in it.
                    StyledLabelText.text(
                        "VELTO",
                        androidx.compose.foundation.layout.a.j(ModifierCompanion.instance, 16),
                        accent,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        composer,
                        54,
                        0,
                        65528
                    )
                }
            }
            3 -> {
                p1 as ButtonScope
                val composer = p2 as NodeComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) composer.skipToGroupEnd() else {
                    // Button label drawn as a literal string in accentPrimary, with no modifier
                    // and no explicit style.
                    composer.startReplaceGroup(-456226409)
                    val pink = (composer.consume(ThemeDefaults.LocalThemeColors) as ThemeColors).accentPrimary
                    composer.end(false)
                    StyledLabelText.text(
                        "New to Velto? Sign up on the web",
                        null,
                        pink,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131066
                    )
                }
            }
            4 -> {
                p1 as ButtonScope
                val composer = p2 as NodeComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) composer.skipToGroupEnd() else {
                    // Unlike the other labels, this text comes from a string resource looked up
                    // through MiscUtils.stringResource with the composer, on every call that is
                    // not skipped.
                    val text = MiscUtils.stringResource(2131886294, composer)
                    composer.startReplaceGroup(-456226409)
                    val pink = (composer.consume(ThemeDefaults.LocalThemeColors) as ThemeColors).accentPrimary
                    composer.end(false)
                    StyledLabelText.text(
                        text,
                        null,
                        pink,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        131066
                    )
                }
            }
            5 -> {
                p1 as ButtonScope
                val composer = p2 as NodeComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) composer.skipToGroupEnd() else {
                    // Opens its group with a different literal key and reads textSecondary instead
                    // of accentPrimary, so this label is drawn in the secondary text color.
                    composer.startReplaceGroup(-428448447)
                    val secondary = (composer.consume(ThemeDefaults.LocalThemeColors) as ThemeColors).textSecondary
                    composer.end(false)
                    StyledLabelText.text(
                        "Use different email",
                        null,
                        secondary,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131066
                    )
                }
            }
            6 -> {
                p1 as LazyItemScope
                val composer = p2 as NodeComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) composer.skipToGroupEnd() else {
                    // Emits only a horizontal divider colored with borderPrimary. Its modifier is
                    // built from ModifierCompanion.instance and 8, and the second argument stays
                    // 0.0f.
                    composer.startReplaceGroup(1717321059)
                    val borderColor = (composer.consume(ThemeDefaults.LocalThemeColors) as ThemeColors).borderPrimary
                    composer.end(false)
                    Dividers.horizontal(androidx.compose.foundation.layout.a.l(ModifierCompanion.instance, 0.0f, 8, 1), 0.0f, borderColor, composer, 6, 2)
                }
            }
            7 -> {
                p1 as LazyItemScope
                val composer = p2 as NodeComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) composer.skipToGroupEnd() else {
                    // bodyStyle is read into monoStyle and passed as the text style of the
                    // empty-list message, which is drawn in textTertiary.
                    val monoStyle = (composer.consume(MaterialThemeLocals.localTypography) as TextStyleLocal).bodyStyle
                    composer.startReplaceGroup(433286851)
                    val color = (composer.consume(ThemeDefaults.LocalThemeColors) as ThemeColors).textTertiary
                    composer.end(false)
                    StyledLabelText.text("No comments yet. Be the first to comment!", androidx.compose.foundation.layout.a.l(ModifierCompanion.instance, 0.0f, 16, 1), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, monoStyle, composer, 54, 0, 65528)
                }
            }
            8 -> {
                p1 as LazyItemScope
                val composer = p2 as NodeComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) composer.skipToGroupEnd() else {
                    // Builds the same box-with-indicator tree as branch 1, down to the group key
                    // and the indicator arguments.
                    val modifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c_2.a, 16)
                    val box = BoxMeasurePolicies.forAlignment(AlignmentConstants.boxContentAlignment, false)
                    val currentCompositeKeyHash = composer.compositeKeyHash
                    val compositionLocalMap = composer.currentLocalMap()
                    val materializedModifier = ModifierFactory.materialize(composer, modifier)
                    val composeUiNodeFactory = ComposeNodeFactories.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(composeUiNodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodeSetter.set(composer, ComposeNodeFactories.setMeasurePolicy, box)
                    ComposeNodeSetter.set(composer, ComposeNodeFactories.setLocalMap, compositionLocalMap)
                    val setCompositeKeyHash = ComposeNodeFactories.setCompositeKeyHash
                    if (composer.inserting || !(composer.rememberedValue() == currentCompositeKeyHash)) {
                        CodegenHelpers.updateCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    ComposeNodeSetter.set(composer, ComposeNodeFactories.setModifier, materializedModifier)
                    composer.startReplaceGroup(-456226409)
                    val pink = (composer.consume(ThemeDefaults.LocalThemeColors) as ThemeColors).accentPrimary
                    composer.end(false)
                    ProgressIndicators.circular(null, pink, 0f, 0L, 0, composer, 0, 29)
                    composer.end(true)
                }
            }
            else -> {
                p1 as LazyItemScope
                val composer = p2 as NodeComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) composer.skipToGroupEnd() else
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.f(ModifierCompanion.instance, 100))
            }
        }

        // Every branch, skipped or not, returns Unit, which satisfies the Any return type of
        // Function3.
        return Unit
    }

    /**
     * Ten shared instances with selectors 0 to 9, one per branch. Since instances carry no other
     * state, the same object can be handed to any number of items.
     */
    companion object {
        @JvmField val SPACER_80 = ComposableItems(0)
        @JvmField val LOADING_ITEM = ComposableItems(1)
        /**
         * Selector 2 emits the title-styled text of branch 2; selector 6 below emits a single
         * divider with no indicator.
         */
        @JvmField val NEON_GLOW_BOX = ComposableItems(2)
        @JvmField val SIGN_UP_BUTTON = ComposableItems(3)
        @JvmField val STRING_RES_BUTTON = ComposableItems(4)
        @JvmField val USE_DIFFERENT_EMAIL_BUTTON = ComposableItems(5)
        @JvmField val DIVIDER_LOADING_ITEM = ComposableItems(6)
        @JvmField val NO_COMMENTS_ITEM = ComposableItems(7)
        @JvmField val PROGRESS_ITEM = ComposableItems(8)
        @JvmField val SPACER_100 = ComposableItems(9)
    }
}
