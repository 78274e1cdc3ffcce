/*
 * Immutable page of comments with a flag for whether more exist; equals, hashCode and toString
 * cover both fields.
 */
package app.brivivia;

import java.util.ArrayList;

public final class CommentData {
    public final ArrayList comments;
    public final boolean hasMore;

    public CommentData(ArrayList comments, boolean hasMore) {
        this.comments = comments;
        this.hasMore = hasMore;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentData)) {
            return false;
        }
        CommentData commentData = (CommentData) obj;
        // ArrayList.equals compares elements pairwise in order, so the same comments in a
        // different order make two pages unequal.
        if (!this.comments.equals(commentData.comments) || this.hasMore != commentData.hasMore) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // An empty list hashes to 1, so with hasMore true the result is 1231 + 1 * 31 = 1262.
        return Boolean.hashCode(this.hasMore) + (this.comments.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CommentData(comments=");
        sb.append(this.comments);
        sb.append(", hasMore=");
        return sb.append(this.hasMore).append(")").toString();
    }
}
