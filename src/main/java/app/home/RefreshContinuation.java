/*
 * Continuation frame for ProfileViewModel.loadCurrentUser: on resume it saves the result, sets the
 * sign bit of labelFlags and calls loadCurrentUser again with this frame.
 */
package app.home;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public final ProfileViewModel viewModel;
    public Object result;
    public ProfileViewModel currentViewModel;
    public int labelFlags;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelFlags |= Integer.MIN_VALUE;
        return this.viewModel.loadCurrentUser(this);
    }

    public RefreshContinuation(ProfileViewModel profileViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = profileViewModel;
    }
}
