/*
 * Holds resume state for PostRepository.likePost: invokeSuspend stores its argument in result,
 * marks label, and calls likePost again with 0L and itself as the continuation.
 */
package app.brivivia;

import O7.n_2;
import U7.c_2;

public final class QueryContinuation extends c_2 {
    public int label;
    public Object result;
    public final PostRepository postRepository;

    public QueryContinuation(PostRepository postRepository, c_2 continuation) {
        super(continuation);
        this.postRepository = postRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object likePost = this.postRepository.likePost(0L, this);
        // COROUTINE_SUSPENDED passes straight up; other results are wrapped in n_2.
        return likePost == T7.a.COROUTINE_SUSPENDED ? likePost : new n_2(likePost);
    }
}
