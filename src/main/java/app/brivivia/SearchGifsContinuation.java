/*
 * Holds the resume state of KlipyRepository.searchGifs: invokeSuspend stores the resumed value,
 * flags label and calls searchGifs(0, this, null), passing itself second.
 */
package app.brivivia;

public final class SearchGifsContinuation extends U7.c_2 {
    public final KlipyRepository repository;
    public int label;
    public Object result;

    public SearchGifsContinuation(KlipyRepository klipyRepository, U7.c_2 completion) {
        super(completion);
        this.repository = klipyRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as resuming
        this.label |= Integer.MIN_VALUE;
        Object searchGifs = this.repository.searchGifs(0, this, null);
        // Only the suspension marker comes back unwrapped; any other value goes into a new O7.n_2.
        return searchGifs == T7.a.COROUTINE_SUSPENDED ? searchGifs : new O7.n_2(searchGifs);
    }
}
