package repository

import app.brivivia.MarketplaceListing
import app.brivivia.MarketplaceListingDetail
import app.brivivia.MarketplacePurchaseResult

/**
 * Marketplace listings, as the marketplace and listing screens (listings.ListingsViewModel,
 * ListingDetailViewModel) use them.
 */
interface ListingRepository {
    /** Returns the listings and the next page's cursor; [price] is sent as the sort and [time] as the cursor. */
    suspend fun listListings(query: String, category: String, type: String, price: String, time: String, limit: Int?): Result<Pair<List<MarketplaceListing>, String?>>
    suspend fun getListing(listingId: String): Result<MarketplaceListingDetail>
    suspend fun purchaseListing(listingId: String, paymentMethod: String, quantity: Int): Result<MarketplacePurchaseResult>
}
