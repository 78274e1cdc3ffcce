/*
 * Holds the resume state of PostRepository.unbookmarkPost: invokeSuspend records the resumed
 * value, sets label's sign bit and calls unbookmarkPost(0L, this) on the repository passed to the
 * constructor.
 */
package app.brivivia;

public final class UnbookmarkPostContinuation extends U7.c_2 {
    public final PostRepository repository;
    public int label;
    public Object result;
    public PostRepository sourceRepository;
    public long timeMillis;

    public UnbookmarkPostContinuation(PostRepository postRepository, U7.c_2 completion) {
        super(completion);
        this.repository = postRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as resuming
        this.label |= Integer.MIN_VALUE;
        Object unbookmarkPost = this.repository.unbookmarkPost(0L, this);
        // The suspension marker returns unwrapped; any other value is wrapped in a new O7.n_2.
        return unbookmarkPost == T7.a.COROUTINE_SUSPENDED ? unbookmarkPost : new O7.n_2(unbookmarkPost);
    }
}
