/*
 * Holds the resume state of ListingApi.listListings: invokeSuspend records the resumed value,
 * flags label and calls listListings with six nulls and itself on the stored API object.
 */
package app.brivivia;

public final class ListListingsContinuation extends U7.c_2 {
    public final ListingApi repository;
    public int label;
    public Object result;

    public ListListingsContinuation(ListingApi listingApi, U7.c_2 completion) {
        super(completion);
        this.repository = listingApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as resuming
        this.label |= Integer.MIN_VALUE;
        Object listListings = this.repository.listListings(null, null, null, null, null, null, this);
        // The suspension marker returns as is; any other value is wrapped in O7.n_2.
        return listListings == T7.a.COROUTINE_SUSPENDED ? listListings : new O7.n_2(listListings);
    }
}
