/*
 * Holds the resume state of ListingApi.getListing: invokeSuspend stores the resumed value, sets
 * label's sign bit and calls getListing(null, this) again.
 */
package app.brivivia;

public final class GetListingContinuation extends U7.c_2 {
    public final ListingApi repository;
    public int label;
    public Object result;

    public GetListingContinuation(ListingApi listingApi, U7.c_2 completion) {
        super(completion);
        this.repository = listingApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as resuming
        this.label |= Integer.MIN_VALUE;
        Object listing = this.repository.getListing(null, this);
        // The suspension marker is returned unchanged; other results are wrapped in a new O7.n_2.
        return listing == T7.a.COROUTINE_SUSPENDED ? listing : new O7.n_2(listing);
    }
}
