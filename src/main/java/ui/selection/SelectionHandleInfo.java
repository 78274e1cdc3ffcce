/*
 * Value type describing one selection handle: its kind, a packed position, an int anchor code and
 * a visibility flag. equals compares the kind by identity, the position through
 * OffsetValue.equalsPacked, and the rest directly. hashCode draws on the same four fields.
 * toString spells out the position and names the anchor.
 */
package ui.selection;

import app.misc.MiscUtils;
import enums.EnumHashes;
import geometry.OffsetValue;
import hashing.HashMix;
import textfield.HandleKind;

public final class SelectionHandleInfo {
    public final int anchor;
    public final HandleKind handle;
    public final long position;
    public final boolean visible;

    public SelectionHandleInfo(HandleKind handle, long position, int anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.visible) + ((EnumHashes.ordinalHash(this.anchor) + HashMix.combineLong(this.position, this.handle.hashCode() * 31, 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectionHandleInfo(handle=");
        sb.append(this.handle);
        sb.append(", position=");
        sb.append((Object) OffsetValue.describe(this.position));
        sb.append(", anchor=");
        // Anchor codes print as 1 Left, 2 Middle and 3 Right. Any other code, for example 0,
        // prints as the text null.
        int i = this.anchor;
        String str = "Left";
        if (i != 1) {
            if (i == 2) {
                str = "Middle";
            } else {
                str = "null";
                if (i == 3) {
                    str = "Right";
                }
            }
        }
        sb.append(str);
        sb.append(", visible=");
        // Appends the visible flag and the closing parenthesis, then returns the finished string.
        return MiscUtils.appendAndClose(sb, this.visible, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionHandleInfo)) {
            return false;
        }
        SelectionHandleInfo selectionHandleInfo = (SelectionHandleInfo) obj;
        if (this.handle != selectionHandleInfo.handle) {
            return false;
        }
        if (!OffsetValue.equalsPacked(this.position, selectionHandleInfo.position)) {
            return false;
        }
        return this.anchor == selectionHandleInfo.anchor && this.visible == selectionHandleInfo.visible;
    }
}
