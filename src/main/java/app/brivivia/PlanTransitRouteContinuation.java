/*
 * Holds the resume state of RouteRepository.planTransitRoute: invokeSuspend records the resumed
 * value, flags label and calls planTransitRoute(null, null, null, false, null, 0, this) on the
 * stored repository.
 */
package app.brivivia;

public final class PlanTransitRouteContinuation extends U7.c_2 {
    public final RouteRepository repository;
    public RouteRepository sourceRepository;
    public int label;
    public Object result;

    public PlanTransitRouteContinuation(RouteRepository routeRepository, U7.c_2 completion) {
        super(completion);
        this.repository = routeRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as resuming
        this.label |= Integer.MIN_VALUE;
        Object planTransitRoute = this.repository.planTransitRoute(null, null, null, false, null, 0, this);
        // Only the suspension marker escapes unwrapped; any other value goes into a new O7.n_2.
        return planTransitRoute == T7.a.COROUTINE_SUSPENDED ? planTransitRoute : new O7.n_2(planTransitRoute);
    }
}
