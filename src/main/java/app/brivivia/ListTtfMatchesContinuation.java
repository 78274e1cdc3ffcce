/*
 * Holds the resume state of GrabbaTtfApi.listTtfMatches: invokeSuspend records the resumed value,
 * sets label's sign bit and calls listTtfMatches(0, 0, 0, this) on the stored API object.
 */
package app.brivivia;

public final class ListTtfMatchesContinuation extends U7.c_2 {
    public final GrabbaTtfApi repository;
    public int label;
    public Object result;

    public ListTtfMatchesContinuation(GrabbaTtfApi grabbaTtfApi, U7.c_2 completion) {
        super(completion);
        this.repository = grabbaTtfApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as resuming
        this.label |= Integer.MIN_VALUE;
        Object listTtfMatches = this.repository.listTtfMatches(0, 0, 0, this);
        // The suspension marker returns as is; other results go into O7.n_2.
        return listTtfMatches == T7.a.COROUTINE_SUSPENDED ? listTtfMatches : new O7.n_2(listTtfMatches);
    }
}
