package app.home;

import androidx.lifecycle.ViewModelKt;
import app.compose.StateValue;
import app.core.Unit;
import app.flows.MutableStateFlow;
import app.function.Function0;
import p8.CoroutineLaunchers;
import app.text.IdParser;

public final class LoadGameAction implements Function0 {
    public final StateValue uiState;
    public final ProfileViewModel viewModel;
    public final int kind;

    public LoadGameAction(StateValue stateValue, ProfileViewModel profileViewModel, int i) {
        this.kind = i;
        this.uiState = stateValue;
        this.viewModel = profileViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Does nothing when there is no friend request id or when it does not parse as a
                // number.
                String str = ((ProfileUiState) this.uiState.getValue()).friendRequestId;
                if (str != null) {
                    Number parseNumber = IdParser.parseNumber(str);
                    if (parseNumber != null) {
                        long longValue = parseNumber.longValue();
                        ProfileViewModel profileViewModel = this.viewModel;
                        MutableStateFlow mutableStateFlow = profileViewModel.uiState;
                        // Compare-and-set loop: retries until the update lands on an unchanged
                        // state, then launches once.
                        while (true) {
                            Object value = mutableStateFlow.getValue();
                            // 1535 is binary 10111111111, with every bit but bit 9 set. So only
                            // the tenth argument, true, replaces a field; the rest keep their
                            // current values.
                            if (mutableStateFlow.compareAndSet(value, ProfileUiState.copy((ProfileUiState) value, null, null, false, false, false, false, null, null, false, true, null, 1535))) {
                                // The launch runs only after the compare-and-set succeeds, so a
                                // lost race never starts a second request.
                                CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(profileViewModel), null, null, new AcceptFriendRequestCoroutine(profileViewModel, longValue, null), 3);
                                break;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            // Same flow as kind 0, but it launches DeclineFriendRequestAction instead of
            // AcceptFriendRequestCoroutine.
            default:
                String str2 = ((ProfileUiState) this.uiState.getValue()).friendRequestId;
                if (str2 != null) {
                    Number parseNumber2 = IdParser.parseNumber(str2);
                    if (parseNumber2 != null) {
                        long longValue2 = parseNumber2.longValue();
                        ProfileViewModel profileViewModel2 = this.viewModel;
                        MutableStateFlow mutableStateFlow2 = profileViewModel2.uiState;
                        while (true) {
                            Object value2 = mutableStateFlow2.getValue();
                            if (mutableStateFlow2.compareAndSet(value2, ProfileUiState.copy((ProfileUiState) value2, null, null, false, false, false, false, null, null, false, true, null, 1535))) {
                                CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(profileViewModel2), null, null, new DeclineFriendRequestAction(profileViewModel2, longValue2, null), 3);
                                break;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
