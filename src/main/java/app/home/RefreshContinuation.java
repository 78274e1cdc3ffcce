package app.home;

import app.suspension.Continuation;

public final class RefreshContinuation extends Continuation {
    public final ProfileViewModel viewModel;
    public Object result;
    public ProfileViewModel currentViewModel;
    public int labelFlags;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so loadCurrentUser continues from its saved label
        // instead of restarting.
        this.labelFlags |= Integer.MIN_VALUE;
        return ProfileViewModel.loadCurrentUser(this.viewModel, this);
    }

    public RefreshContinuation(ProfileViewModel profileViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = profileViewModel;
    }
}
