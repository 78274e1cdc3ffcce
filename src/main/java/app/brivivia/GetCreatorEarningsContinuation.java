/*
 * Holds the resume state of CreatorAnalyticsApi.getCreatorEarnings, which takes only a
 * continuation: invokeSuspend saves the resumed value, flags label and calls
 * getCreatorEarnings(this) again.
 */
package app.brivivia;

public final class GetCreatorEarningsContinuation extends U7.c_2 {
    public final CreatorAnalyticsApi repository;
    public int label;
    public Object result;

    public GetCreatorEarningsContinuation(CreatorAnalyticsApi creatorAnalyticsApi, U7.c_2 completion) {
        super(completion);
        this.repository = creatorAnalyticsApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as resuming
        this.label |= Integer.MIN_VALUE;
        Object creatorEarnings = this.repository.getCreatorEarnings(this);
        // Only the suspension marker escapes unwrapped; other results are wrapped in O7.n_2.
        return creatorEarnings == T7.a.COROUTINE_SUSPENDED ? creatorEarnings : new O7.n_2(creatorEarnings);
    }
}
