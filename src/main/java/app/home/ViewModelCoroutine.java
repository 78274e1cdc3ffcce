/*
 * Passes two captured strings to CreatePostViewModel.updateDraftFields in one step, without
 * suspending. create copies the view model and both strings into a new instance for the given
 * continuation, and invoke builds that instance and runs it with Unit, so each launch uses the
 * values captured at construction. StateActions kind 2 calls the same method with two nulls.
 */
package app.home;

public final class ViewModelCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CreatePostViewModel viewModel;
    public final String firstArg;
    public final String secondArg;

    public ViewModelCoroutine(CreatePostViewModel createPostViewModel, String str, String str2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = createPostViewModel;
        this.firstArg = str;
        this.secondArg = str2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ViewModelCoroutine(this.viewModel, this.firstArg, this.secondArg, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ViewModelCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows when a failed Result is passed in, and updateDraftFields is then
        // not called.
        kotlin.ResultKt.throwOnFailure(obj);
        // The arguments keep constructor order, so swapping str and str2 at construction swaps
        // which updateDraftFields parameter gets each value.
        this.viewModel.updateDraftFields(this.firstArg, this.secondArg);
        return kotlin.Unit.INSTANCE;
    }
}
