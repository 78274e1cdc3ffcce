package app.feed;

import O7.Unit;

import androidx.lifecycle.ViewModelKt;

import java.util.Collection;

import app.function.Function2;

import p8.CoroutineLaunchers;
import p8.CoroutineScope;

import d4.ResultHelpers;

import T7.CoroutineSingletons;

import S7.Continuation;

import U7.SuspendLambda;

public final class StateUpdateCoroutineB extends SuspendLambda implements Function2 {
    public final TopicFeedViewModel viewModel;
    public final String pageId;

    /**
     * Same flow as the hashtag feed, keyed by topic id instead of hashtag.
     */
    public StateUpdateCoroutineB(TopicFeedViewModel topicFeedViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = topicFeedViewModel;
        this.pageId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateUpdateCoroutineB(this.viewModel, this.pageId, continuation);
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh coroutine for this scope and runs it at once. The body never suspends, so
        // the result is always Unit.
        StateUpdateCoroutineB coroutine = (StateUpdateCoroutineB) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultHelpers.throwOnFailure(obj);
        TopicFeedViewModel topicFeedViewModel = this.viewModel;
        String topicId = this.pageId;
        // Reload only when the topic changed or nothing has been loaded yet
        if (!topicId.equals(((TopicFeedUiState) topicFeedViewModel.state.getValue()).topicId) || ((Collection) ((TopicFeedUiState) topicFeedViewModel.state.getValue()).posts).isEmpty()) {
            // compareAndSet expects null, so it only takes effect while the state still holds
            // null. A non-null state is left as it is.
            topicFeedViewModel.state.compareAndSet(null, new TopicFeedUiState(topicId, 58, true));
            // The cursor is cleared before the launch, so the new load does not carry on from an
            // earlier position.
            topicFeedViewModel.cursor = null;
            // Launched in the view model's scope, so loading outlives this coroutine and is
            // cancelled with the view model.
            CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(topicFeedViewModel), null, null, new LoadTopicPostsContinuation(topicFeedViewModel, topicId, null), 3);
        }
        return Unit.INSTANCE;
    }
}
