/*
 * Holds the resume state of GrabbaTtfApi.createTtfMatch: invokeSuspend saves the resumed value in
 * result, flags label and calls createTtfMatch(null, this) again on the stored repository.
 */
package app.brivivia;

public final class CreateTtfMatchContinuation extends U7.c_2 {
    public final GrabbaTtfApi repository;
    public int label;
    public Object result;

    public CreateTtfMatchContinuation(GrabbaTtfApi grabbaTtfApi, U7.c_2 completion) {
        super(completion);
        this.repository = grabbaTtfApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as resuming
        this.label |= Integer.MIN_VALUE;
        Object createTtfMatch = this.repository.createTtfMatch(null, this);
        // Only the suspension marker escapes unwrapped; other results go into O7.n_2.
        return createTtfMatch == T7.a.COROUTINE_SUSPENDED ? createTtfMatch : new O7.n_2(createTtfMatch);
    }
}
