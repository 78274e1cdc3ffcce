/*
 * Continuation frame for ProfileViewModel.loadProfile: on resume it saves the result, sets the
 * sign bit of labelFlags and calls loadProfile again with a null first argument and this frame.
 */
package app.home;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReloadContinuation extends ContinuationImpl {
    public final ProfileViewModel viewModel;
    public Object result;
    public ProfileViewModel currentViewModel;
    public int labelFlags;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelFlags |= Integer.MIN_VALUE;
        return this.viewModel.loadProfile(null, this);
    }

    public ReloadContinuation(ProfileViewModel profileViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = profileViewModel;
    }
}
