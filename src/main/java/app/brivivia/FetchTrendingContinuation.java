/*
 * Holds the resume state of KlipyRepository.fetchTrending: invokeSuspend saves the resumed value,
 * sets label's sign bit and calls fetchTrending(0, this) again.
 */
package app.brivivia;

public final class FetchTrendingContinuation extends U7.c_2 {
    public final KlipyRepository repository;
    public int label;
    public Object result;

    public FetchTrendingContinuation(KlipyRepository klipyRepository, U7.c_2 completion) {
        super(completion);
        this.repository = klipyRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as resuming
        this.label |= Integer.MIN_VALUE;
        Object fetchTrending = this.repository.fetchTrending(0, this);
        // Only the suspension marker passes through unwrapped; other results go into a new O7.n_2.
        return fetchTrending == T7.a.COROUTINE_SUSPENDED ? fetchTrending : new O7.n_2(fetchTrending);
    }
}
