/*
 * Runs one of five fixed updates on a CreatePostViewModel, chosen by kind at construction, so each
 * instance acts as one callback. Four kinds rewrite the ui state flow with a compareAndSet loop
 * that changes only some fields; kind 2 calls updateDraftFields instead. Only kind 1 launches
 * work, and only after its state write wins.
 */
package app.home;

public final class StateActions implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final CreatePostViewModel viewModel;

    public StateActions(CreatePostViewModel createPostViewModel, int i) {
        this.kind = i;
        this.viewModel = createPostViewModel;
    }

    @Override
    public final Object invoke() {
        // Kind 0 sets the selected video to null, 1 starts posting, 2 calls updateDraftFields with
        // two nulls, 3 sets error to null; 4 and any other value set the selected image to null.
        switch (this.kind) {
            case 0:
                CreatePostViewModel createPostViewModel = this.viewModel;
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = createPostViewModel.getMutableState();
                // retry until the state update wins the compare-and-set
                while (true) {
                    Object value = stateFlow.getValue();
                    // Each retry copies the freshly read value, so changes made between reads are
                    // kept. Only the fields the copy changes differ between the retry loops here.
                    CreatePostUiState s = (CreatePostUiState) value;
                    // The sixth slot, the selected video URI, is replaced with null; every other
                    // field comes from the value just read.
                    if (stateFlow.compareAndSet(value, s.copy(s.getBody(), s.getTitle(), s.getReplyToId(), s.getReplyToContent(), s.getSelectedImageUri(), null, s.isPosting(), s.getUploadProgress(), s.getError(), s.getPostCreated()))) {
                        return kotlin.Unit.INSTANCE;
                    }
                }
            case 1:
                CreatePostViewModel createPostViewModel2 = this.viewModel;
                kotlinx.coroutines.flow.MutableStateFlow stateFlow2 = createPostViewModel2.getMutableState();
                // value2 is read once for both checks. Example: body "hi" with isPosting false
                // passes both; "hi" with isPosting true returns Unit without any write.
                CreatePostUiState value2 = (CreatePostUiState) stateFlow2.getValue();
                // Nothing happens when the body is blank (isBlank), or when isPosting is
                // already set. A repeat call during posting changes nothing.
                if (!kotlin.text.StringsKt.isBlank(value2.getBody())) {
                    if (!value2.isPosting()) {
                        while (true) {
                            Object value3 = stateFlow2.getValue();
                            CreatePostUiState s = (CreatePostUiState) value3;
                            // The copy sets isPosting true, uploadProgress 0.0f and error null,
                            // and keeps body, title, reply and both media fields; the isPosting
                            // check above stops later calls while this flag stays true.
                            if (stateFlow2.compareAndSet(value3, s.copy(s.getBody(), s.getTitle(), s.getReplyToId(), s.getReplyToContent(), s.getSelectedImageUri(), s.getSelectedVideoUri(), true, 0.0f, null, s.getPostCreated()))) {
                                // submitPost (SubmitPostContinuation.kt) is launched only after the
                                // state update succeeds. It captures value2, the snapshot read before
                                // the loop.
                                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(createPostViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> SubmitPostContinuationKt.submitPost(value2, createPostViewModel2, continuation));
                                return kotlin.Unit.INSTANCE;
                            }
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                // Unlike the other kinds this writes no flow directly; the effect rests wholly on
                // updateDraftFields, which ViewModelCoroutine calls with real strings.
                this.viewModel.updateDraftFields(null, null);
                return kotlin.Unit.INSTANCE;
            case 3:
                CreatePostViewModel createPostViewModel3 = this.viewModel;
                kotlinx.coroutines.flow.MutableStateFlow stateFlow3 = createPostViewModel3.getMutableState();
                while (true) {
                    Object value4 = stateFlow3.getValue();
                    CreatePostUiState s = (CreatePostUiState) value4;
                    // Only error is replaced with null; isPosting and uploadProgress stay as read.
                    if (stateFlow3.compareAndSet(value4, s.copy(s.getBody(), s.getTitle(), s.getReplyToId(), s.getReplyToContent(), s.getSelectedImageUri(), s.getSelectedVideoUri(), s.isPosting(), s.getUploadProgress(), null, s.getPostCreated()))) {
                        return kotlin.Unit.INSTANCE;
                    }
                }
            // Any kind other than 0 to 3 lands here, for example 4 or 9.
            default:
                CreatePostViewModel createPostViewModel4 = this.viewModel;
                kotlinx.coroutines.flow.MutableStateFlow stateFlow4 = createPostViewModel4.getMutableState();
                while (true) {
                    Object value5 = stateFlow4.getValue();
                    CreatePostUiState s = (CreatePostUiState) value5;
                    // Only selectedImageUri becomes null and the selected video stays, the reverse
                    // of kind 0.
                    if (stateFlow4.compareAndSet(value5, s.copy(s.getBody(), s.getTitle(), s.getReplyToId(), s.getReplyToContent(), null, s.getSelectedVideoUri(), s.isPosting(), s.getUploadProgress(), s.getError(), s.getPostCreated()))) {
                        return kotlin.Unit.INSTANCE;
                    }
                }
        }
    }
}
