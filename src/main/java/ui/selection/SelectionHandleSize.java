/*
 * Shared handle constants: a size of 25, which the touch size reuses, and a semantics key whose
 * merge keeps the parent's value and drops the child's.
 */
package ui.selection;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public abstract class SelectionHandleSize {
    public static final float handleSize = 25;
    public static final float handleTouchSize = handleSize;
    public static final SemanticsPropertyKey handleInfoTag = new SemanticsPropertyKey("SelectionHandleInfo", (parent, child) -> parent);
}
