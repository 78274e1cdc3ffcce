/*
 * Holds resume state for PostRepository.getUserPosts: invokeSuspend records the incoming value,
 * sets bit 31 of label, and calls getUserPosts again with 0L and itself.
 */
package app.brivivia;

import O7.n_2;
import U7.c_2;

public final class PostRecordsContinuation extends c_2 {
    public Object result;
    /**
     * Starts as null; neither the constructor nor invokeSuspend sets it.
     */
    public Object savedValue;
    public int label;
    public final PostRepository postRepository;

    public PostRecordsContinuation(PostRepository postRepository, c_2 continuation) {
        super(continuation);
        this.postRepository = postRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object userPosts = this.postRepository.getUserPosts(0L, this);
        // A suspended call returns its marker as is; any other value is wrapped in n_2.
        return userPosts == T7.a.COROUTINE_SUSPENDED ? userPosts : new n_2(userPosts);
    }
}
