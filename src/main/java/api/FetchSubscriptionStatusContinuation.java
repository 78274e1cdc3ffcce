/*
 * holds the state of SubscriptionRepository.fetchSubscriptionStatus and, on resume, re-enters that
 * method with itself as the only argument; the outcome comes back as the COROUTINE_SUSPENDED
 * marker or wrapped in O7.n_2
 */
package api;

public final class FetchSubscriptionStatusContinuation extends U7.c_2 {
    public Object result;
    /**
     * never assigned in this class; it has the same SubscriptionRepository type as this$0
     */
    public SubscriptionRepository savedOwner;
    public int label;
    public final SubscriptionRepository this$0;

    public FetchSubscriptionStatusContinuation(SubscriptionRepository subscriptionRepository, U7.c_2 completion) {
        super(completion);
        this.this$0 = subscriptionRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as resumed
        this.label |= Integer.MIN_VALUE;
        Object fetchSubscriptionStatus = this.this$0.fetchSubscriptionStatus(this);
        return fetchSubscriptionStatus == T7.a.COROUTINE_SUSPENDED ? fetchSubscriptionStatus : new O7.n_2(fetchSubscriptionStatus);
    }
}
