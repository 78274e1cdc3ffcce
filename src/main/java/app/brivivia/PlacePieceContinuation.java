/*
 * Holds the resume state of GrabbaTtfApi.placePiece: the constructor keeps the API object and
 * hands the completion to U7.c_2, and invokeSuspend re-enters placePiece(0L, 0, this).
 */
package app.brivivia;

public final class PlacePieceContinuation extends U7.c_2 {
    public final GrabbaTtfApi repository;
    public int label;
    public Object result;
    public GrabbaTtfApi sourceRepository;
    public long timeMillis;

    public PlacePieceContinuation(GrabbaTtfApi grabbaTtfApi, U7.c_2 completion) {
        super(completion);
        this.repository = grabbaTtfApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as resuming
        this.label |= Integer.MIN_VALUE;
        // A label of 3 leaves the OR above as -2147483645, its low bits unchanged.
        Object placePiece = this.repository.placePiece(0L, 0, this);
        return placePiece == T7.a.COROUTINE_SUSPENDED ? placePiece : new O7.n_2(placePiece);
    }
}
