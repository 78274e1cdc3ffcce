/*
 * stores the state of a suspended SubscriptionRepository.createCheckout call; invokeSuspend
 * records the value it is resumed with and calls createCheckout(null, this) again
 */
package api;

public final class CreateCheckoutContinuation extends U7.c_2 {
    public int label;
    public Object result;
    public final SubscriptionRepository this$0;

    public CreateCheckoutContinuation(SubscriptionRepository subscriptionRepository, U7.c_2 completion) {
        super(completion);
        this.this$0 = subscriptionRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as resumed
        this.label |= Integer.MIN_VALUE;
        Object createCheckout = this.this$0.createCheckout(null, this);
        // only a value other than the COROUTINE_SUSPENDED marker is wrapped in O7.n_2
        return createCheckout == T7.a.COROUTINE_SUSPENDED ? createCheckout : new O7.n_2(createCheckout);
    }
}
