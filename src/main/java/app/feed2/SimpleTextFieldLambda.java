/*
 * Replays UiHelpers.SimpleTextField with the Composer handed to invoke. The text, change callback,
 * modifier, maxLines and singleLine are the values captured at construction.
 */
package app.feed2;

import androidx.compose.runtime.Composer;

import app.compose.ComposeModifier;
import app.compose.ComposeNodeSetter;
import app.ui.common.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SimpleTextFieldLambda implements Function2 {
    public final int changedFlags;
    public final int maxLines;
    public final boolean singleLine;
    public final String text;
    public final Function1 onValueChange;
    public final ComposeModifier modifier;

    /**
     * Arguments map in this order: text, callback, modifier, maxLines, singleLine, then changed
     * flags.
     */
    public SimpleTextFieldLambda(String textvalue, Function1 function1, ComposeModifier composeModifier, int i, boolean z, int i2) {
        this.text = textvalue;
        this.onValueChange = function1;
        this.modifier = composeModifier;
        this.maxLines = i;
        this.singleLine = z;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the captured flags before the conversion by updateChangedFlags.
        int updateChangedFlags = ComposeNodeSetter.updateChangedFlags(this.changedFlags | 1);
        int i = this.maxLines;
        boolean z = this.singleLine;
        UiHelpers.SimpleTextField(this.text, this.onValueChange, this.modifier, i, z, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
