/*
 * Holds one of several composable bodies, chosen by index and run by invoke with a composer and a
 * change bitmask. Indices 0 to 6 each have their own body, and any other index renders the
 * download-event tabs. The untyped fields self, arg0 and arg1 carry what each body needs and are
 * cast on use: pager state and scope for two tabs, view models and states for buttons, a scene
 * manager for source options, security state for a two-factor row, a consent flag gating root
 * content, a label for a flow row, and download events. Each body may skip on its change bits,
 * then remembers click handlers keyed on its inputs, then emits layout nodes whose start and end
 * calls must pair.
 */
package app.friends

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import app.broadcast.SceneManager
import app.broadcast.SourceType
import app.call.ClickHandler
import app.call.ItemSelectAction
import app.chat.OptionLabel
import app.common.AppEnvironment
import app.common.AppEnvironmentLocal
import app.common.ButtonStyle
import app.home.DownloadEvent
import app.game.ContentLambda
import app.game.WebViewActionLambda
import app.security.SecurityState
import app.stream.ui.ActionContents
import app.stream.ui.ButtonContents
import app.stream.ui.SourceOptions
import app.stream.ui.SourceSelectAction
import app.stream.ui.StreamViewModelRef
import app.theme.AppColors
import app.theme.AppColorsLocal
import components.AppButtons
import consent.ConsentInfo
import coroutines.CoroutineScope
import display.ScreenIcons
import graphics.Colors
import helpers.NodeHelpers
import icons.MediaIcons
import lambda.ComposableLambdas
import layout.Arrangements
import layout.Columns
import layout.FlowRows
import layout.RowWeights
import layout.Rows
import layout.Spacers
import material.Button
import material.IconButtonDisplay
import material.MaterialThemeLocals
import material.ProgressIndicator
import material.StyledLabelText
import material.Tab
import material.TextStyleLocal
import node.NodeSetters
import pager.PagerState
import palette.PaletteIcons
import runtime.ComposeRuntime
import runtime.Composer
import runtime.ComposerCompanion
import runtime.StateValue
import screens.RootContent
import symbols.SecurityIcons
import symbols.TextIcons
import ui.AlignmentCompanion
import ui.ComposedModifier
import ui.ModifierCompanion
import app.brivivia.ui.AppHelpers
import widgets.CheckIcons

/**
 * Composable content shared by several screens; [index] selects which one [invoke] renders.
 */
class SecuritySettingsLambda : Function2<Any?, Any?, Unit> {
    /**
     * Selects the branch of invoke: 0 through 6 each have a body, and every other value falls
     * through to the download-event tabs.
     */
    val index: Int
    /**
     * This is an untyped payload that each branch casts to the type it needs (PagerState,
     * StreamViewModelRef, SceneManager, a () -> Unit, ConsentInfo, String or
     * Array<DownloadEvent>), so a mismatch throws ClassCastException when that branch runs.
     */
    val self: Any?
    val arg1: Any?
    val arg0: Any?

    constructor(self: Any?, arg1: StateValue<*>, arg0: StateValue<*>, index: Int) {
        // This constructor lists arg1 before arg0 in its parameters but stores each into the field
        // of the same name, so callers must put each StateValue where the branch expects to read
        // it.
        this.index = index
        this.self = self
        this.arg1 = arg1
        this.arg0 = arg0
    }

    /**
     * General form with arguments in arg0, arg1 order; types are checked only when invoke casts
     * them.
     */
    constructor(self: Any?, arg0: Any?, arg1: Any?, index: Int) {
        this.index = index
        this.self = self
        this.arg0 = arg0
        this.arg1 = arg1
    }

    /**
     * p1 must be the Composer and p2 a Number holding the change bitmask; every branch casts both
     * first, so other argument types throw.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (index) {
            // Two pager tabs.
            0 -> {
                val composer = p1 as Composer
                val `$changed` = (p2 as Number).toInt()
                // The body is skipped only when the low two bits equal 2 and the composer reports
                // skipping. For example, $changed = 6 has low bits 2 and may skip, while $changed
                // = 3 has low bits 3 and runs the body. The same check opens every branch.
                if ((`$changed` and 0x3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val pagerState = self as PagerState
                // The first tab is selected only while the pager is on page 0; page 1 selects the
                // second tab, and any other page selects neither.
                val firstSelected = pagerState.currentPage == 0
                composer.startReplaceGroup(-800017947)
                val scope = arg0 as CoroutineScope
                // The non-short-circuit or makes both changed calls run on every composition, so
                // the sequence of slot reads stays the same whichever input reports a change.
                val firstChanged = composer.changedInstance(scope) or composer.changed(pagerState)
                var firstClick = composer.rememberedValue()
                val empty = ComposerCompanion.Empty
                if (firstChanged || firstClick === empty) {
                    // The handler captures the pager state and coroutine scope; it is replaced
                    // when either instance changes and otherwise reused across recompositions.
                    firstClick = TabClickAction(2, pagerState, scope)
                    composer.updateRememberedValue(firstClick)
                }
                val onFirstTab = firstClick as () -> Unit
                composer.end(false)
                val labelState = arg1 as StateValue<*>
                // The tab content is a TabLabel built from the pager state and label state,
                // wrapped by rememberComposableLambda under a fixed key.
                Tab.tab(
                    firstSelected, onFirstTab, null, false,
                    ComposableLambdas.rememberComposableLambda(1724174619, TabLabel(pagerState, labelState), composer),
                    null, 0L, 0L, null, composer, 24576
                )
                val secondSelected = pagerState.currentPage == 1
                composer.startReplaceGroup(-800008123)
                val secondChanged = composer.changedInstance(scope) or composer.changed(pagerState)
                var secondClick = composer.rememberedValue()
                if (secondChanged || secondClick === empty) {
                    secondClick = TabClickAction(3, pagerState, scope)
                    composer.updateRememberedValue(secondClick)
                }
                val onSecondTab = secondClick as () -> Unit
                composer.end(false)
                // The second label passes the same two states to TabLabel in the opposite order,
                // label state first.
                Tab.tab(
                    secondSelected, onSecondTab, null, false,
                    ComposableLambdas.rememberComposableLambda(-483236156, TabLabel(labelState, pagerState), composer),
                    null, 0L, 0L, null, composer, 24576
                )
            }

            // Confirm button.
            1 -> {
                val composer = p1 as Composer
                val `$changed` = (p2 as Number).toInt()
                if ((`$changed` and 0x3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                composer.startReplaceGroup(970270789)
                // The remembered handler is keyed on the view model instance and the callback; the
                // state in arg1 is read only when the handler is rebuilt.
                val viewModel = self as StreamViewModelRef
                val viewModelChanged = composer.changedInstance(viewModel)
                val callback = arg0 as () -> Unit
                val changed = viewModelChanged or composer.changed(callback)
                var click = composer.rememberedValue()
                if (changed || click === ComposerCompanion.Empty) {
                    val state = arg1 as StateValue<*>
                    click = ClickHandler(viewModel, callback, state, 5)
                    composer.updateRememberedValue(click)
                }
                val onClick = click as () -> Unit
                composer.end(false)
                Button.button(
                    onClick, null, false, null, null, null, null, null, null,
                    ButtonContents.confirmContent, composer, 805306368, 510
                )
            }

            // Action button.
            2 -> {
                val composer = p1 as Composer
                val `$changed` = (p2 as Number).toInt()
                if ((`$changed` and 0x3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                composer.startReplaceGroup(-1127149215)
                val sceneManager = self as SceneManager
                // Only the scene manager instance keys this handler, so arg0 and arg1 are captured
                // when it is first built and are not rechecked afterwards.
                val changed = composer.changedInstance(sceneManager)
                var click = composer.rememberedValue()
                if (changed || click === ComposerCompanion.Empty) {
                    val firstState = arg0 as StateValue<*>
                    val secondState = arg1 as StateValue<*>
                    // The two states are handed to ClickHandler in arg1, arg0 order.
                    click = ClickHandler(sceneManager, secondState, firstState, 6)
                    composer.updateRememberedValue(click)
                }
                val onClick = click as () -> Unit
                composer.end(false)
                Button.button(
                    onClick, null, false, null, null, null, null, null, null,
                    ActionContents.actionContent, composer, 805306368, 510
                )
            }

            // Source options column.
            3 -> {
                val composer = p1 as Composer
                val `$changed` = (p2 as Number).toInt()
                if ((`$changed` and 0x3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Column with 8 units between children, aligned to the start edge.
                val arrangement = Arrangements.spacedBy(8f)
                val modifier = ModifierCompanion.INSTANCE
                val columnPolicy = Columns.columnMeasurePolicy(arrangement, AlignmentCompanion.Start, composer, 6)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap()
                val columnModifier = ComposedModifier.materialize(composer, modifier)
                val factory = NodeSetters.Constructor
                // Creates the layout node on first composition, reuses it afterwards
                composer.startReusableNode()
                // On either path the measure policy, locals and modifier are set again below, so a
                // reused node picks up the values of this composition.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.set(composer, NodeSetters.SetMeasurePolicy, columnPolicy)
                ComposeRuntime.set(composer, NodeSetters.SetResolvedCompositionLocals, columnLocals)
                val setHash = NodeSetters.SetCompositeKeyHash
                // The composite key hash is written only for a new node or when the current slot's
                // value differs from compoundKeyHash, so an unchanged hash is not rewritten on
                // recomposition.
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    NodeHelpers.setCompositeKeyHash(columnHash, composer, columnHash, setHash)
                }
                ComposeRuntime.set(composer, NodeSetters.SetModifier, columnModifier)

                // Five options follow in fixed order (camera, screen capture, image, color, text),
                // each with its own replace group and remembered handler.
                val cameraIcon = MediaIcons.camera()
                val cameraType = SourceType.CAMERA
                composer.startReplaceGroup(1659272504)
                val sceneManager = self as SceneManager
                val managerChanged = composer.changedInstance(sceneManager)
                val cameraSource = arg0 as String
                // Handlers are keyed on the scene manager and the source string in arg0, so the
                // saveResult state is captured at creation and a new StateValue alone does not
                // rebuild them.
                val cameraChanged = managerChanged or composer.changed(cameraSource)
                var cameraClick = composer.rememberedValue()
                val empty = ComposerCompanion.Empty
                val saveResult = arg1 as StateValue<*>
                if (cameraChanged || cameraClick === empty) {
                    // The last SourceSelectAction argument runs from 0 to 4 across the five
                    // options, in the order they are listed.
                    cameraClick = SourceSelectAction(sceneManager, cameraSource, saveResult, 0)
                    composer.updateRememberedValue(cameraClick)
                }
                val onCamera = cameraClick as () -> Unit
                composer.end(false)
                SourceOptions.SourceOption(cameraIcon, "Camera", cameraType, onCamera, composer, 432)

                val screenIcon = ScreenIcons.screenShare()
                val screenType = SourceType.SCREEN_CAPTURE
                composer.startReplaceGroup(1659280992)
                val screenChanged = composer.changedInstance(sceneManager) or composer.changed(cameraSource)
                var screenClick = composer.rememberedValue()
                if (screenChanged || screenClick === empty) {
                    screenClick = SourceSelectAction(sceneManager, cameraSource, saveResult, 1)
                    composer.updateRememberedValue(screenClick)
                }
                val onScreen = screenClick as () -> Unit
                composer.end(false)
                SourceOptions.SourceOption(screenIcon, "Screen Capture", screenType, onScreen, composer, 432)

                val imageIcon = MediaIcons.image()
                val imageType = SourceType.IMAGE
                composer.startReplaceGroup(1659288854)
                val imageChanged = composer.changedInstance(sceneManager) or composer.changed(cameraSource)
                var imageClick = composer.rememberedValue()
                if (imageChanged || imageClick === empty) {
                    imageClick = SourceSelectAction(sceneManager, cameraSource, saveResult, 2)
                    composer.updateRememberedValue(imageClick)
                }
                val onImage = imageClick as () -> Unit
                composer.end(false)
                SourceOptions.SourceOption(imageIcon, "Image", imageType, onImage, composer, 432)

                val colorIcon = PaletteIcons.palette()
                val colorType = SourceType.COLOR
                composer.startReplaceGroup(1659296726)
                val colorChanged = composer.changedInstance(sceneManager) or composer.changed(cameraSource)
                var colorClick = composer.rememberedValue()
                if (colorChanged || colorClick === empty) {
                    colorClick = SourceSelectAction(sceneManager, cameraSource, saveResult, 3)
                    composer.updateRememberedValue(colorClick)
                }
                val onColor = colorClick as () -> Unit
                composer.end(false)
                SourceOptions.SourceOption(colorIcon, "Color", colorType, onColor, composer, 432)

                val textIcon = TextIcons.textFields()
                val textType = SourceType.TEXT
                composer.startReplaceGroup(1659304380)
                val textChanged = composer.changedInstance(sceneManager) or composer.changed(cameraSource)
                var textClick = composer.rememberedValue()
                if (textChanged || textClick === empty) {
                    textClick = SourceSelectAction(sceneManager, cameraSource, saveResult, 4)
                    composer.updateRememberedValue(textClick)
                }
                val onText = textClick as () -> Unit
                composer.end(false)
                SourceOptions.SourceOption(textIcon, "Text", textType, onText, composer, 432)
                // end(true) closes the column node opened above, after each option group has
                // closed with end(false).
                composer.end(true)
            }

            // Two-factor security row.
            4 -> {
                val composer = p1 as Composer
                val `$changed` = (p2 as Number).toInt()
                if ((`$changed` and 0x3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val securityState = arg1 as StateValue<*>
                val loading = (securityState.value as SecurityState).isLoading
                val centerVertically = AlignmentCompanion.CenterVertically
                val modifier = ModifierCompanion.INSTANCE
                // The loading flag decides which of two replace groups is opened; each branch ends
                // its own group, so switching between them replaces the whole subtree.
                if (loading) {
                    composer.startReplaceGroup(658911301)
                    // Full-width row with 8 units of vertical padding and none horizontally, with
                    // its children centered vertically.
                    val rowModifier = PaddingKt.symmetricPadding(SizeKt.FillWholeMaxWidth, 0.0f, 8f, 1)
                    val rowPolicy = Rows.rowMeasurePolicy(Arrangements.Start, centerVertically, composer, 48)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap()
                    val rowNodeModifier = ComposedModifier.materialize(composer, rowModifier)
                    val factory = NodeSetters.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.set(composer, NodeSetters.SetMeasurePolicy, rowPolicy)
                    ComposeRuntime.set(composer, NodeSetters.SetResolvedCompositionLocals, rowLocals)
                    val setHash = NodeSetters.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        NodeHelpers.setCompositeKeyHash(rowHash, composer, rowHash, setHash)
                    }
                    ComposeRuntime.set(composer, NodeSetters.SetModifier, rowNodeModifier)
                    composer.startReplaceGroup(-456226409)
                    // The accent color is read from the app colors local inside a small group of
                    // its own; the same pattern fetches secondaryText and primaryText later.
                    val colorsLocal = AppColorsLocal.Local
                    val accent = (composer.consume(colorsLocal) as AppColors).accent
                    composer.end(false)
                    ProgressIndicator.circular(SizeKt.size(modifier, 20f), accent, 0.0f, 0L, 0, composer, 6, 28)
                    Spacers.spacer(composer, SizeKt.width(modifier, 12f))
                    val bodyMedium = (composer.consume(TextStyleLocal.Local) as MaterialThemeLocals).bodyMedium
                    composer.startReplaceGroup(-428448447)
                    val secondaryText = (composer.consume(colorsLocal) as AppColors).secondaryText
                    composer.end(false)
                    StyledLabelText.text(
                        "Loading security settings...", null, secondaryText, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, bodyMedium, composer, 6, 0, 65530
                    )
                    // end(true) closes the row node, then end(false) closes the loading group.
                    composer.end(true)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(659493698)
                    val fillWidth = SizeKt.FillWholeMaxWidth
                    val smallSpace = 8f
                    // Same padded full-width row as in the loading branch, holding the security
                    // icon, a 16-unit gap and a weighted text column.
                    val rowModifier = PaddingKt.symmetricPadding(fillWidth, 0.0f, smallSpace, 1)
                    val start = Arrangements.Start
                    val rowPolicy = Rows.rowMeasurePolicy(start, centerVertically, composer, 48)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap()
                    val rowNodeModifier = ComposedModifier.materialize(composer, rowModifier)
                    val factory = NodeSetters.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.SetMeasurePolicy
                    ComposeRuntime.set(composer, setMeasurePolicy, rowPolicy)
                    val setLocals = NodeSetters.SetResolvedCompositionLocals
                    ComposeRuntime.set(composer, setLocals, rowLocals)
                    val setHash = NodeSetters.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        NodeHelpers.setCompositeKeyHash(rowHash, composer, rowHash, setHash)
                    }
                    val setModifier = NodeSetters.SetModifier
                    ComposeRuntime.set(composer, setModifier, rowNodeModifier)
                    val securityIcon = SecurityIcons.security()
                    composer.startReplaceGroup(-456226409)
                    val colorsLocal = AppColorsLocal.Local
                    val accent = (composer.consume(colorsLocal) as AppColors).accent
                    composer.end(false)
                    IconButtonDisplay.icon(securityIcon, null, SizeKt.size(modifier, 24f), accent, composer, 432, 0)
                    val largeSpace = 16f
                    Spacers.spacer(composer, SizeKt.width(modifier, largeSpace))

                    // Weight 1 lets the text column take the row width left over after the icon
                    // and the spacer.
                    val weighted = RowWeights.weight(1.0f)
                    val columnPolicy = Columns.columnMeasurePolicy(Arrangements.Top, AlignmentCompanion.Start, composer, 0)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap()
                    val columnModifier = ComposedModifier.materialize(composer, weighted)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.set(composer, setMeasurePolicy, columnPolicy)
                    ComposeRuntime.set(composer, setLocals, columnLocals)
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        NodeHelpers.setCompositeKeyHash(columnHash, composer, columnHash, setHash)
                    }
                    ComposeRuntime.set(composer, setModifier, columnModifier)

                    // Inner title row holding the heading and, when two-factor is on, a check
                    // icon.
                    val titlePolicy = Rows.rowMeasurePolicy(start, centerVertically, composer, 48)
                    val titleHash = composer.compoundKeyHash
                    val titleLocals = composer.currentCompositionLocalMap()
                    val titleModifier = ComposedModifier.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.set(composer, setMeasurePolicy, titlePolicy)
                    ComposeRuntime.set(composer, setLocals, titleLocals)
                    if (composer.inserting || composer.rememberedValue() != titleHash) {
                        NodeHelpers.setCompositeKeyHash(titleHash, composer, titleHash, setHash)
                    }
                    ComposeRuntime.set(composer, setModifier, titleModifier)
                    val typographyLocal = TextStyleLocal.Local
                    val bodyLarge = (composer.consume(typographyLocal) as MaterialThemeLocals).bodyLarge
                    composer.startReplaceGroup(1772199781)
                    val primaryText = (composer.consume(colorsLocal) as AppColors).primaryText
                    composer.end(false)
                    StyledLabelText.text(
                        "Two-Factor Authentication", null, primaryText, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, bodyLarge, composer, 6, 0, 65530
                    )
                    // The check icon sits in its own group, so adding or removing it does not
                    // shift the slots that follow; when two-factor is off this group is empty.
                    composer.startReplaceGroup(1220967758)
                    if ((securityState.value as SecurityState).isTwoFactorEnabled) {
                        Spacers.spacer(composer, SizeKt.width(modifier, smallSpace))
                        val checkIcon = CheckIcons.checkCircle()
                        val green = Colors.fromArgb(4283096704L)
                        IconButtonDisplay.icon(checkIcon, "Enabled", SizeKt.size(modifier, largeSpace), green, composer, 3504, 0)
                    }
                    composer.end(false)
                    // Closes the title row; the end(true) calls after the subtitle close the
                    // column and then the outer row, so the subtitle sits in the column under the
                    // title.
                    composer.end(true)
                    // The subtitle follows the same isTwoFactorEnabled flag that controls the
                    // check icon and the toggle button.
                    val subtitle = if ((securityState.value as SecurityState).isTwoFactorEnabled) {
                        "Enabled - Your account is protected"
                    } else {
                        "Add an extra layer of security"
                    }
                    val bodySmall = (composer.consume(typographyLocal) as MaterialThemeLocals).bodySmall
                    composer.startReplaceGroup(-428448447)
                    val secondaryText = (composer.consume(colorsLocal) as AppColors).secondaryText
                    composer.end(false)
                    StyledLabelText.text(
                        subtitle, null, secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        bodySmall, composer, 0, 0, 65530
                    )
                    composer.end(true)
                    composer.end(true)
                    // This spacer and the toggle button come after the row closes, so they stack
                    // below it in the parent, still inside the non-loading group.
                    Spacers.spacer(composer, SizeKt.height(modifier, 12f))

                    // Toggle button
                    if ((securityState.value as SecurityState).isTwoFactorEnabled) {
                        // The enabled and disabled buttons use separate group keys, so flipping
                        // the flag replaces one button with the other.
                        composer.startReplaceGroup(660842446)
                        val style = ButtonStyle.Secondary
                        composer.startReplaceGroup(1960982271)
                        var disableClick = composer.rememberedValue()
                        // The disable handler has no change keys; it is built once from arg0 when
                        // the slot is empty and reused while this slot lives.
                        if (disableClick === ComposerCompanion.Empty) {
                            val disableState = arg0 as StateValue<*>
                            disableClick = WebViewActionLambda(disableState, 26)
                            composer.updateRememberedValue(disableClick)
                        }
                        val onDisable = disableClick as () -> Unit
                        composer.end(false)
                        AppButtons.actionButton("Disable 2FA", onDisable, fillWidth, style, false, null, 0L, composer, 3510, 112)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(661057958)
                        val style = ButtonStyle.Primary
                        // For this index, self must be a () -> Unit, because it is passed directly
                        // as the enable click callback.
                        AppButtons.actionButton("Enable 2FA", self as () -> Unit, fillWidth, style, false, null, 0L, composer, 3462, 112)
                        composer.end(false)
                    }
                    composer.end(false)
                }
            }

            // Consent gate.
            5 -> {
                val composer = p1 as Composer
                val `$changed` = (p2 as Number).toInt()
                if ((`$changed` and 0x3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val consent = arg1 as StateValue<*>
                // consent.value must be a Boolean; false shows the consent screen and true shows
                // the root content.
                if (!(consent.value as Boolean)) {
                    composer.startReplaceGroup(1403251970)
                    composer.startReplaceGroup(-508920852)
                    var continueClick = composer.rememberedValue()
                    // The continue handler is built once from the same consent state and reused
                    // afterwards, since it has no change keys.
                    if (continueClick === ComposerCompanion.Empty) {
                        continueClick = WebViewActionLambda(consent, 28)
                        composer.updateRememberedValue(continueClick)
                    }
                    val onContinue = continueClick as () -> Unit
                    composer.end(false)
                    AppHelpers.ConsentScreen(self as ConsentInfo, onContinue, composer, 56)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1403364159)
                    // arg0 must be an AppEnvironment, and it is provided through
                    // AppEnvironmentLocal to everything RootContent.content composes.
                    ComposeRuntime.CompositionLocalProvider(
                        AppEnvironmentLocal.Local.provides(arg0 as AppEnvironment),
                        RootContent.content,
                        composer,
                        56
                    )
                    composer.end(false)
                }
            }

            // Padded column holding a flow row.
            6 -> {
                val composer = p1 as Composer
                val `$changed` = (p2 as Number).toInt()
                if ((`$changed` and 0x3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Column padded 12 units on every side, with children centered horizontally.
                val paddedModifier = PaddingKt.allPadding(ModifierCompanion.INSTANCE, 12f)
                val centerHorizontally = AlignmentCompanion.CenterHorizontally
                val columnPolicy = Columns.columnMeasurePolicy(Arrangements.Top, centerHorizontally, composer, 48)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap()
                val columnModifier = ComposedModifier.materialize(composer, paddedModifier)
                val factory = NodeSetters.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.set(composer, NodeSetters.SetMeasurePolicy, columnPolicy)
                ComposeRuntime.set(composer, NodeSetters.SetResolvedCompositionLocals, columnLocals)
                val setHash = NodeSetters.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    NodeHelpers.setCompositeKeyHash(columnHash, composer, columnHash, setHash)
                }
                ComposeRuntime.set(composer, NodeSetters.SetModifier, columnModifier)
                val spacing = 4f
                // The flow row spaces items 4 units apart both horizontally and vertically.
                val horizontalArrangement = Arrangements.spacedBy(spacing)
                val verticalArrangement = Arrangements.spacedBy(spacing)
                val onClick = arg1 as () -> Unit
                val label = self as String
                val onSelect = arg0 as (Any?) -> Unit
                // The row content is a remembered composable lambda built from the label in self,
                // the select callback in arg0 and the click callback in arg1.
                FlowRows.flowRow(
                    null, horizontalArrangement, verticalArrangement, 8, 0, null,
                    ComposableLambdas.rememberComposableLambda(1681891194, ContentLambda(label, onSelect, onClick, 11, false), composer),
                    composer, 1576368, 49
                )
                composer.end(true)
            }

            else -> {
                val composer = p1 as Composer
                val `$changed` = (p2 as Number).toInt()
                if ((`$changed` and 0x3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // self must be an Array<DownloadEvent>; one tab is emitted per element in array
                // order, and an empty array emits no tabs.
                for (item in self as Array<DownloadEvent>) {
                    val selected = arg0 as DownloadEvent
                    // Selection uses identity (===), so a tab is selected only when arg0 is the
                    // very same object as that array element.
                    val isSelected = item === selected
                    // Every iteration opens a group under the same key, placed one after another,
                    // so each tab keeps its own remembered handler while the array order stays the
                    // same.
                    composer.startReplaceGroup(-1733970964)
                    val onSelect = arg1 as (Any?) -> Unit
                    // The handler is rebuilt when the select callback or this item changes. For
                    // items [a, b] recomposed with the same callback, both stored handlers are
                    // reused.
                    val changed = composer.changed(onSelect) or composer.changed(item)
                    var click = composer.rememberedValue()
                    if (changed || click === ComposerCompanion.Empty) {
                        click = ItemSelectAction(onSelect, 26, item)
                        composer.updateRememberedValue(click)
                    }
                    val onClick = click as () -> Unit
                    composer.end(false)
                    Tab.tab(
                        isSelected, onClick, null, false,
                        ComposableLambdas.rememberComposableLambda(-1154304509, OptionLabel(item, 5, selected), composer),
                        null, 0L, 0L, null, composer, 24576
                    )
                }
            }
        }
    }
}
