/*
 * Immutable value for one game entry: id, name, description, player count, an icon and a colour
 * packed in a long. Equality, hashing and text follow all six fields in declaration order, in the
 * manner of a data class.
 */
package app.home;

import app.hashing.HashUtils;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class GameData {
    public final String id;

    public final String name;

    public final String description;
    public final int playerCount;
    public final ImageVector icon;
    public final long accentColor;

    public GameData(String str, String str2, String str3, int i, ImageVector imageVector, long j) {
        this.id = str;
        this.name = str2;
        this.description = str3;
        this.playerCount = i;
        this.icon = imageVector;
        this.accentColor = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameData)) {
            return false;
        }
        GameData gameData = (GameData) obj;
        // All string fields and icon must be non-null, or equals and hashCode throw. accentColor
        // is compared as the packed colour long.
        return this.id.equals(gameData.id) && this.name.equals(gameData.name) && this.description.equals(gameData.description) && this.playerCount == gameData.playerCount && this.icon.equals(gameData.icon) && this.accentColor == gameData.accentColor;
    }

    public final int hashCode() {
        // 31-multiplier fold in field order: HashUtils.combineInt chains id, name, description and
        // playerCount, then icon's hash is added and the sum multiplied by 31, and Long.hashCode
        // of accentColor, which XORs its high and low 32 bits, is added last.
        return Long.hashCode(this.accentColor) + ((this.icon.hashCode() + HashUtils.combineInt(this.playerCount, HashUtils.combineInt(this.description.hashCode(), HashUtils.combineInt(this.name.hashCode(), this.id.hashCode() * 31, 31), 31), 31)) * 31);
    }

    public final String toString() {
        // The colour is printed as lowercase hex with no prefix or leading zeros, so 255 prints as
        // ff.
        String hexString = Long.toHexString(this.accentColor);
        StringBuilder sb = new StringBuilder("GameData(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", playerCount=");
        sb.append(this.playerCount);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", accentColor=");
        sb.append(hexString);
        sb.append(")");
        return sb.toString();
    }
}
