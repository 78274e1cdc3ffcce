package repository

import app.brivivia.AnalyticsOverview
import app.brivivia.CreatorEarnings
import app.brivivia.TimeSeriesPoint

/**
 * The creator dashboard's analytics and earnings, as dashboard.AnalyticsViewModel uses them.
 */
interface CreatorAnalyticsRepository {
    suspend fun getAnalyticsOverview(period: String): Result<AnalyticsOverview>
    suspend fun getCreatorEarnings(): Result<CreatorEarnings>
    suspend fun getAnalyticsTimeSeries(period: String): Result<List<TimeSeriesPoint>>
    /** Returns the payout's id. */
    suspend fun requestCreatorPayout(amount: Int, currency: String): Result<String>
}
