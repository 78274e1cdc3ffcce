/*
 * Holds resume state for PostRepository.getPostsByTopic: invokeSuspend saves the incoming value in
 * result, flags label, and calls getPostsByTopic again with null, null, 0 and this object.
 */
package app.brivivia;

import com.brivivia.mapi.models.ListPostsByTopicResponse;

import java.util.LinkedHashMap;

import O7.n_2;
import U7.c_2;

public final class TopicPostsContinuation extends c_2 {
    /**
     * The response, map and repository fields start as null, and neither the constructor nor
     * invokeSuspend sets them.
     */
    public ListPostsByTopicResponse response;
    public LinkedHashMap savedMap;
    public PostRepository savedRepository;
    public Object result;
    public int label;
    public final PostRepository postRepository;

    public TopicPostsContinuation(PostRepository postRepository, c_2 continuation) {
        super(continuation);
        this.postRepository = postRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object postsByTopic = this.postRepository.getPostsByTopic(null, null, 0, this);
        // COROUTINE_SUSPENDED is returned as is; other results are wrapped in n_2.
        return postsByTopic == T7.a.COROUTINE_SUSPENDED ? postsByTopic : new n_2(postsByTopic);
    }
}
