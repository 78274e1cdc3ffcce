/*
 * Holds resume state for PostRepository.getPostsByHashtag: invokeSuspend stores its argument, sets
 * bit 31 of label, and calls getPostsByHashtag again with null, null, 0 and this object as the
 * continuation.
 */
package app.brivivia;

import com.brivivia.mapi.models.ListPostsByHashtagResponse;

import java.util.LinkedHashMap;

import O7.n_2;
import U7.c_2;

public final class HashtagPostsContinuation extends c_2 {
    /**
     * The response, map and repository fields start as null, and neither the constructor nor
     * invokeSuspend assigns them.
     */
    public ListPostsByHashtagResponse response;
    public LinkedHashMap savedMap;
    public PostRepository savedRepository;
    public Object result;
    public int label;
    public final PostRepository postRepository;

    public HashtagPostsContinuation(PostRepository postRepository, c_2 continuation) {
        super(continuation);
        this.postRepository = postRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object postsByHashtag = this.postRepository.getPostsByHashtag(null, null, 0, this);
        // Suspension passes its marker straight up; other results are wrapped in n_2.
        return postsByHashtag == T7.a.COROUTINE_SUSPENDED ? postsByHashtag : new n_2(postsByHashtag);
    }
}
