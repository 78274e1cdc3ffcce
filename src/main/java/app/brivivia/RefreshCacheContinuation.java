/*
 * Holds resume state for PostRepository.getBookmarkedIds: invokeSuspend saves its argument, flags
 * label, and calls getBookmarkedIds again with itself as the only argument.
 */
package app.brivivia;

import U7.c_2;

public final class RefreshCacheContinuation extends c_2 {
    public Object result;
    public PostRepository savedRepository;
    public int label;
    public final PostRepository postRepository;

    public RefreshCacheContinuation(PostRepository postRepository, c_2 continuation) {
        super(continuation);
        this.postRepository = postRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The result is returned directly, with no check for the suspension marker and no n_2
        // wrapping.
        return this.postRepository.getBookmarkedIds(this);
    }
}
