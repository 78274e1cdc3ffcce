/*
 * Stores the arguments of a SettingsComposables.toggleRow call and replays that call, with the
 * Composer it is handed, each time invoke runs.
 */
package app.feed2;

import androidx.compose.runtime.Composer;

import app.compose.ComposeNodeSetter;
import app.settings.SettingsComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanOptionLambda implements Function2 {
    public final boolean enabled;
    public final boolean checked;
    public final int changedFlags;
    public final String label;
    public final boolean visible;

    public BooleanOptionLambda(String label, int changedFlags, boolean checked, boolean enabled, boolean visible) {
        this.label = label;
        this.checked = checked;
        this.enabled = enabled;
        this.visible = visible;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only changedFlags gets its low bit set and passed through updateChangedFlags, because
        // toggleRow takes no default-flags word.
        int changedFlags = this.changedFlags | 1;
        SettingsComposables.toggleRow(this.label, this.checked, this.enabled, this.visible, composer, ComposeNodeSetter.updateChangedFlags(changedFlags));
        return Unit.INSTANCE;
    }
}
