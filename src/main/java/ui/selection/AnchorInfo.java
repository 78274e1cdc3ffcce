/*
 * Value type for one end of a text selection: the resolved text direction at that end, a character
 * offset, and the id of the selectable it belongs to.
 */
package ui.selection;

import androidx.compose.ui.text.style.ResolvedTextDirection;
import app.hashing.HashUtils;

public final class AnchorInfo {
    public final ResolvedTextDirection direction;
    public final int offset;
    public final long selectableId;

    public AnchorInfo(ResolvedTextDirection direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    /**
     * Built from the same three fields that equals checks, so equal anchors hash alike.
     */
    public final int hashCode() {
        return Long.hashCode(this.selectableId) + HashUtils.combineInt(this.offset, this.direction.hashCode() * 31, 31);
    }

    public final String toString() {
        return "AnchorInfo(direction=" + this.direction + ", offset=" + this.offset + ", selectableId=" + this.selectableId + ")";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnchorInfo)) {
            return false;
        }
        AnchorInfo anchorInfo = (AnchorInfo) obj;
        // Directions are enum constants, so an identity comparison is enough.
        if (this.direction != anchorInfo.direction) {
            return false;
        }
        return this.offset == anchorInfo.offset && this.selectableId == anchorInfo.selectableId;
    }
}
