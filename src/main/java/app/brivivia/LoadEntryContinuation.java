/*
 * Holds resume state for PostRepository.createUploadDraft: invokeSuspend stores its argument in
 * result, marks label, and calls createUploadDraft again with three nulls and this object as the
 * continuation.
 */
package app.brivivia;

import O7.n_2;
import U7.c_2;

public final class LoadEntryContinuation extends c_2 {
    public int label;
    public Object result;
    public final PostRepository postRepository;

    public LoadEntryContinuation(PostRepository postRepository, c_2 continuation) {
        super(continuation);
        this.postRepository = postRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Bit 31 is set and bits 0 to 30 are kept, so a label of 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        Object createUploadDraft = this.postRepository.createUploadDraft(null, null, null, this);
        return createUploadDraft == T7.a.COROUTINE_SUSPENDED ? createUploadDraft : new n_2(createUploadDraft);
    }
}
