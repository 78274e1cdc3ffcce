/*
 * Holds the resume state of ListingApi.purchaseListing: the constructor keeps the API object and
 * hands the completion to U7.c_2, and invokeSuspend re-enters purchaseListing(null, null, 0,
 * this).
 */
package app.brivivia;

public final class PurchaseListingContinuation extends U7.c_2 {
    public final ListingApi repository;
    public int label;
    public Object result;

    public PurchaseListingContinuation(ListingApi listingApi, U7.c_2 completion) {
        super(completion);
        this.repository = listingApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as resuming
        this.label |= Integer.MIN_VALUE;
        Object purchaseListing = this.repository.purchaseListing(null, null, 0, this);
        // The suspension marker returns as is; any other value is wrapped in a new O7.n_2.
        return purchaseListing == T7.a.COROUTINE_SUSPENDED ? purchaseListing : new O7.n_2(purchaseListing);
    }
}
