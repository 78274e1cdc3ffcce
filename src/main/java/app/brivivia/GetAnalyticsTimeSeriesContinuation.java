/*
 * Holds the resume state of CreatorAnalyticsApi.getAnalyticsTimeSeries: invokeSuspend stores the
 * resumed value, flags label and calls getAnalyticsTimeSeries(null, this) on the stored API
 * object.
 */
package app.brivivia;

public final class GetAnalyticsTimeSeriesContinuation extends U7.c_2 {
    public final CreatorAnalyticsApi repository;
    public int label;
    public Object result;

    public GetAnalyticsTimeSeriesContinuation(CreatorAnalyticsApi creatorAnalyticsApi, U7.c_2 completion) {
        super(completion);
        this.repository = creatorAnalyticsApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as resuming
        this.label |= Integer.MIN_VALUE;
        // The OR above keeps label's low bits, so a label of 2 becomes -2147483646 here.
        Object analyticsTimeSeries = this.repository.getAnalyticsTimeSeries(null, this);
        return analyticsTimeSeries == T7.a.COROUTINE_SUSPENDED ? analyticsTimeSeries : new O7.n_2(analyticsTimeSeries);
    }
}
