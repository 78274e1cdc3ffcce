/*
 * Coroutine body that switches a topic feed view model to the given topic id without ever
 * suspending. When the stored topic differs or no posts are loaded, it replaces the state with the
 * new id and an empty post list, resets the cursor, and starts a separate post-loading coroutine
 * in the view model scope. When the same topic already has posts, it changes nothing, so repeated
 * calls for that topic do no work.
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

public final class StateUpdateCoroutineB extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TopicFeedViewModel viewModel;
    public final String pageId;

    public StateUpdateCoroutineB(TopicFeedViewModel topicFeedViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = topicFeedViewModel;
        this.pageId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a new instance around the same view model and topic id, so each run gets its own
        // continuation.
        return new StateUpdateCoroutineB(this.viewModel, this.pageId, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The result is always Unit, since invokeSuspend returns Unit on both paths and never the
        // suspended marker.
        StateUpdateCoroutineB coroutine = (StateUpdateCoroutineB) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws when resumed with a failure result instead of a value.
        ResultKt.throwOnFailure(obj);
        TopicFeedViewModel topicFeedViewModel = this.viewModel;
        // Example: state topic "t1" holding 3 posts and pageId "t1" leaves everything alone.
        // pageId "t2", or "t1" with no posts, resets and reloads.
        String topicId = this.pageId;
        // Reload only when the topic changed or nothing has been loaded yet
        if (!topicId.equals(((TopicFeedUiState) topicFeedViewModel.getState().getValue()).getTopicId()) || ((Collection) ((TopicFeedUiState) topicFeedViewModel.getState().getValue()).getPosts()).isEmpty()) {
            // The state is replaced outright (R8's updateState(null, value), which is what setValue
            // does): the new id, no posts, loading.
            topicFeedViewModel.getState().setValue(new TopicFeedUiState(topicId, CollectionsKt.emptyList(), true, false, true, null));
            // Reset before the launch, so a previous topic's cursor is not present when loading
            // begins.
            topicFeedViewModel.setCursor(null);
            // Launched as a separate job in the view model scope with DEFAULT start, which
            // schedules it through the dispatcher rather than running it inside this body.
            BuildersKt.launch(ViewModelKt.getViewModelScope(topicFeedViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadTopicPostsContinuationKt.loadTopicPosts(topicFeedViewModel, topicId, continuation));
        }
        return Unit.INSTANCE;
    }
}
