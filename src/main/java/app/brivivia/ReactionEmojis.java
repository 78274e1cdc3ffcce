/*
 * Holds a fixed list of sixteen reaction strings, written as UTF-16 escapes and built once when
 * the class initializes; list order follows the array.
 */
package app.brivivia;

import java.util.List;

public abstract class ReactionEmojis {
    public static final List emojis = kotlin.collections.CollectionsKt.listOf(new String[]{"\ud83d\udc4d", "\ud83d\udc4e", "\ud83d\udc4f", "\ud83d\udc4b",
            "\ud83d\udc4c", "\ud83d\udc96", "\u2665\ufe0f", "\ud83e\udde1", "\ud83d\udc99", "\ud83d\udc9c",
            "\ud83d\udc9b", "\ud83d\udc9a", "\ud83e\udd0d", "\ud83d\udda4", "\ud83e\udd0e", "\ud83d\udc94"});
}
