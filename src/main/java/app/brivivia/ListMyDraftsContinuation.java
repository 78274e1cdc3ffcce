/*
 * Holds the resume state of PostRepository.listMyDrafts, which takes only a continuation:
 * invokeSuspend saves the resumed value, flags label and calls listMyDrafts(this) again.
 */
package app.brivivia;

public final class ListMyDraftsContinuation extends U7.c_2 {
    public final PostRepository repository;
    public int label;
    public Object result;

    public ListMyDraftsContinuation(PostRepository postRepository, U7.c_2 completion) {
        super(completion);
        this.repository = postRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as resuming
        this.label |= Integer.MIN_VALUE;
        Object listMyDrafts = this.repository.listMyDrafts(this);
        // Only the suspension marker comes back unwrapped; other results go into a new O7.n_2.
        return listMyDrafts == T7.a.COROUTINE_SUSPENDED ? listMyDrafts : new O7.n_2(listMyDrafts);
    }
}
