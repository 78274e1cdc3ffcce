/*
 * Holds resume state for PostRepository.getDiscoveryFeed: invokeSuspend stores its argument in
 * result, sets bit 31 of label, and calls getDiscoveryFeed again with 0, this object and null,
 * with the continuation in the middle position.
 */
package app.brivivia;

import com.brivivia.mapi.models.ListDiscoveryFeedResponse;

import java.util.LinkedHashMap;

import O7.n_2;
import U7.c_2;

public final class DiscoveryFeedContinuation extends c_2 {
    /**
     * The response, maps, repository and int start as null or 0, and the constructor and
     * invokeSuspend never assign them.
     */
    public ListDiscoveryFeedResponse response;
    public LinkedHashMap savedMap;
    public PostRepository savedRepository;
    public LinkedHashMap workingMap;
    public int savedInt;
    public Object result;
    public int label;
    public final PostRepository postRepository;

    public DiscoveryFeedContinuation(PostRepository postRepository, c_2 continuation) {
        super(continuation);
        this.postRepository = postRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object discoveryFeed = this.postRepository.getDiscoveryFeed(0, this, null);
        // Only the COROUTINE_SUSPENDED marker escapes unwrapped.
        return discoveryFeed == T7.a.COROUTINE_SUSPENDED ? discoveryFeed : new n_2(discoveryFeed);
    }
}
