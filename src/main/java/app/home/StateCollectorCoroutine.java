/*
 * Passes the id of a created post to onLoaded, then sets postCreated to null in the view model.
 * The post is read from a Compose MutableState holder, but the null is written to the view model's
 * state flow, so a later run sees null only if the holder reflects that flow. Each run handles at
 * most one post and does not suspend.
 */
package app.home;

import app.profile2.Post2;

public final class StateCollectorCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState stateHolder;
    public final kotlin.jvm.functions.Function1 onLoaded;
    public final CreatePostViewModel viewModel;

    public StateCollectorCoroutine(androidx.compose.runtime.MutableState stateValue, kotlin.jvm.functions.Function1 function1, CreatePostViewModel createPostViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.stateHolder = stateValue;
        this.onLoaded = function1;
        this.viewModel = createPostViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new StateCollectorCoroutine(this.stateHolder, this.onLoaded, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateCollectorCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // A null postCreated, for example before any post has been created, makes the run do
        // nothing.
        Post2 post3 = ((CreatePostUiState) this.stateHolder.getValue()).getPostCreated();
        if (post3 != null) {
            // onLoaded runs before the clear; if it throws, postCreated stays set and a later run
            // passes the same id again.
            this.onLoaded.invoke(post3.getId());
            kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.viewModel.getMutableState();
            while (true) {
                Object value = stateFlow.getValue();
                // Only postCreated is cleared.
                CreatePostUiState s = (CreatePostUiState) value;
                // The copy keeps body, title, reply, media, posting, progress and error as read;
                // compareAndSet loops until no other writer has changed the state between the read
                // and the write.
                if (stateFlow.compareAndSet(value, s.copy(s.getBody(), s.getTitle(), s.getReplyToId(), s.getReplyToContent(), s.getSelectedImageUri(), s.getSelectedVideoUri(), s.isPosting(), s.getUploadProgress(), s.getError(), null))) {
                    break;
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
