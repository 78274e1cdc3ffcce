/*
 * Holds the resume state of AchievementsRepository.fetchAchievements: invokeSuspend records the
 * resumed value, flags label and calls fetchAchievements(false, null, this) on the repository
 * given to the constructor.
 */
package app.brivivia;

public final class FetchAchievementsContinuation extends U7.c_2 {
    public final AchievementsRepository repository;
    public int label;
    public Object result;
    public AchievementsRepository sourceRepository;

    public FetchAchievementsContinuation(AchievementsRepository achievementsRepository, U7.c_2 completion) {
        super(completion);
        this.repository = achievementsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as resuming
        this.label |= Integer.MIN_VALUE;
        Object fetchAchievements = this.repository.fetchAchievements(false, null, this);
        // The suspension marker is returned as is; any other value is wrapped in a new O7.n_2.
        return fetchAchievements == T7.a.COROUTINE_SUSPENDED ? fetchAchievements : new O7.n_2(fetchAchievements);
    }
}
