package app.home;

import app.suspension.Continuation;

public final class ReloadContinuation extends Continuation {
    public final ProfileViewModel viewModel;
    public Object result;
    public ProfileViewModel currentViewModel;
    public int labelFlags;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption. loadProfile is re-entered with a null second argument
        // and continues from its saved label.
        this.labelFlags |= Integer.MIN_VALUE;
        return ProfileViewModel.loadProfile(this.viewModel, null, this);
    }

    public ReloadContinuation(ProfileViewModel profileViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = profileViewModel;
    }
}
