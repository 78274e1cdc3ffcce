/*
 * Runs onMatch once, without suspending, when the captured text is exactly 7 characters long.
 * create copies both fields into a new instance bound to the given continuation, and invoke builds
 * that instance and runs it with Unit, so each launch sees the text captured at construction.
 */
package app.home;

public final class LengthMatchEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String text;
    public final kotlin.jvm.functions.Function0 onMatch;

    public LengthMatchEffect(String str, kotlin.jvm.functions.Function0 function0, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.text = str;
        this.onMatch = function0;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LengthMatchEffect(this.text, this.onMatch, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LengthMatchEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows when obj holds a failed Result, so onMatch is skipped on a
        // failed resume.
        kotlin.ResultKt.throwOnFailure(obj);
        // Length counts UTF-16 chars: "abcdefg" calls onMatch, while "abcdef", "abcdefgh" or an
        // empty string do not.
        if (this.text.length() == 7) {
            this.onMatch.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
