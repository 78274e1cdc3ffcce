/*
 * Holds the resume state of CreatorAnalyticsApi.getAnalyticsOverview: invokeSuspend stores the
 * resumed value, flags label and calls getAnalyticsOverview(null, this) on the stored API object.
 */
package app.brivivia;

public final class GetAnalyticsOverviewContinuation extends U7.c_2 {
    public final CreatorAnalyticsApi repository;
    public int label;
    public Object result;

    public GetAnalyticsOverviewContinuation(CreatorAnalyticsApi creatorAnalyticsApi, U7.c_2 completion) {
        super(completion);
        this.repository = creatorAnalyticsApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as resuming
        this.label |= Integer.MIN_VALUE;
        Object analyticsOverview = this.repository.getAnalyticsOverview(null, this);
        // The suspension marker returns unwrapped; any other value is wrapped in a new O7.n_2.
        return analyticsOverview == T7.a.COROUTINE_SUSPENDED ? analyticsOverview : new O7.n_2(analyticsOverview);
    }
}
