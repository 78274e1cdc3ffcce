/*
 * Immutable pair of colors packed as longs: one for selection handles, one for the selection
 * background. equals compares both through BlendModes.equalsValue, and hashCode mixes both with
 * factor 31. toString prints the handle value first, then the background through
 * BlendModes.describe.
 */
package ui.selection;

import graphics.BlendModes;

public final class SelectionColors {
    public final long backgroundColor;
    public final long handleColor;

    /**
     * The arguments come in the order handle, then background, which is the reverse of the field
     * declarations.
     */
    public SelectionColors(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }

    public final int hashCode() {
        int seed = BlendModes.seed;
        return Long.hashCode(this.backgroundColor) + (Long.hashCode(this.handleColor) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectionColors(selectionHandleColor=");
        android.gov.nist.core.a.v(this.handleColor, ", selectionBackgroundColor=", sb);
        sb.append((Object) BlendModes.describe(this.backgroundColor));
        sb.append(')');
        return sb.toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionColors)) {
            return false;
        }
        SelectionColors selectionColors = (SelectionColors) obj;
        if (!BlendModes.equalsValue(this.handleColor, selectionColors.handleColor)) {
            return false;
        }
        return BlendModes.equalsValue(this.backgroundColor, selectionColors.backgroundColor);
    }
}
