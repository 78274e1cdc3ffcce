/*
 * Full view of one marketplace listing, adding description, category, image ids, tags, quantity
 * and status to the summary fields.
 */
package app.brivivia

data class MarketplaceListingDetail(
    val id: String,
    val sellerId: String,
    val title: String,
    val description: String?,
    val price: Int,
    val currency: String,
    val category: String?,
    val type: String,
    val imageIds: List<String>,
    val tags: List<String>,
    val quantity: Int?,
    val status: String,
    val sellerRating: Double?,
    val created: String
)
