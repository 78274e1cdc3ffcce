package app.brivivia;

public final class CategoryLookup {
    // Returns the category whose key equals the given one, or null
    public static AchievementCategory findByKey(String key) {
        AchievementCategory category = null;
        if (key != null) {
            V7.a entries = AchievementCategory.entries;
            D8.h_2 iterator = new D8.h_2(entries, 5);
            while (iterator.hasNext()) {
                Object next = iterator.next();
                // Every entry's key must be non-null, or this call throws.
                if (((AchievementCategory) next).key.equals(key)) {
                    category = (AchievementCategory) next;
                    break;
                }
            }
        }
        return category;
    }
}
