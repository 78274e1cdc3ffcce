/*
 * Adapts LykuClient calls for creator analytics, earnings, time series and payouts into the app's
 * own models for the analytics repository. Each method sends one request and maps only the success
 * value of the returned Result, so client failures pass through unmapped. Counts arrive as strings
 * and are parsed to Long. Absent or unparsable values become zero, and absent deltas become 0.0.
 * The only shared state is the client, and the methods need no call order.
 */
package app.brivivia

import com.brivivia.mapi.client.LykuClient
import com.brivivia.mapi.models.GetAnalyticsOverviewRequest
import com.brivivia.mapi.models.GetAnalyticsTimeSeriesRequest
import com.brivivia.mapi.models.RequestCreatorPayoutRequest
import kotlinx.serialization.json.JsonObject

// ─── Analytics & Payouts ──

class CreatorAnalyticsApi(private val client: LykuClient) : repository.CreatorAnalyticsRepository {

    // === Analytics ===
    override suspend fun getAnalyticsOverview(period: String): Result<AnalyticsOverview> {
        // toLongOrNull turns null or non-numeric text into 0, so "1200" becomes 1200 while "1.2k"
        // becomes 0, indistinguishable from a real zero.
        return client.getAnalyticsOverview(GetAnalyticsOverviewRequest(period = period)).map { response ->
            AnalyticsOverview(
                totalImpressions = response.impressions?.toLongOrNull() ?: 0,
                impressionsChange = response.impressionsDelta ?: 0.0,
                totalProfileViews = response.profileViews?.toLongOrNull() ?: 0,
                profileViewsChange = response.profileViewsDelta ?: 0.0,
                totalFollowers = response.followers?.toLongOrNull() ?: 0,
                followersChange = response.followersDelta ?: 0.0,
                engagementRate = response.engagementRate ?: 0.0,
                engagementRateChange = response.engagementRateDelta ?: 0.0,
                totalLikes = response.likes?.toLongOrNull() ?: 0,
                likesChange = response.likesDelta ?: 0.0,
            )
        }
    }

    override suspend fun getCreatorEarnings(): Result<CreatorEarnings> {
        // The request body is an empty JSON object. Tips and subscription revenue default to 0,
        // and all three last-payout fields stay null when lastPayout is absent.
        return client.getCreatorEarnings(JsonObject(emptyMap())).map { response ->
            CreatorEarnings(
                totalEarned = response.totalEarned,
                availableBalance = response.availableBalance,
                pendingBalance = response.pendingBalance,
                currency = response.currency,
                tipsReceived = response.tipsReceived ?: 0,
                subscriptionRevenue = response.subscriptionRevenue ?: 0,
                lastPayoutAmount = response.lastPayout?.amount,
                lastPayoutDate = response.lastPayout?.date,
                lastPayoutStatus = response.lastPayout?.status,
            )
        }
    }

    override suspend fun getAnalyticsTimeSeries(period: String): Result<List<TimeSeriesPoint>> {
        // The same four metrics are requested on every call. A null series yields an empty list,
        // and points with no date get an empty string.
        return client.getAnalyticsTimeSeries(
            GetAnalyticsTimeSeriesRequest(period = period, metrics = listOf("impressions", "likes", "followers", "engagementRate"))
        ).map { response ->
            response.series?.map { item ->
                TimeSeriesPoint(
                    date = item.date ?: "",
                    impressions = item.impressions?.toLongOrNull() ?: 0,
                    likes = item.likes?.toLongOrNull() ?: 0,
                    followers = item.followers?.toLongOrNull() ?: 0,
                    engagementRate = item.engagementRate ?: 0.0,
                )
            } ?: emptyList()
        }
    }

    // === Payouts ===
    override suspend fun requestCreatorPayout(amount: Int, currency: String): Result<String> {
        // Only the payoutId from the response is returned to the caller.
        return client.requestCreatorPayout(
            RequestCreatorPayoutRequest(amount = amount, currency = currency)
        ).map { it.payoutId }
    }
}
