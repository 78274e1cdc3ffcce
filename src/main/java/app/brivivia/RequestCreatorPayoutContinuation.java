/*
 * Holds the resume state of CreatorAnalyticsApi.requestCreatorPayout: invokeSuspend records the
 * resumed value, flags label and calls requestCreatorPayout with 0, itself and null, so the
 * continuation is the middle argument.
 */
package app.brivivia;

public final class RequestCreatorPayoutContinuation extends U7.c_2 {
    public final CreatorAnalyticsApi repository;
    public int label;
    public Object result;

    public RequestCreatorPayoutContinuation(CreatorAnalyticsApi creatorAnalyticsApi, U7.c_2 completion) {
        super(completion);
        this.repository = creatorAnalyticsApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as resuming
        this.label |= Integer.MIN_VALUE;
        Object requestCreatorPayout = this.repository.requestCreatorPayout(0, this, null);
        // The suspension marker returns as is; other values are wrapped in O7.n_2.
        return requestCreatorPayout == T7.a.COROUTINE_SUSPENDED ? requestCreatorPayout : new O7.n_2(requestCreatorPayout);
    }
}
