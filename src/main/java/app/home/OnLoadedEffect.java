package app.home;

/**
 * Calls onLoaded only when the held state is SuccessState at the moment the body runs.
 */
public final class OnLoadedEffect extends U7.i_2 implements b8.p_2 {
    public final b8.a onLoaded;
    public final C0.e0_2 stateHolder;

    public OnLoadedEffect(b8.a function0, C0.e0_2 stateValue, S7.d_2 continuation) {
        super(2, continuation);
        this.onLoaded = function0;
        this.stateHolder = stateValue;
    }

    @Override
    public final S7.d_2 create(Object obj, S7.d_2 continuation) {
        return new OnLoadedEffect(this.onLoaded, this.stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OnLoadedEffect) create((p8.E_2) obj, (S7.d_2) obj2)).invokeSuspend(O7.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        T7.a coroutineSingletons = T7.a.COROUTINE_SUSPENDED;
        d4.q_2.E(obj);
        // IdleState, ErrorState2 or any other ScreenState leave onLoaded uncalled. A later run
        // checks the state again.
        if (((ScreenState) this.stateHolder.getValue()) instanceof SuccessState) {
            this.onLoaded.invoke();
        }
        return O7.A_2.a;
    }
}
