/*
 * Holds the resume state of PostRepository.reportPost: invokeSuspend saves the resumed value, sets
 * label's sign bit and calls reportPost(0L, null, this) again on the stored repository.
 */
package app.brivivia;

public final class ReportPostContinuation extends U7.c_2 {
    public final PostRepository repository;
    public int label;
    public Object result;

    public ReportPostContinuation(PostRepository postRepository, U7.c_2 completion) {
        super(completion);
        this.repository = postRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as resuming
        this.label |= Integer.MIN_VALUE;
        Object reportPost = this.repository.reportPost(0L, null, this);
        // The suspension marker returns unwrapped; other results go into O7.n_2.
        return reportPost == T7.a.COROUTINE_SUSPENDED ? reportPost : new O7.n_2(reportPost);
    }
}
