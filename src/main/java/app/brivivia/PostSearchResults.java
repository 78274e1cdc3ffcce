/*
 * Immutable page of post search results holding the posts, a total count and a flag for more
 * pages, all three of which are compared, hashed and printed.
 */
package app.brivivia;

import java.util.ArrayList;

public final class PostSearchResults {
    public final boolean hasMore;
    public final ArrayList posts;
    public final int total;

    /**
     * The constructor takes total first, while equals, hashCode and toString all start from posts.
     */
    public PostSearchResults(int total, ArrayList posts, boolean hasMore) {
        this.posts = posts;
        this.total = total;
        this.hasMore = hasMore;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostSearchResults)) {
            return false;
        }
        PostSearchResults postSearchResults = (PostSearchResults) obj;
        if (!this.posts.equals(postSearchResults.posts)) {
            return false;
        }
        return this.total == postSearchResults.total && this.hasMore == postSearchResults.hasMore;
    }

    @Override
    public final int hashCode() {
        // With an empty list (hash 1), total 3 and hasMore false: (3 + 1 * 31) * 31 + 1237 = 2291.
        return Boolean.hashCode(this.hasMore) + (Integer.hashCode(this.total) + this.posts.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PostSearchResults(posts=");
        sb.append(this.posts);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", hasMore=");
        return sb.append(this.hasMore).append(")").toString();
    }
}
