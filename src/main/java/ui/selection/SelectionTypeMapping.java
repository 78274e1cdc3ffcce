/*
 * Builds a lookup sized to the number of Handle values and gives its first three positions the
 * case indices 1, 2 and 3. Any position past the third keeps the array default of 0.
 */
package ui.selection;

import androidx.compose.foundation.text.Handle;

public abstract class SelectionTypeMapping {
    // maps handle kinds to the case indices of switches over them
    public static final int[] $SwitchMap$textfield$HandleKind;

    static {
        int[] mapping = new int[Handle.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$textfield$HandleKind = mapping;
    }
}
