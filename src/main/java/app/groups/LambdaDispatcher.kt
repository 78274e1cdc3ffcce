/*
 * A single Function1 whose behaviour is chosen by the index given at construction, so one class
 * serves as many different one-argument lambdas. Indexes 0 to 17, apart from 16, cast the argument
 * to a model type and return its identifier. Index 16 gives a grid item span, and 18 opens a URL
 * connection. Indexes 20 to 26 pass a builder to a LykuClient or MapiClient configuration helper.
 * Index 19 and index 27 onward only check or set values and return Unit. The index must match the
 * argument type, because every branch casts p1 before using it.
 */
package app.groups

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import app.broadcast.SceneSource
import app.brivivia.BlockedUserData
import app.brivivia.EventRsvpData
import app.brivivia.EventSummaryData
import app.brivivia.ForumCategory
import app.brivivia.ForumReply
import app.brivivia.ForumThreadSummary
import app.brivivia.GroupData
import app.brivivia.LiveStreamSummary
import app.brivivia.MarketplaceListing
import app.brivivia.NotificationData
import app.brivivia.PlaylistItemData
import app.brivivia.PlaylistSummary
import app.brivivia.ShopItemData
import app.brivivia.ChatMessage2
import com.brivivia.mapi.client.LykuClient
import com.brivivia.mapi.client.MapiClient
import com.brivivia.mapi.models.ListModerationQueueResponseItemsItem
import com.brivivia.mapi.models.ShopItem
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.logging.LoggingConfig
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.serialization.json.JsonBuilder

class LambdaDispatcher(val index: Int) : Function1<Any?, Any> {

    /**
     * A p1 of the wrong type, or a null p1, makes the cast fail with an exception instead of
     * falling through to another branch.
     */
    override fun invoke(p1: Any?): Any {
        return when (index) {
            0 -> (p1 as GroupData).id
            1 -> (p1 as EventRsvpData).userId
            2 -> (p1 as EventSummaryData).id
            3 -> (p1 as ForumCategory).id
            4 -> (p1 as ForumThreadSummary).id
            5 -> (p1 as ForumReply).id
            6 -> (p1 as LiveStreamSummary).id
            7 -> (p1 as ChatMessage2).id
            8 -> (p1 as SceneSource).sourceId
            9 -> (p1 as MarketplaceListing).id
            10 -> (p1 as PlaylistItemData).id
            11 -> (p1 as PlaylistSummary).id
            12 -> (p1 as NotificationData).id
            13 -> (p1 as BlockedUserData).id
            14 -> (p1 as ShopItem).id
            15 -> (p1 as ShopItemData).id
            16 -> {
                p1 as LazyGridItemSpanScope
                // The scope is only cast, and every item gets a span of two cells.
                GridItemSpan(2)
            }
            17 -> (p1 as ListModerationQueueResponseItemsItem).id
            // A malformed string throws from the URL constructor. openConnection returns an
            // unconnected object, so the caller configures it and connects.
            18 -> URL(p1 as String).openConnection() as HttpURLConnection
            19 -> {
                // The Boolean is only type-checked, and its value is ignored.
                p1 as Boolean
                Unit
            }
            // Returns whatever the helper returns, so the result of this branch depends on
            // LykuClient.
            20 -> LykuClient.configureJsonSerializer(p1 as JsonBuilder)
            21 -> LykuClient.configureLogging(p1 as LoggingConfig)
            22 -> LykuClient.setDefaultJsonContentType(p1 as DefaultRequest.DefaultRequestBuilder)
            23 -> MapiClient.configureLogging(p1 as LoggingConfig)
            24 -> MapiClient.configureTimeouts(p1 as HttpTimeoutConfig)
            25 -> MapiClient.setDefaultJsonContentType(p1 as DefaultRequest.DefaultRequestBuilder)
            26 -> MapiClient.configureJsonSerializer(p1 as JsonBuilder)
            // Indexes 27 and 28 do the same thing: unknown JSON keys are skipped instead of
            // failing decoding.
            27 -> {
                (p1 as JsonBuilder).ignoreUnknownKeys = true
                Unit
            }
            28 -> {
                (p1 as JsonBuilder).ignoreUnknownKeys = true
                Unit
            }
            else -> {
                val builder = p1 as JsonBuilder
                builder.ignoreUnknownKeys = true
                builder.isLenient = true
                Unit
            }
        }
    }
}
