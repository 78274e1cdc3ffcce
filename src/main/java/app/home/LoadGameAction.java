/*
 * Click callback for a pending friend request on the profile screen. It takes the request id from
 * the captured Compose State, parses it as a long, marks the view model's state as sending a
 * friend request, then launches a coroutine in the view model scope; kind 0 accepts the request
 * and any other kind declines it.
 */
package app.home;

import androidx.lifecycle.ViewModelKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LoadGameAction implements Function0 {
    public final State uiState;
    public final ProfileViewModel viewModel;
    public final int kind;

    public LoadGameAction(State stateValue, ProfileViewModel profileViewModel, int i) {
        this.kind = i;
        this.uiState = stateValue;
        this.viewModel = profileViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A null id means there is no request to act on, and the callback returns Unit
                // without changing anything.
                String str = ((ProfileUiState) this.uiState.getValue()).getFriendRequestId();
                if (str != null) {
                    // toLongOrNull also returns null for non-numeric text such as "abc" and for
                    // numbers beyond the long range, so those are no-ops as well.
                    Number parseNumber = StringsKt.toLongOrNull(str);
                    if (parseNumber != null) {
                        long longValue = parseNumber.longValue();
                        ProfileViewModel profileViewModel = this.viewModel;
                        MutableStateFlow mutableStateFlow = profileViewModel.getUiState();
                        // Compare-and-set retry loop: if another writer replaces the state between
                        // getValue and compareAndSet, the copy is rebuilt from the newer value so
                        // that writer's changes survive.
                        while (true) {
                            Object value = mutableStateFlow.getValue();
                            // Only the tenth field, isSendingFriendRequest, becomes true; the
                            // rest keep their current values.
                            ProfileUiState s = (ProfileUiState) value;
                            if (mutableStateFlow.compareAndSet(value, s.copy(s.getUser(), s.getPosts(), s.isLoading(), s.isLoadingPosts(), s.isCurrentUser(), s.isFollowing(), s.getFriendshipStatus(), s.getFriendRequestId(), s.isTogglingFollow(), true, s.getError()))) {
                                // The launch happens once, only after the sending flag is
                                // published; the lambda captures the parsed long, so later changes
                                // to the UI state do not alter which request is acted on.
                                BuildersKt.launch(ViewModelKt.getViewModelScope(profileViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AcceptFriendRequestCoroutineKt.acceptFriendRequest(profileViewModel, longValue, continuation));
                                break;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            // Same flow as kind 0, but it launches DeclineFriendRequestAction instead of
            // acceptFriendRequest (AcceptFriendRequestCoroutine.kt).
            default:
                // Reads the id from the Compose State just as kind 0 does; the view model's flow
                // is used only for the state update.
                String str2 = ((ProfileUiState) this.uiState.getValue()).getFriendRequestId();
                if (str2 != null) {
                    Number parseNumber2 = StringsKt.toLongOrNull(str2);
                    if (parseNumber2 != null) {
                        long longValue2 = parseNumber2.longValue();
                        ProfileViewModel profileViewModel2 = this.viewModel;
                        MutableStateFlow mutableStateFlow2 = profileViewModel2.getUiState();
                        while (true) {
                            Object value2 = mutableStateFlow2.getValue();
                            ProfileUiState s = (ProfileUiState) value2;
                            if (mutableStateFlow2.compareAndSet(value2, s.copy(s.getUser(), s.getPosts(), s.isLoading(), s.isLoadingPosts(), s.isCurrentUser(), s.isFollowing(), s.getFriendshipStatus(), s.getFriendRequestId(), s.isTogglingFollow(), true, s.getError()))) {
                                BuildersKt.launch(ViewModelKt.getViewModelScope(profileViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new DeclineFriendRequestAction(profileViewModel2, longValue2).invoke(continuation));
                                break;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
