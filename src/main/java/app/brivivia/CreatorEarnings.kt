/*
 * Holds a creator's earnings totals, balances, revenue sources and last payout details.
 */
package app.brivivia

data class CreatorEarnings(
    val totalEarned: Int,
    val availableBalance: Int,
    val pendingBalance: Int,
    val currency: String,
    val tipsReceived: Int,
    val subscriptionRevenue: Int,
    val lastPayoutAmount: Int?,
    val lastPayoutDate: String?,
    val lastPayoutStatus: String?
)
