/*
 * Holds resume state for PostRepository.listPostReplies: invokeSuspend saves the incoming value,
 * sets the sign bit of label, and calls listPostReplies again with 0L, null and itself.
 */
package app.brivivia;

import O7.n_2;
import U7.c_2;

public final class ListSyncContinuation extends c_2 {
    public int label;
    public Object result;
    public final PostRepository postRepository;

    public ListSyncContinuation(PostRepository postRepository, c_2 continuation) {
        super(continuation);
        this.postRepository = postRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object listPostReplies = this.postRepository.listPostReplies(0L, null, this);
        // A suspended call returns its marker unchanged; a finished one is wrapped in n_2.
        return listPostReplies == T7.a.COROUTINE_SUSPENDED ? listPostReplies : new n_2(listPostReplies);
    }
}
