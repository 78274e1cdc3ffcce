package app.brivivia

/** Tier of an achievement; achievements the server gives no tier for are [TIN]. */
enum class AchievementTier {
    TIN,
}
