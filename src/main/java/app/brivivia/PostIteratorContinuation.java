/*
 * Holds resume state for PostRepository.getPost: invokeSuspend saves its argument in result, marks
 * label, and calls getPost again with 0L and this object as the continuation.
 */
package app.brivivia;

import com.brivivia.mapi.models.Post;

import java.util.Iterator;
import java.util.Map;

import O7.n_2;
import U7.c_2;

public final class PostIteratorContinuation extends c_2 {
    /**
     * The post, the maps, the repository and the iterator start as null, and this class never
     * assigns them.
     */
    public Post savedPost;
    public Map savedMap;
    public PostRepository savedRepository;
    public Map workingMap;
    public Iterator iterator;
    public Object result;
    public int label;
    public final PostRepository postRepository;

    public PostIteratorContinuation(PostRepository postRepository, c_2 continuation) {
        super(continuation);
        this.postRepository = postRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object post = this.postRepository.getPost(0L, this);
        // The suspension marker is returned unchanged; any other result is wrapped in n_2.
        return post == T7.a.COROUTINE_SUSPENDED ? post : new n_2(post);
    }
}
