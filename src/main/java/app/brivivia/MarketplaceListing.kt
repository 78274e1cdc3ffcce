/*
 * Summary of one marketplace listing: price, seller, type and an optional thumbnail.
 */
package app.brivivia

data class MarketplaceListing(
    val id: String,
    val sellerId: String,
    val title: String,
    val price: Int,
    val currency: String,
    val type: String,
    val thumbnailId: String?,
    val sellerRating: Double?,
    val created: String
)
