/*
 * Captures every argument of one UiUtils.actionButton call and replays that call each time invoke
 * runs. Invoke receives the Composer as its first argument. Because the stored values are passed
 * by position, the field values must line up with the order actionButton expects.
 */
package app.feed2;

import androidx.compose.runtime.Composer;

import app.compose.ComposeModifier;
import app.compose.ComposeNodeSetter;
import app.graphics.VectorIcon;
import app.ui.UiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonLambda implements Function2 {
    public final boolean enabled;
    public final long color;
    public final int changedFlags;
    public final int defaultFlags;
    public final String label;
    public final Function0 onClick;
    public final ComposeModifier modifier;
    public final ButtonVariant variant;
    public final VectorIcon icon;

    public ActionButtonLambda(String label, Function0 onClick, ComposeModifier modifier, ButtonVariant variant, boolean enabled, VectorIcon icon, long color, int changedFlags, int defaultFlags) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.variant = variant;
        this.enabled = enabled;
        this.icon = icon;
        this.color = color;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit is set on the stored changed flags before they go through
        // updateChangedFlags. defaultFlags is passed on unchanged.
        int changedFlags = this.changedFlags | 1;
        UiUtils.actionButton(this.label, this.onClick, this.modifier, this.variant, this.enabled, this.icon, this.color, composer, ComposeNodeSetter.updateChangedFlags(changedFlags), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
