package app.home;

import app.profile2.Post3;

/**
 * Reports a created post's id and then rewrites the view model state through a retry loop.
 */
public final class StateCollectorCoroutine extends U7.i_2 implements b8.p_2 {
    public final C0.e0_2 stateHolder;
    public final b8.l_2 onLoaded;
    public final CreatePostViewModel viewModel;

    public StateCollectorCoroutine(C0.e0_2 stateValue, b8.l_2 function1, CreatePostViewModel createPostViewModel, S7.d_2 continuation) {
        super(2, continuation);
        this.stateHolder = stateValue;
        this.onLoaded = function1;
        this.viewModel = createPostViewModel;
    }

    @Override
    public final S7.d_2 create(Object obj, S7.d_2 continuation) {
        return new StateCollectorCoroutine(this.stateHolder, this.onLoaded, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateCollectorCoroutine) create((p8.E_2) obj, (S7.d_2) obj2)).invokeSuspend(O7.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        T7.a coroutineSingletons = T7.a.COROUTINE_SUSPENDED;
        d4.q_2.E(obj);
        Post3 post3 = ((CreatePostUiState) this.stateHolder.getValue()).postCreated;
        // Without a created post, nothing is called and the state stays as it is.
        if (post3 != null) {
            // onLoaded receives the id before the loop starts, so it runs exactly once per run,
            // however many retries follow.
            this.onLoaded.invoke(post3.id);
            s8.k0_2 stateFlow = this.viewModel.mutableState;
            while (true) {
                Object value = stateFlow.getValue();
                if (stateFlow.i(value, CreatePostUiState.copy$default((CreatePostUiState) value, null, null, null, null, null, null, false, 0.0f, null, null, 511))) {
                    break;
                }
            }
        }
        return O7.A_2.a;
    }
}
