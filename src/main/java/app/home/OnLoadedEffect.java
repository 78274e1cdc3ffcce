/*
 * Calls onLoaded once if the ScreenState in a Compose MutableState is a SuccessState when the
 * block runs. It reads the holder a single time, so a later switch to SuccessState fires onLoaded
 * only if this block is started again.
 */
package app.home;

public final class OnLoadedEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0 onLoaded;
    public final androidx.compose.runtime.MutableState stateHolder;

    public OnLoadedEffect(kotlin.jvm.functions.Function0 function0, androidx.compose.runtime.MutableState stateValue, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.onLoaded = function0;
        this.stateHolder = stateValue;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new OnLoadedEffect(this.onLoaded, this.stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OnLoadedEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // IdleState, ErrorState2 and a null value all fail the instanceof test and skip the call;
        // a non-null value that is not a ScreenState throws ClassCastException at the cast.
        if (((ScreenState) this.stateHolder.getValue()) instanceof SuccessState) {
            this.onLoaded.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
