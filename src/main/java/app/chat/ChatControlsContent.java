/*
 * Renders one of several small Compose pieces chosen by kind, each drawing from a single
 * StateValue into the Composer passed to invoke. Kinds 0 to 11 each have their own branch, and any
 * other value falls to the reports counter. Every branch first tests whether the composer may
 * skip. If it cannot, the branch reads holder's value, cast to the type that branch expects, and
 * emits an icon, button, text field or label. Callbacks are created once per call site through the
 * composer's remembered-value slot, vector icons are built on first use and cached in static
 * fields, and the result is always Unit.
 */
package app.chat;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerEmptyMarker;
import runtime.StateValue;
import modifier.ModifierCompanion;
import core.Unit;
import app.achievements.CreatePostScreen;
import app.achievements.MediaIcons;
import app.bots.BotsScreenLambda;
import app.brivivia.ui.AppHelpers;
import app.function.Function0;
import app.function.Function1;
import app.function.Function2;
import app.game.WebViewActionLambda;
import app.home.CreatePostUiState;
import app.icons.ScreenIcons;
import app.icons.VolumeIcons;
import app.pairs.PathBuilder;
import app.persistent.ComposableLambda;
import app.playlist.PlaylistComposables;
import app.profile.EditProfileUiState;
import app.stream.ui.LiveViewerComposables;
import app.stream.ui.LiveViewerState;
import app.stream.ui.StreamComposables;
import app.theme.ThemeColors;
import app.theme.ThemeDefaults;
import app.ui.UiUtils;
import app.ui.common.UiHelpers;
import app.util.MiscUtils;
import app.ui.marketplace.ComposeHelpers;
import app.video.compose.MediaComposeUtils;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.c_2;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;
import moderation.ModerationState;
import graphics.BlendModes;
import graphics.SolidPainter;
import strings.StringConcatHelper;
import material.Button;
import material.IconButtonDisplay;
import material.IconKt;
import material.OutlinedTextInput;
import material.OutlinedTextInputDefaults;
import material.StyledLabelText;
import material.TextInputColors;

/**
 * Composable content lambdas used by several screens; {@code kind} selects which one is rendered.
 */
public final class ChatControlsContent implements Function2 {
   /**
    * Branch selector for invoke. Values 0 through 11 pick a dedicated branch, and anything else,
    * negatives included, shows the reports counter. It also fixes which type state must hold,
    * because each branch casts getValue() differently; a mismatch fails with ClassCastException.
    */
   public final int kind;
   /**
    * The only data source for whichever branch runs. Kinds 1, 3, 4 and 5 also build their
    * remembered callbacks over this same holder.
    */
   public final StateValue state;

   /**
    * Arguments come in the order state then kind, which is the reverse of the field declarations.
    */
   public ChatControlsContent(StateValue state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Only kind 9 reads this; kind 7 spells the same label inline.
      String muteLabel = "Mute";
      ModifierCompanion modifier = ModifierCompanion.INSTANCE;
      // Sentinel the composer returns from rememberedValue when a slot has never been filled. The
      // callback branches compare against it by identity, so each creates its lambda only once.
      ComposerEmptyMarker empty = ComposerEmpty.EMPTY;
      Unit result = Unit.INSTANCE;
      StateValue holder = this.state;
      switch (this.kind) {
         case 0 -> {
            // flags carries the change bits the caller passes as changed; only its low two bits
            // are tested below.
            int flags = ((Number)changed).intValue();
            Composer comp = (Composer)composer;
            // Nothing changed and the composer may skip: reuse the previous output.
            if ((flags & 3) == 2 && comp.getSkipping()) {
               comp.skipToGroupEnd();
            } else {
               // The loading flag chooses between a 24-unit loading indicator tinted with the
               // primary text color and the Start Chat icon. Each path opens and closes its own
               // replace group, so the composer can swap one for the other.
               if (((NewChatUiState)holder.getValue()).isLoading) {
                  comp.startReplaceGroup(-1658624896);
                  comp.startReplaceGroup(976874339);
                  // The theme lookup sits in a nested group closed with end(false) before the
                  // indicator is drawn. Every start must be matched by exactly one end, or the
                  // composer's group tree falls out of step.
                  long color = ((ThemeColors)comp.consume(ThemeDefaults.LocalThemeColors)).textPrimary;
                  comp.end(false);
                  IconKt.loadingIndicator(c_2.k(modifier, 24.0F), color, 0.0F, 0L, 0, comp, 6, 28);
                  comp.end(false);
               } else {
                  comp.startReplaceGroup(-1658491162);
                  IconButtonDisplay.icon(MiscUtils.startChatIcon(), "Start Chat", null, 0L, comp, 48, 12);
                  comp.end(false);
               }
            }
         }

         case 1 -> {
            int flags = ((Number)changed).intValue();
            Composer comp = (Composer)composer;
            if ((flags & 3) == 2 && comp.getSkipping()) {
               comp.skipToGroupEnd();
            } else {
               // The first composition finds the slot empty, so a WebViewActionLambda over holder
               // is created and stored. Later recompositions get the same instance back, so the
               // button receives an unchanged onClick.
               comp.startReplaceGroup(970276851);
               Object remembered = comp.rememberedValue();
               if (remembered == empty) {
                  remembered = new WebViewActionLambda(holder, 19);
                  comp.updateRememberedValue(remembered);
               }

               Function0 onClick = (Function0)remembered;
               comp.end(false);
               // The button content comes from LiveViewerComposables. Only onClick is supplied
               // here, and the other slots are left null or false.
               Button.button(onClick, null, false, null, null, null, null, null, null, LiveViewerComposables.buttonContent, comp, 805306374, 510);
            }
         }

         case 2 -> {
            int flags = ((Number)changed).intValue();
            Composer comp = (Composer)composer;
            if ((flags & 3) == 2 && comp.getSkipping()) {
               comp.skipToGroupEnd();
            } else {
               // The chat bubble vector is kept in UiHelpers.cachedChatBubbleIcon. While that
               // field is null, each composition reaching this point builds the vector and stores
               // it, and later ones reuse the stored icon.
               ImageVector icon = UiHelpers.cachedChatBubbleIcon;
               if (icon == null) {
                  // The 24 by 24 viewport matches the 24-unit size, and the single path below is
                  // added with a solid black fill.
                  ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ChatBubble", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int fillType = VectorDefaults.defaultFillType;
                  SolidPainter fill = new SolidPainter(BlendModes.BLACK);
                  PathBuilder path = new PathBuilder(1);
                  // These commands trace the bubble body and its tail. close() ends the subpath
                  // before its nodes are handed to the builder.
                  path.moveTo(20.0F, 2.0F);
                  path.horizontalLineTo(4.0F);
                  path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                  path.verticalLineToRelative(18.0F);
                  path.lineToRelative(4.0F, -4.0F);
                  path.horizontalLineToRelative(14.0F);
                  path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                  path.verticalLineTo(4.0F);
                  path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                  path.close();
                  ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                  icon = builder.build();
                  UiHelpers.cachedChatBubbleIcon = icon;
               }

               comp.startReplaceGroup(-115221148);
               long tint;
               // When chat is visible the icon takes the theme's accent color. When hidden it is
               // white at half alpha, which needs no theme lookup and so opens no nested group.
               if (((LiveViewerState)holder.getValue()).isChatVisible) {
                  comp.startReplaceGroup(-456226409);
                  tint = ((ThemeColors)comp.consume(ThemeDefaults.LocalThemeColors)).accentPrimary;
                  comp.end(false);
               } else {
                  tint = BlendModes.withAlpha(0.5F, BlendModes.WHITE);
               }

               comp.end(false);
               // The icon is sized to 24 units through the modifier and passed the Toggle chat
               // text alongside it.
               IconButtonDisplay.icon(icon, "Toggle chat", c_2.k(modifier, 24.0F), tint, comp, 432, 0);
            }
         }

         case 3 -> {
            int flags = ((Number)changed).intValue();
            Composer comp = (Composer)composer;
            if ((flags & 3) == 2 && comp.getSkipping()) {
               comp.skipToGroupEnd();
            } else {
               // Here holder must hold a String, which is the current field text. The value-change
               // callback is the remembered BotsScreenLambda variant 14, built over the same
               // holder.
               String text = (String)holder.getValue();
               comp.startReplaceGroup(-1127167316);
               Object remembered = comp.rememberedValue();
               if (remembered == empty) {
                  remembered = new BotsScreenLambda(holder, 14);
                  comp.updateRememberedValue(remembered);
               }

               Function1 onValueChange = (Function1)remembered;
               comp.end(false);
               ComposableLambda label = StreamComposables.fieldLabel;
               OutlinedTextInputDefaults defaults = OutlinedTextInputDefaults.INSTANCE;
               // Focused and unfocused text share one color, and the surface color is looked up
               // three times for container-related slots. The border uses borderColor, whereas
               // kind 5 uses dividerColor.
               long focusedText = AppHelpers.textColor(comp);
               long unfocusedText = AppHelpers.textColor(comp);
               long container = AppHelpers.surfaceColor(comp);
               long border = AppHelpers.borderColor(comp);
               // Only the value, the callback, the label, one true flag and the color set are
               // supplied; every other slot is left null, false or zero.
               OutlinedTextInput.render(text, onValueChange, null, false, false, null, label, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, OutlinedTextInputDefaults.colors(focusedText, unfocusedText, 0L, 0L, AppHelpers.surfaceColor(comp), container, border, 0L, AppHelpers.surfaceColor(comp), AppHelpers.hintColor(comp), 0L, 0L, comp, 2122311420), comp, 1572912, 12582912, 0, 4063164);
            }
         }

         case 4 -> {
            int flags = ((Number)changed).intValue();
            Composer comp = (Composer)composer;
            if ((flags & 3) == 2 && comp.getSkipping()) {
               comp.skipToGroupEnd();
            } else {
               comp.startReplaceGroup(-570575026);
               Object remembered = comp.rememberedValue();
               if (remembered == empty) {
                  // This follows the same remember pattern as kind 1, but with WebViewActionLambda
                  // variant 22 and StreamComposables' button content. It has its own remembered
                  // slot inside its own group.
                  remembered = new WebViewActionLambda(holder, 22);
                  comp.updateRememberedValue(remembered);
               }

               Function0 onClick = (Function0)remembered;
               comp.end(false);
               Button.button(onClick, null, false, null, null, null, null, null, null, StreamComposables.buttonContent, comp, 805306374, 510);
            }
         }

         case 5 -> {
            int flags = ((Number)changed).intValue();
            Composer comp = (Composer)composer;
            if ((flags & 3) == 2 && comp.getSkipping()) {
               comp.skipToGroupEnd();
            } else {
               // This is another String-backed field. Here the color set is computed before the
               // remember group, and the field also receives a layout modifier and the playlist
               // label.
               String text = (String)holder.getValue();
               OutlinedTextInputDefaults defaults = OutlinedTextInputDefaults.INSTANCE;
               long focusedText = AppHelpers.textColor(comp);
               long unfocusedText = AppHelpers.textColor(comp);
               long container = AppHelpers.surfaceColor(comp);
               // The border slot gets the divider color and the hint slot gets placeholderColor,
               // where kind 3 used borderColor and hintColor.
               long border = AppHelpers.dividerColor(comp);
               long cursor = AppHelpers.surfaceColor(comp);
               long placeholder = AppHelpers.placeholderColor(comp);
               TextInputColors colors = OutlinedTextInputDefaults.colors(focusedText, unfocusedText, 0L, 0L, AppHelpers.surfaceColor(comp), container, border, 0L, cursor, placeholder, 0L, 0L, comp, 2122311420);
               FillElement fillMaxSize = c_2.a;
               comp.startReplaceGroup(-723817983);
               Object remembered = comp.rememberedValue();
               // BotsScreenLambda variant 15 is created once over holder and returned unchanged on
               // later compositions.
               if (remembered == empty) {
                  remembered = new BotsScreenLambda(holder, 15);
                  comp.updateRememberedValue(remembered);
               }

               Function1 onValueChange = (Function1)remembered;
               comp.end(false);
               OutlinedTextInput.render(text, onValueChange, fillMaxSize, false, false, null, PlaylistComposables.fieldLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, colors, comp, 1573296, 12582912, 0, 4063160);
            }
         }

         case 6 -> {
            int flags = ((Number)changed).intValue();
            Composer comp = (Composer)composer;
            if ((flags & 3) == 2 && comp.getSkipping()) {
               comp.skipToGroupEnd();
            } else if (((EditProfileUiState)holder.getValue()).isSaving) {
               comp.startReplaceGroup(-1403078053);
               comp.startReplaceGroup(-456226409);
               long color = ((ThemeColors)comp.consume(ThemeDefaults.LocalThemeColors)).accentPrimary;
               comp.end(false);
               IconKt.loadingIndicator(c_2.k(modifier, 24.0F), color, 0.0F, 0L, 0, comp, 6, 28);
               comp.end(false);
            } else {
               comp.startReplaceGroup(-1402951604);
               ImageVector icon = AppHelpers.saveIcon();
               // Both paths read the accent color inside a group with the same key, and each group
               // is closed before drawing.
               comp.startReplaceGroup(-456226409);
               long color = ((ThemeColors)comp.consume(ThemeDefaults.LocalThemeColors)).accentPrimary;
               comp.end(false);
               IconButtonDisplay.icon(icon, "Save", null, color, comp, 48, 4);
               comp.end(false);
            }
         }

         case 7 -> {
            int flags = ((Number)changed).intValue();
            Composer comp = (Composer)composer;
            if ((flags & 3) == 2 && comp.getSkipping()) {
               comp.skipToGroupEnd();
            } else {
               ImageVector icon;
               // True means muted: the icon shows volume off and the label reads Unmute. False
               // shows volume up with Mute.
               if ((Boolean)holder.getValue()) {
                  icon = VolumeIcons.volumeOff;
                  if (icon == null) {
                     // Only the two AutoMirrored icons pass true in this builder position. Each
                     // icon is cached in its own static field after its first build.
                     ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.VolumeOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                     int fillType = VectorDefaults.defaultFillType;
                     SolidPainter fill = new SolidPainter(BlendModes.BLACK);
                     PathBuilder path = kotlin.reflect.jvm.internal.impl.builtins.a.d(16.5F, 12.0F);
                     path.curveToRelative(0.0F, -1.77F, -1.02F, -3.29F, -2.5F, -4.03F);
                     path.verticalLineToRelative(2.21F);
                     path.lineToRelative(2.45F, 2.45F);
                     path.curveToRelative(0.03F, -0.2F, 0.05F, -0.41F, 0.05F, -0.63F);
                     path.close();
                     path.moveTo(19.0F, 12.0F);
                     path.curveToRelative(0.0F, 0.94F, -0.2F, 1.82F, -0.54F, 2.64F);
                     path.lineToRelative(1.51F, 1.51F);
                     path.curveTo(20.63F, 14.91F, 21.0F, 13.5F, 21.0F, 12.0F);
                     path.curveToRelative(0.0F, -4.28F, -2.99F, -7.86F, -7.0F, -8.77F);
                     path.verticalLineToRelative(2.06F);
                     path.curveToRelative(2.89F, 0.86F, 5.0F, 3.54F, 5.0F, 6.71F);
                     path.close();
                     path.moveTo(4.27F, 3.0F);
                     path.lineTo(3.0F, 4.27F);
                     path.lineTo(7.73F, 9.0F);
                     path.lineTo(3.0F, 9.0F);
                     path.verticalLineToRelative(6.0F);
                     path.horizontalLineToRelative(4.0F);
                     path.lineToRelative(5.0F, 5.0F);
                     path.verticalLineToRelative(-6.73F);
                     path.lineToRelative(4.25F, 4.25F);
                     path.curveToRelative(-0.67F, 0.52F, -1.42F, 0.93F, -2.25F, 1.18F);
                     path.verticalLineToRelative(2.06F);
                     path.curveToRelative(1.38F, -0.31F, 2.63F, -0.95F, 3.69F, -1.81F);
                     path.lineTo(19.73F, 21.0F);
                     path.lineTo(21.0F, 19.73F);
                     path.lineToRelative(-9.0F, -9.0F);
                     path.lineTo(4.27F, 3.0F);
                     path.close();
                     path.moveTo(12.0F, 4.0F);
                     path.lineTo(9.91F, 6.09F);
                     path.lineTo(12.0F, 8.18F);
                     path.lineTo(12.0F, 4.0F);
                     path.close();
                     ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                     icon = builder.build();
                     VolumeIcons.volumeOff = icon;
                  }
               } else {
                  icon = UiUtils.cachedVolumeUpIcon;
                  if (icon == null) {
                     ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.VolumeUp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                     int fillType = VectorDefaults.defaultFillType;
                     SolidPainter fill = new SolidPainter(BlendModes.BLACK);
                     PathBuilder path = new PathBuilder(1);
                     path.moveTo(3.0F, 9.0F);
                     path.verticalLineToRelative(6.0F);
                     path.horizontalLineToRelative(4.0F);
                     path.lineToRelative(5.0F, 5.0F);
                     path.lineTo(12.0F, 4.0F);
                     path.lineTo(7.0F, 9.0F);
                     path.lineTo(3.0F, 9.0F);
                     path.close();
                     path.moveTo(16.5F, 12.0F);
                     path.curveToRelative(0.0F, -1.77F, -1.02F, -3.29F, -2.5F, -4.03F);
                     path.verticalLineToRelative(8.05F);
                     path.curveToRelative(1.48F, -0.73F, 2.5F, -2.25F, 2.5F, -4.02F);
                     path.close();
                     path.moveTo(14.0F, 3.23F);
                     path.verticalLineToRelative(2.06F);
                     path.curveToRelative(2.89F, 0.86F, 5.0F, 3.54F, 5.0F, 6.71F);
                     path.reflectiveCurveToRelative(-2.11F, 5.85F, -5.0F, 6.71F);
                     path.verticalLineToRelative(2.06F);
                     path.curveToRelative(4.01F, -0.91F, 7.0F, -4.49F, 7.0F, -8.77F);
                     path.reflectiveCurveToRelative(-2.99F, -7.86F, -7.0F, -8.77F);
                     path.close();
                     ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                     icon = builder.build();
                     UiUtils.cachedVolumeUpIcon = icon;
                  }
               }

               // The label comes from a second read of the same state and matches the icon choice
               // above, so true pairs the volume-off icon with Unmute.
               IconButtonDisplay.icon(icon, ((Boolean)holder.getValue()).booleanValue() ? "Unmute" : "Mute", null, BlendModes.WHITE, comp, 3072, 4);
            }
         }

         case 8 -> {
            int flags = ((Number)changed).intValue();
            Composer comp = (Composer)composer;
            if ((flags & 3) == 2 && comp.getSkipping()) {
               comp.skipToGroupEnd();
            } else {
               ImageVector icon;
               // True shows the fit-screen icon labelled Fit to screen. False asks ComposeHelpers
               // for the fill-screen icon and labels it Fill screen. Only the fit-screen vector is
               // built and cached in this branch.
               if ((Boolean)holder.getValue()) {
                  icon = ScreenIcons.fitScreen;
                  if (icon == null) {
                     ImageVectorBuilder builder = new ImageVectorBuilder("Filled.FitScreen", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                     int fillType = VectorDefaults.defaultFillType;
                     SolidPainter fill = new SolidPainter(BlendModes.BLACK);
                     PathBuilder path = new PathBuilder(1);
                     path.moveTo(17.0F, 4.0F);
                     path.horizontalLineToRelative(3.0F);
                     path.curveToRelative(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
                     path.verticalLineToRelative(2.0F);
                     path.horizontalLineToRelative(-2.0F);
                     path.lineTo(20.0F, 6.0F);
                     path.horizontalLineToRelative(-3.0F);
                     path.lineTo(17.0F, 4.0F);
                     path.close();
                     path.moveTo(4.0F, 8.0F);
                     path.lineTo(4.0F, 6.0F);
                     path.horizontalLineToRelative(3.0F);
                     path.lineTo(7.0F, 4.0F);
                     path.lineTo(4.0F, 4.0F);
                     path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                     path.verticalLineToRelative(2.0F);
                     path.horizontalLineToRelative(2.0F);
                     path.close();
                     path.moveTo(20.0F, 16.0F);
                     path.verticalLineToRelative(2.0F);
                     path.horizontalLineToRelative(-3.0F);
                     path.verticalLineToRelative(2.0F);
                     path.horizontalLineToRelative(3.0F);
                     path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                     path.verticalLineToRelative(-2.0F);
                     path.horizontalLineToRelative(-2.0F);
                     path.close();
                     path.moveTo(7.0F, 18.0F);
                     path.lineTo(4.0F, 18.0F);
                     path.verticalLineToRelative(-2.0F);
                     path.lineTo(2.0F, 16.0F);
                     path.verticalLineToRelative(2.0F);
                     path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                     path.horizontalLineToRelative(3.0F);
                     path.verticalLineToRelative(-2.0F);
                     path.close();
                     path.moveTo(18.0F, 8.0F);
                     path.lineTo(6.0F, 8.0F);
                     path.verticalLineToRelative(8.0F);
                     path.horizontalLineToRelative(12.0F);
                     path.lineTo(18.0F, 8.0F);
                     path.close();
                     ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                     icon = builder.build();
                     ScreenIcons.fitScreen = icon;
                  }
               } else {
                  icon = ComposeHelpers.fillScreenIcon();
               }

               // The icon and text are drawn together through MediaComposeUtils.TitledLabel rather
               // than IconButtonDisplay.
               MediaComposeUtils.TitledLabel(icon, ((Boolean)holder.getValue()).booleanValue() ? "Fit to screen" : "Fill screen", comp, 0);
            }
         }

         case 9 -> {
            int flags = ((Number)changed).intValue();
            Composer comp = (Composer)composer;
            if ((flags & 3) == 2 && comp.getSkipping()) {
               comp.skipToGroupEnd();
            } else {
               ImageVector icon;
               // This tests the same muted flag as kind 7, but the icons come from helper methods
               // and the non-muted text reuses muteLabel.
               if (((Boolean)holder.getValue()).booleanValue()) {
                  icon = CreatePostScreen.volumeOffIcon();
               } else {
                  icon = MediaIcons.volumeUpIcon();
               }

               String label;
               if (((Boolean)holder.getValue()).booleanValue()) {
                  label = "Unmute";
               } else {
                  label = muteLabel;
               }

               MediaComposeUtils.TitledLabel(icon, label, comp, 0);
            }
         }

         case 10 -> {
            int flags = ((Number)changed).intValue();
            Composer comp = (Composer)composer;
            if ((flags & 3) == 2 && comp.getSkipping()) {
               comp.skipToGroupEnd();
            } else {
               String placeholder;
               // Any non-null replyToId switches the placeholder to the reply prompt, while null
               // keeps the general post prompt.
               if (((CreatePostUiState)holder.getValue()).replyToId != null) {
                  placeholder = "Write your reply...";
               } else {
                  placeholder = "What's on your mind?";
               }

               comp.startReplaceGroup(433286851);
               // The tertiary text color is read from the theme inside a group that is closed
               // before the text is drawn. Only the text and the color are passed; the rest stay
               // at their defaults.
               long color = ((ThemeColors)comp.consume(ThemeDefaults.LocalThemeColors)).textTertiary;
               comp.end(false);
               StyledLabelText.text(placeholder, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 0, 0, 131066);
            }
         }

         case 11 -> {
            int flags = ((Number)changed).intValue();
            Composer comp = (Composer)composer;
            if ((flags & 3) == 2 && comp.getSkipping()) {
               comp.skipToGroupEnd();
            } else {
               // The label is built by StringConcatHelper.wrap from totalPending and the Queue (
               // and ) pieces. No color is given, so the color slot stays zero.
               StyledLabelText.text(StringConcatHelper.wrap(((ModerationState)holder.getValue()).totalPending, "Queue (", ")"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 0, 0, 131070);
            }
         }

         default -> {
            int flags = ((Number)changed).intValue();
            Composer comp = (Composer)composer;
            if ((flags & 3) == 2 && comp.getSkipping()) {
               comp.skipToGroupEnd();
            } else {
               // Any kind outside 0 to 11 lands here and shows totalReports in the same form as
               // the queue label. An unexpected kind therefore still needs a ModerationState in
               // state.
               StyledLabelText.text(StringConcatHelper.wrap(((ModerationState)holder.getValue()).totalReports, "Reports (", ")"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 0, 0, 131070);
            }
         }
      }

      // Unit is returned whether the branch drew or skipped.
      return result;
   }
}
