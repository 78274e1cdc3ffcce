/*
 * Continuation frame for HomeViewModel.fetchPage: on resume it saves the result, sets the sign bit
 * of labelFlags and calls fetchPage again with 0 and this frame.
 */
package app.home;

import app.core.Result;
import app.intrinsics.CoroutineSingletons;
import app.suspension.Continuation;

public final class FetchContinuation extends Continuation {
    public final HomeViewModel repository;
    public Object result;
    public int labelFlags;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelFlags |= Integer.MIN_VALUE;
        Object fetchPage = HomeViewModel.fetchPage(this.repository, 0, this);
        // The suspended marker is returned as is, so the caller suspends too; any other value is
        // wrapped in a Result.
        if (fetchPage == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchPage;
        }
        return new Result(fetchPage);
    }

    public FetchContinuation(HomeViewModel homeViewModel, Continuation continuation) {
        super(continuation);
        this.repository = homeViewModel;
    }
}
