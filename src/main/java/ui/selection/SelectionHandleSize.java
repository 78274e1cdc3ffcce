package ui.selection;

import semantics.PropertyKey;

public abstract class SelectionHandleSize {
    /**
     * The touch target is exactly the visual size, 25.
     */
    public static final float handleSize = 25;
    public static final float handleTouchSize = handleSize;
    /**
     * Semantics key named "SelectionHandleInfo".
     */
    public static final PropertyKey handleInfoTag = new PropertyKey("SelectionHandleInfo");
}
