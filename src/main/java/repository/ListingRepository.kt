package repository

/**
 * Marketplace listings. Their view models (listings.ListingsViewModel, ListingDetailViewModel) are
 * not in the tree, so no member is known to be called yet.
 */
interface ListingRepository
