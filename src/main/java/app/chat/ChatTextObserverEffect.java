/*
 * Runs a single-step coroutine body that reads a State holding a NewChatUiState and, when that
 * state carries a created chat id, passes the id to the stored callback.
 */
package app.chat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ChatTextObserverEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.runtime.State $chatPartner;
    public final Function1 $onEnterChat;

    public ChatTextObserverEffect(androidx.compose.runtime.State state, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.$chatPartner = state;
        this.$onEnterChat = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChatTextObserverEffect(this.$chatPartner, this.$onEnterChat, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance and runs its body at once with Unit; the body never suspends, so
        // the call always returns Unit.
        ChatTextObserverEffect chatTextObserverEffect = (ChatTextObserverEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        chatTextObserverEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure result, before any state is read.
        kotlin.ResultKt.throwOnFailure(obj);
        // Once a chat has been created, open it
        String str = ((NewChatUiState) this.$chatPartner.getValue()).getCreatedChatId();
        // With a null id nothing happens. Each run that finds a non-null id calls the callback
        // again, since nothing here records an earlier call.
        if (str != null) {
            this.$onEnterChat.invoke(str);
        }
        return Unit.INSTANCE;
    }
}
