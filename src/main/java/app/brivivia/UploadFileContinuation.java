/*
 * Holds the resume state of KlipyRepository.uploadFile: invokeSuspend saves the resumed value,
 * flags label and calls uploadFile(null, null, this) again on the stored repository.
 */
package app.brivivia;

public final class UploadFileContinuation extends U7.c_2 {
    public final KlipyRepository repository;
    public int label;
    public Object result;

    public UploadFileContinuation(KlipyRepository klipyRepository, U7.c_2 completion) {
        super(completion);
        this.repository = klipyRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as resuming
        this.label |= Integer.MIN_VALUE;
        Object uploadFile = this.repository.uploadFile(null, null, this);
        // Only the suspension marker escapes unwrapped; other values are wrapped in a new O7.n_2.
        return uploadFile == T7.a.COROUTINE_SUSPENDED ? uploadFile : new O7.n_2(uploadFile);
    }
}
