/*
 * A coroutine body that, when run, reads the CreateGroupUiState held in the captured MutableState
 * and passes its created group slug to the captured Function1 if the slug is set. create copies
 * the captured state and callback into a fresh instance bound to the new Continuation, and invoke
 * runs create and then invokeSuspend with Unit, so each launch works on its own instance. The body
 * never suspends and always returns Unit.
 */
package app.groups;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class GroupNameCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $onNameChanged;
    public final androidx.compose.runtime.MutableState $state;

    public GroupNameCollector(androidx.compose.runtime.MutableState stateValue, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.$state = stateValue;
        this.$onNameChanged = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GroupNameCollector(this.$state, this.$onNameChanged, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((GroupNameCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure runs on the resumed result before the state is read.
        kotlin.ResultKt.throwOnFailure(obj);
        String str = ((CreateGroupUiState) this.$state.getValue()).getCreatedGroupSlug();
        // With a null slug the callback is not called at all, and the body still returns Unit.
        if (str != null) {
            this.$onNameChanged.invoke(str);
        }
        return Unit.INSTANCE;
    }
}
