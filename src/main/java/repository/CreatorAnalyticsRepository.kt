package repository

/**
 * The creator dashboard's analytics and earnings. Its view model (dashboard.AnalyticsViewModel) is
 * not in the tree, so no member is known to be called yet.
 */
interface CreatorAnalyticsRepository
