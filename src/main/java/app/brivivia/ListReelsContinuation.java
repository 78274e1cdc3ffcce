/*
 * Holds the resume state of ReelFeedRepository.listReels: invokeSuspend saves the resumed value,
 * flags label and calls listReels with 0, itself and null, so the continuation sits in the middle
 * slot.
 */
package app.brivivia;

public final class ListReelsContinuation extends U7.c_2 {
    public final ReelFeedRepository repository;
    public int label;
    public Object result;

    public ListReelsContinuation(ReelFeedRepository reelFeedRepository, U7.c_2 completion) {
        super(completion);
        this.repository = reelFeedRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as resuming
        this.label |= Integer.MIN_VALUE;
        Object listReels = this.repository.listReels(0, this, null);
        // Non-marker results are wrapped in a new O7.n_2.
        return listReels == T7.a.COROUTINE_SUSPENDED ? listReels : new O7.n_2(listReels);
    }
}
