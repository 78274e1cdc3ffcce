package app.broadcast

/**
 * Kinds of on-stream alert; AlertConfig.alertTypes holds the enabled ones, shown in this order.
 */
enum class AlertType {
    FollowerAlert,
    DonationAlert,
    SubscriptionAlert,
    HostAlert,
    ReactionStormAlert,
    RaidAlert
}
