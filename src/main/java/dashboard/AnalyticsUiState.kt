package dashboard

import app.brivivia.AnalyticsOverview
import app.brivivia.CreatorEarnings
import app.brivivia.TimeSeriesPoint

/**
 * The creator dashboard over [period]: totals, daily series and earnings. [isRequestingPayout] and
 * [payoutSuccess] feed the payout card's processing and success states.
 */
data class AnalyticsUiState(
    val period: String = "30d",
    val overview: AnalyticsOverview? = null,
    val timeSeries: List<TimeSeriesPoint> = emptyList(),
    val earnings: CreatorEarnings? = null,
    val isLoading: Boolean = false,
    val isRequestingPayout: Boolean = false,
    val payoutSuccess: Boolean = false,
    val error: String? = null,
)
