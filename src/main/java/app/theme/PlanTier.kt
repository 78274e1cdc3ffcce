package app.theme

/**
 * Subscription plan of the account; [value] is the tier name the back end sends
 * (compared ignoring case). FREE is the default, PLUS the paid Lyku Plus plan.
 */
enum class PlanTier(val value: String) {
    FREE("free"),
    PLUS("plus"),
}
