package app.home;

/**
 * Applies the two captured strings to the view model through updateDraftFields each time the body
 * runs.
 */
public final class ViewModelCoroutine extends U7.i_2 implements b8.p_2 {
    public final CreatePostViewModel viewModel;
    public final String firstArg;
    public final String secondArg;

    public ViewModelCoroutine(CreatePostViewModel createPostViewModel, String str, String str2, S7.d_2 continuation) {
        super(2, continuation);
        this.viewModel = createPostViewModel;
        this.firstArg = str;
        this.secondArg = str2;
    }

    @Override
    public final S7.d_2 create(Object obj, S7.d_2 continuation) {
        // Each create call returns a new instance with the same captured view model and strings.
        return new ViewModelCoroutine(this.viewModel, this.firstArg, this.secondArg, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ViewModelCoroutine) create((p8.E_2) obj, (S7.d_2) obj2)).invokeSuspend(O7.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        T7.a coroutineSingletons = T7.a.COROUTINE_SUSPENDED;
        d4.q_2.E(obj);
        // Nothing here suspends, so the update happens within this one run.
        this.viewModel.updateDraftFields(this.firstArg, this.secondArg);
        return O7.A_2.a;
    }
}
