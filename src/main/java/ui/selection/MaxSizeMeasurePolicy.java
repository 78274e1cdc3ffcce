/*
 * Measures every child with the incoming constraints unchanged, then sizes the layout to the
 * widest width and the tallest height found, taken separately. The measured children are passed to
 * an IndexedAction for placement. The policy keeps no state, so the single INSTANCE is shared.
 */
package ui.selection;

import java.util.ArrayList;
import java.util.List;

import app.backup.EmptyMap;
import layout.MeasurableChild;
import layout.MeasureContext;
import layout.MeasureOutcome;
import layout.MeasureRule;
import layout.PlacedChild;
import popup.IndexedAction;

public final class MaxSizeMeasurePolicy implements MeasureRule {
    public static final MaxSizeMeasurePolicy INSTANCE = new MaxSizeMeasurePolicy();

    @Override
    public final MeasureOutcome measureChildren(MeasureContext scope, List list, long constraints) {
        ArrayList placeables = new ArrayList(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            placeables.add(((MeasurableChild) list.get(i)).measure(constraints));
        }
        int size2 = placeables.size();
        int maxHeight = 0;
        int maxWidth = 0;
        // Width and height come from separate passes and may come from different children. For
        // example, children of 100x20 and 40x60 give a 100x60 layout, and no children give 0x0.
        for (int i = 0; i < size2; i++) {
            maxWidth = Math.max(maxWidth, ((PlacedChild) placeables.get(i)).width);
        }
        int size3 = placeables.size();
        for (int i = 0; i < size3; i++) {
            maxHeight = Math.max(maxHeight, ((PlacedChild) placeables.get(i)).height);
        }
        return scope.layout(maxWidth, maxHeight, EmptyMap.INSTANCE, new IndexedAction(6, placeables));
    }
}
