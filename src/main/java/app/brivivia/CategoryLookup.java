/*
 * Maps a key string to the matching AchievementCategory entry by a linear scan, returning null
 * when none matches.
 */
package app.brivivia;

public final class CategoryLookup {
    // Returns the category whose key equals the given one, or null
    public static AchievementCategory findByKey(String key) {
        AchievementCategory category = null;
        // A null key skips the scan; otherwise entries are tried in getEntries order and the first
        // equal key wins.
        if (key != null) {
            kotlin.enums.EnumEntries entries = AchievementCategory.getEntries();
            java.util.Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (((AchievementCategory) next).getKey().equals(key)) {
                    category = (AchievementCategory) next;
                    break;
                }
            }
        }
        return category;
    }
}
