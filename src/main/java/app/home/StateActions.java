package app.home;

/**
 * State actions on CreatePostViewModel, chosen by kind: 0, 1, 2, 3, and any other value for the
 * last branch.
 */
public final class StateActions implements b8.a {
    public final int kind;
    public final CreatePostViewModel viewModel;

    /**
     * The view model comes first and kind second.
     */
    public StateActions(CreatePostViewModel createPostViewModel, int i) {
        this.kind = i;
        this.viewModel = createPostViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CreatePostViewModel createPostViewModel = this.viewModel;
                s8.k0_2 stateFlow = createPostViewModel.mutableState;
                // retry until the state update wins the compare-and-set
                while (true) {
                    Object value = stateFlow.getValue();
                    // Each retry copies the freshly read value, so changes made between reads are
                    // kept. Only the mask value differs between the retry loops here.
                    if (stateFlow.i(value, CreatePostUiState.copy$default((CreatePostUiState) value, null, null, null, null, null, null, false, 0.0f, null, null, 991))) {
                        return O7.A_2.a;
                    }
                }
            case 1:
                CreatePostViewModel createPostViewModel2 = this.viewModel;
                s8.k0_2 stateFlow2 = createPostViewModel2.mutableState;
                CreatePostUiState value2 = (CreatePostUiState) stateFlow2.getValue();
                // Nothing happens when m8.p_2.t0 returns true for the body, or when isPosting is
                // already set. A repeat call during posting changes nothing.
                if (!m8.p_2.t0(value2.body)) {
                    if (!value2.isPosting) {
                        while (true) {
                            Object value3 = stateFlow2.getValue();
                            if (stateFlow2.i(value3, CreatePostUiState.copy$default((CreatePostUiState) value3, null, null, null, null, null, null, true, 0.0f, null, null, 575))) {
                                // SubmitPostContinuation is handed over only after the state
                                // update succeeds. It captures value2, the snapshot read before
                                // the loop.
                                p8.G_2.A(androidx.lifecycle.T_2.j(createPostViewModel2), null, null, new SubmitPostContinuation(value2, createPostViewModel2, null), 3);
                                return O7.A_2.a;
                            }
                        }
                    }
                }
                return O7.A_2.a;
            case 2:
                // Passes two nulls, where ViewModelCoroutine passes its captured strings.
                this.viewModel.updateDraftFields(null, null);
                return O7.A_2.a;
            case 3:
                CreatePostViewModel createPostViewModel3 = this.viewModel;
                s8.k0_2 stateFlow3 = createPostViewModel3.mutableState;
                while (true) {
                    Object value4 = stateFlow3.getValue();
                    if (stateFlow3.i(value4, CreatePostUiState.copy$default((CreatePostUiState) value4, null, null, null, null, null, null, false, 0.0f, null, null, 767))) {
                        return O7.A_2.a;
                    }
                }
            default:
                CreatePostViewModel createPostViewModel4 = this.viewModel;
                s8.k0_2 stateFlow4 = createPostViewModel4.mutableState;
                while (true) {
                    Object value5 = stateFlow4.getValue();
                    if (stateFlow4.i(value5, CreatePostUiState.copy$default((CreatePostUiState) value5, null, null, null, null, null, null, false, 0.0f, null, null, 1007))) {
                        return O7.A_2.a;
                    }
                }
        }
    }
}
