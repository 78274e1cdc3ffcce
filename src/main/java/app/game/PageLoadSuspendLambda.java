/*
 * Captures a GameViewModel and a page name. create copies both into a fresh instance for each run,
 * and invoke runs that copy's body at once; the body has no suspension point.
 */
package app.game;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Coroutine body that passes the page name to GameViewModel.updateQuery.
public final class PageLoadSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final GameViewModel this$0;
    public final String pageName;

    public PageLoadSuspendLambda(GameViewModel $receiver, String $pageName,
                      Continuation $completion) {
        super(2, $completion);
        this.this$0 = $receiver;
        this.pageName = $pageName;
    }

    @Override
    public Continuation create(Object value, Continuation $completion) {
        // Returns a new instance bound to $completion, carrying over the receiver and page name
        // unchanged.
        return new PageLoadSuspendLambda(this$0, pageName, $completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        PageLoadSuspendLambda lambda = (PageLoadSuspendLambda) create((CoroutineScope) p1, (Continuation) p2);
        // The result of invokeSuspend is discarded and Unit returned, which matches a body that
        // never suspends.
        lambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        Object $COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed $result throws here before updateQuery, so a failure passed in never reaches
        // the view model.
        ResultKt.throwOnFailure($result);
        this.this$0.updateQuery(this.pageName);
        return Unit.INSTANCE;
    }
}
