/*
 * Coroutine body that points a hashtag feed view model at the given hashtag, and it finishes
 * without suspending. If the state holds another hashtag or no posts, it does three things. It
 * replaces the state with the new hashtag and an empty post list, clears the paging cursor, and
 * launches a separate coroutine in the view model scope to load posts. Otherwise the state is left
 * as it is, so repeated calls for an already loaded hashtag do nothing.
 */
package app.feed;

import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import java.util.Collection;

import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StateUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HashtagFeedViewModel viewModel;
    public final String pageId;

    public StateUpdateCoroutine(HashtagFeedViewModel hashtagFeedViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = hashtagFeedViewModel;
        this.pageId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Returns a fresh instance with the same view model and hashtag, so each run starts from a
        // new continuation.
        return new StateUpdateCoroutine(this.viewModel, this.pageId, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Always returns Unit, because invokeSuspend here returns Unit on every path and never the
        // suspended marker.
        StateUpdateCoroutine coroutine = (StateUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if the coroutine is resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        HashtagFeedViewModel hashtagFeedViewModel = this.viewModel;
        // Example: state "cats" with 10 posts and pageId "cats" does nothing. pageId "dogs", or
        // "cats" with an empty post list, triggers a reload.
        String hashtag = this.pageId;
        // Reload only when the hashtag changed or nothing has been loaded yet
        if (!hashtag.equals(((HashtagFeedUiState) hashtagFeedViewModel.getState().getValue()).getHashtag()) || ((Collection) ((HashtagFeedUiState) hashtagFeedViewModel.getState().getValue()).getPosts()).isEmpty()) {
            // The state is replaced outright (R8's updateState(null, value), which is what setValue
            // does): the new id, no posts, loading.
            hashtagFeedViewModel.getState().setValue(new HashtagFeedUiState(hashtag, CollectionsKt.emptyList(), true, false, true, null));
            // Cleared before the launch, so a cursor left from a previous hashtag is gone by the
            // time the load is started.
            hashtagFeedViewModel.setCursor(null);
            // The load runs as its own job in the view model scope, so it is not bound to this
            // short body. DEFAULT start schedules it through the dispatcher rather than running it
            // here.
            BuildersKt.launch(ViewModelKt.getViewModelScope(hashtagFeedViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadHashtagPostsContinuationKt.loadHashtagPosts(hashtagFeedViewModel, hashtag, continuation));
        }
        return Unit.INSTANCE;
    }
}
