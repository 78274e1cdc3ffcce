/*
 * Turns the captured input into a post load on DownloadState. The parsed id is checked against
 * lastId and the current post, and then lastId, the state flow and a launched load are updated in
 * that order. Input that does not parse leaves everything unchanged.
 */
package app.home;

/**
 * Reads an id from the input via toLongOrNull and starts a load for it when needed.
 */
public final class ParseIdCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DownloadState owner;
    public final String input;

    public ParseIdCoroutine(DownloadState downloadState, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = downloadState;
        this.input = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ParseIdCoroutine(this.owner, this.input, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ParseIdCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        DownloadState downloadState = this.owner;
        String str = this.input;
        // toLongOrNull gives null for "", "abc", "1.5" and values past the Long range such as
        // "9223372036854775808", so those inputs do nothing.
        Long parsedId = kotlin.text.StringsKt.toLongOrNull(str);
        if (parsedId != null) {
            long idValue = parsedId.longValue();
            Long l = downloadState.getLastId();
            kotlinx.coroutines.flow.MutableStateFlow stateFlow = downloadState.getMutableState();
            // reload only when the id changed or no post has been loaded yet
            if (l == null || l.longValue() != idValue || ((PostDetailUiState) stateFlow.getValue()).getPost() == null) {
                // lastId is set before the state write and the launch, so a repeat run with the
                // same input while loading skips, unless the post is still null.
                downloadState.setLastId(parsedId);
                while (true) {
                    Object value = stateFlow.getValue();
                    PostDetailUiState s = (PostDetailUiState) value;
                    // The copy keeps post, comments, the loading-comments, sending-comment and
                    // more-comments values, puts true in the third slot and null in the sixth; a
                    // failed compareAndSet rereads and copies again.
                    if (stateFlow.compareAndSet(value, s.copy(s.getPost(), s.getComments(), true, s.isLoadingComments(), s.isSendingComment(), null, s.getHasMoreComments()))) {
                        break;
                    }
                }
                // The load (loadPostAction, LoadPostAction.kt) gets the newly parsed id, not the earlier lastId.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(downloadState), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> LoadPostActionKt.loadPostAction(downloadState, idValue, continuation));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
