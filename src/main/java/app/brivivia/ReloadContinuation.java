/*
 * Holds resume state for PostRepository.publishPost: invokeSuspend stores the value it is resumed
 * with, marks label, and calls publishPost again with 0L and this object.
 */
package app.brivivia;

import O7.n_2;
import U7.c_2;

public final class ReloadContinuation extends c_2 {
    public int label;
    public Object result;
    public final PostRepository postRepository;

    public ReloadContinuation(PostRepository postRepository, c_2 continuation) {
        super(continuation);
        this.postRepository = postRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object publishPost = this.postRepository.publishPost(0L, this);
        // A suspended result goes back unchanged; a finished one is wrapped in n_2.
        return publishPost == T7.a.COROUTINE_SUSPENDED ? publishPost : new n_2(publishPost);
    }
}
