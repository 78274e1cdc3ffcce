/*
 * Re-invokes SettingsComposables.selectableRow with the Composer passed to invoke. Every other
 * argument (the text, both Function1 callbacks, the checked and enabled states and the modifier)
 * is the one the object was built with.
 */
package app.feed2;

import androidx.compose.runtime.Composer;

import app.compose.ComposeModifier;
import app.compose.ComposeNodeSetter;
import app.settings.SettingsComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PrimaryTextLambda implements Function2 {
    public final boolean enabled;
    public final int defaultFlags;
    public final boolean checked;
    public final int changedFlags;
    public final String primaryText;
    /**
     * onValueChange and onToggle share the Function1 type, so only their position tells them
     * apart. Swapped constructor arguments would still compile but would wire each callback to the
     * other slot.
     */
    public final Function1 onValueChange;
    public final Function1 onToggle;
    public final ComposeModifier modifier;

    public PrimaryTextLambda(String primaryText, Function1 onValueChange, Function1 onToggle, boolean checked, boolean enabled, ComposeModifier modifier, int changedFlags, int defaultFlags) {
        this.primaryText = primaryText;
        this.onValueChange = onValueChange;
        this.onToggle = onToggle;
        this.checked = checked;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit is set on changedFlags before updateChangedFlags, while defaultFlags reaches
        // selectableRow as stored.
        int changedFlags = this.changedFlags | 1;
        SettingsComposables.selectableRow(this.primaryText, this.onValueChange, this.onToggle, this.checked, this.enabled, this.modifier, composer, ComposeNodeSetter.updateChangedFlags(changedFlags), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
