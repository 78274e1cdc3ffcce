/*
 * Holds the resume state of RouteRepository.planRoute: invokeSuspend stores the resumed value,
 * flags label and calls planRoute with four nulls and itself on the repository given to the
 * constructor.
 */
package app.brivivia;

public final class PlanRouteContinuation extends U7.c_2 {
    public final RouteRepository repository;
    public RouteRepository sourceRepository;
    public int label;
    public Object result;

    public PlanRouteContinuation(RouteRepository routeRepository, U7.c_2 completion) {
        super(completion);
        this.repository = routeRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as resuming
        this.label |= Integer.MIN_VALUE;
        Object planRoute = this.repository.planRoute(null, null, null, null, this);
        // The suspension marker returns unwrapped; other values are wrapped in O7.n_2.
        return planRoute == T7.a.COROUTINE_SUSPENDED ? planRoute : new O7.n_2(planRoute);
    }
}
