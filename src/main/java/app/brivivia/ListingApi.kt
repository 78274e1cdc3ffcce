/*
 * Maps marketplace calls on LykuClient into the app's listing models for the listing repository.
 * Getting one listing, listing a page, and purchasing each send a single request and transform
 * only the success value of the returned Result. Client failures therefore reach the caller
 * unchanged. No state is kept besides the client.
 */
package app.brivivia

import com.brivivia.mapi.client.LykuClient
import com.brivivia.mapi.models.ListListingsRequest
import com.brivivia.mapi.models.PurchaseListingRequest

// ─── Marketplace ──────────────────────────────────────────────────────────────

class ListingApi(private val client: LykuClient) : repository.ListingRepository {

    override suspend fun getListing(listingId: String): Result<MarketplaceListingDetail> {
        // Null imageIds or tags become empty lists so callers can iterate without null checks. The
        // other fields are copied as they arrive.
        return client.getListing(listingId).map { response ->
            MarketplaceListingDetail(
                id = response.id,
                sellerId = response.sellerId,
                title = response.title,
                description = response.description,
                price = response.price,
                currency = response.currency,
                category = response.category,
                type = response.type,
                imageIds = response.imageIds ?: emptyList(),
                tags = response.tags ?: emptyList(),
                quantity = response.quantity,
                status = response.status,
                sellerRating = response.sellerRating,
                created = response.created,
            )
        }
    }

    /**
     * The result pairs the mapped listings with the response's nextCursor, passed through
     * unchanged. A non-null cursor can be supplied to a later request, while null leaves nothing
     * further to ask for.
     */
    override suspend fun listListings(
        query: String,
        category: String,
        type: String,
        price: String,
        time: String,
        limit: Int?,
    ): Result<Pair<List<MarketplaceListing>, String?>> {
        // Arguments are positional, so their order must match the ListListingsRequest constructor.
        // Price goes in after limit, not in parameter order. The two nulls are sent on every call.
        return client.listListings(
            ListListingsRequest(
                category,
                query,
                type,
                null,
                null,
                time,
                limit,
                price,
            )
        ).map { response ->
            Pair(
                response.listings.map { item ->
                    MarketplaceListing(
                        id = item.id,
                        sellerId = item.sellerId,
                        title = item.title,
                        price = item.price,
                        currency = item.currency,
                        type = item.type,
                        thumbnailId = item.thumbnailId,
                        sellerRating = item.sellerRating,
                        created = item.created,
                    )
                },
                response.nextCursor
            )
        }
    }

    /**
     * The purchase goes out as one request. Of the response, only orderId, status and total are
     * kept.
     */
    override suspend fun purchaseListing(listingId: String, paymentMethod: String, quantity: Int): Result<MarketplacePurchaseResult> {
        return client.purchaseListing(
            PurchaseListingRequest(
                listingId = listingId,
                paymentMethod = paymentMethod,
                quantity = quantity,
            )
        ).map { response ->
            MarketplacePurchaseResult(
                orderId = response.orderId,
                status = response.status,
                total = response.total,
            )
        }
    }
}
