/*
 * Restarts the item fetch whenever it runs: it cancels the Job kept in textStateHolder, launches a
 * new fetch in scope, and stores the new Job back in the same state. A blank query picks
 * fetchItemsRetryCoroutine, which gets no query state. Any other query picks
 * fetchItemsDelayedCoroutine, which also receives queryStateHolder. The loading, item and error
 * states pass straight to whichever fetch runs. Each run cancels the Job stored by the previous
 * run, so only the most recently launched fetch is left running.
 */
package app.feed2;

import app.brivivia.KlipyRepository;
import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class SearchTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState itemsState;
    public final MutableState loadingState;
    public final KlipyRepository navigator;
    /**
     * Holds the current query as a String, which is read once per run to choose the fetch path.
     */
    public final MutableState queryStateHolder;
    public final MutableState errorState;
    public final CoroutineScope scope;
    /**
     * Holds the Job of the fetch in flight, or null before the first launch.
     */
    public final MutableState textStateHolder;

    public SearchTextCoroutine(CoroutineScope scopeContext, MutableState stateValue, MutableState stateValue2, KlipyRepository klipyRepository, MutableState stateValue3, MutableState stateValue4, MutableState stateValue5, Continuation continuation) {
        super(2, continuation);
        this.scope = scopeContext;
        this.textStateHolder = stateValue;
        this.queryStateHolder = stateValue2;
        this.navigator = klipyRepository;
        this.loadingState = stateValue3;
        this.itemsState = stateValue4;
        this.errorState = stateValue5;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new SearchTextCoroutine(this.scope, this.textStateHolder, this.queryStateHolder, this.navigator, this.loadingState, this.itemsState, this.errorState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SearchTextCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons row = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure, before any state is touched.
        ResultKt.throwOnFailure(obj);
        Job job = (Job) this.textStateHolder.getValue();
        // The null check covers the first run, when no Job has been stored yet.
        if (job != null) {
            job.cancel(null);
        }
        if (StringsKt.isBlank((String) this.queryStateHolder.getValue())) {
            // launch returns at once with the new Job, so this body never suspends and finishes
            // with Unit right after storing the Job.
            this.textStateHolder.setValue(BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FetchItemsRetryCoroutineKt.fetchItemsRetryCoroutine(this.navigator, this.loadingState, this.itemsState, this.errorState, continuation)));
        } else {
            this.textStateHolder.setValue(BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FetchItemsDelayedCoroutineKt.fetchItemsDelayedCoroutine(this.navigator, this.loadingState, this.queryStateHolder, this.itemsState, this.errorState, continuation)));
        }
        return Unit.INSTANCE;
    }
}
