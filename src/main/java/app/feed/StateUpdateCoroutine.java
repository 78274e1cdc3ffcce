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

public final class StateUpdateCoroutine extends SuspendLambda implements Function2 {
    public final HashtagFeedViewModel viewModel;
    public final String pageId;

    public StateUpdateCoroutine(HashtagFeedViewModel hashtagFeedViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = hashtagFeedViewModel;
        this.pageId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateUpdateCoroutine(this.viewModel, this.pageId, continuation);
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh coroutine for this scope and runs it at once. The body never suspends, so
        // the result is always Unit.
        StateUpdateCoroutine coroutine = (StateUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultHelpers.throwOnFailure(obj);
        HashtagFeedViewModel hashtagFeedViewModel = this.viewModel;
        String hashtag = this.pageId;
        // Reload only when the hashtag changed or nothing has been loaded yet
        if (!hashtag.equals(((HashtagFeedUiState) hashtagFeedViewModel.state.getValue()).hashtag) || ((Collection) ((HashtagFeedUiState) hashtagFeedViewModel.state.getValue()).posts).isEmpty()) {
            // compareAndSet expects null, so it only takes effect while the state still holds
            // null. A non-null state is left as it is.
            hashtagFeedViewModel.state.compareAndSet(null, new HashtagFeedUiState(hashtag, 58, true));
            // The cursor is cleared before the launch, so the new load does not carry on from an
            // earlier position.
            hashtagFeedViewModel.cursor = null;
            // Launched in the view model's scope, so loading outlives this coroutine and is
            // cancelled when the view model is cleared.
            CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(hashtagFeedViewModel), null, null, new LoadHashtagPostsContinuation(hashtagFeedViewModel, hashtag, null), 3);
        }
        return Unit.INSTANCE;
    }
}
