/*
 * Creates once, at class load, the shared selection-style holder from SELECTION_STYLE with the
 * default policy.
 */
package ui.selection;

import C0.ComposerEmptyMarker;

public abstract class SelectionStyles {
    public static final C0.A_2 selectionStyle;

    static {
        LocalDefaultFactories selectionDefault = LocalDefaultFactories.SELECTION_STYLE;
        ComposerEmptyMarker policy = ComposerEmptyMarker.DEFAULT;
        selectionStyle = new C0.A_2(policy, selectionDefault);
    }
}
