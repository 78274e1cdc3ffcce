/*
 * Holds resume state for PostRepository.getFeedPosts: invokeSuspend saves the incoming value in
 * result, flags label, and calls getFeedPosts again with this object as its only argument.
 */
package app.brivivia;

import com.brivivia.mapi.models.ListFeedPostsResponse;

import java.util.LinkedHashMap;

import O7.n_2;
import U7.c_2;

public final class FeedPostsContinuation extends c_2 {
    /**
     * These four fields start as null, and nothing in this class sets them.
     */
    public ListFeedPostsResponse response;
    public LinkedHashMap savedMap;
    public PostRepository savedRepository;
    public LinkedHashMap workingMap;
    public Object result;
    public int label;
    public final PostRepository postRepository;

    public FeedPostsContinuation(PostRepository postRepository, c_2 continuation) {
        super(continuation);
        this.postRepository = postRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object feedPosts = this.postRepository.getFeedPosts(this);
        // A suspended result is returned unchanged; any other result is wrapped in n_2.
        return feedPosts == T7.a.COROUTINE_SUSPENDED ? feedPosts : new n_2(feedPosts);
    }
}
