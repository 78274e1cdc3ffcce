/*
 * Holds the resume state of PostRepository.unlikePost: the constructor keeps the repository and
 * hands the completion to U7.c_2, and invokeSuspend re-enters unlikePost(0L, this).
 */
package app.brivivia;

public final class UnlikePostContinuation extends U7.c_2 {
    public final PostRepository repository;
    public int label;
    public Object result;

    public UnlikePostContinuation(PostRepository postRepository, U7.c_2 completion) {
        super(completion);
        this.repository = postRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as resuming
        this.label |= Integer.MIN_VALUE;
        Object unlikePost = this.repository.unlikePost(0L, this);
        // The suspension marker returns as is; other results go into O7.n_2.
        return unlikePost == T7.a.COROUTINE_SUSPENDED ? unlikePost : new O7.n_2(unlikePost);
    }
}
