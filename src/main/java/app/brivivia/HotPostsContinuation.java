/*
 * Holds resume state for PostRepository.getHotPosts: invokeSuspend saves the value it is resumed
 * with, flags label, and calls getHotPosts again with 0, null, null and this object.
 */
package app.brivivia;

import com.brivivia.mapi.models.ListHotPostsResponse;

import java.util.LinkedHashMap;

import O7.n_2;
import U7.c_2;

public final class HotPostsContinuation extends c_2 {
    /**
     * The response, the four maps, the repository and savedInt start as null or 0, and this class
     * leaves them unset.
     */
    public ListHotPostsResponse response;
    public LinkedHashMap savedMap;
    public PostRepository savedRepository;
    public LinkedHashMap workingMap;
    public LinkedHashMap extraMap;
    public LinkedHashMap outputMap;
    public int savedInt;
    public Object result;
    public int label;
    public final PostRepository postRepository;

    public HotPostsContinuation(PostRepository postRepository, c_2 continuation) {
        super(continuation);
        this.postRepository = postRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE turns a label of 2 into -2147483646.
        this.label |= Integer.MIN_VALUE;
        Object hotPosts = this.postRepository.getHotPosts(0, null, null, this);
        // The COROUTINE_SUSPENDED marker is returned as is; any other value is wrapped in a new
        // n_2.
        return hotPosts == T7.a.COROUTINE_SUSPENDED ? hotPosts : new n_2(hotPosts);
    }
}
