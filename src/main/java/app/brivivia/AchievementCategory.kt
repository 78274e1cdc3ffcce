package app.brivivia

/** Category of an achievement; [key] is the category name the server uses. */
enum class AchievementCategory(val key: String) {
    SOCIAL("social"),
    PROFILE("profile"),
    SECURITY("security");

    companion object {
        /** The category with [key], or null for an unknown one. */
        fun fromKey(key: String?): AchievementCategory? = CategoryLookup.findByKey(key)
    }
}
