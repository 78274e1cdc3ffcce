/*
 * Holds the resume state of ReelFeedRepository.trackReelView: the constructor keeps the repository
 * and hands the completion to U7.c_2, and invokeSuspend re-enters trackReelView(null, this).
 */
package app.brivivia;

public final class TrackReelViewContinuation extends U7.c_2 {
    public final ReelFeedRepository repository;
    public int label;
    public Object result;

    public TrackReelViewContinuation(ReelFeedRepository reelFeedRepository, U7.c_2 completion) {
        super(completion);
        this.repository = reelFeedRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as resuming
        this.label |= Integer.MIN_VALUE;
        // With label 1 the OR above yields -2147483647, so the low bits are kept.
        Object trackReelView = this.repository.trackReelView(null, this);
        return trackReelView == T7.a.COROUTINE_SUSPENDED ? trackReelView : new O7.n_2(trackReelView);
    }
}
