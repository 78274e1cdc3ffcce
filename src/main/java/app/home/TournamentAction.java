package app.home;

import androidx.lifecycle.ViewModelKt;
import app.backup.BackupState;
import app.core.Unit;
import app.flows.MutableStateFlow;
import app.function.Function0;
import p8.CoroutineLaunchers;

public final class TournamentAction implements Function0 {
    public final SearchViewModel viewModel;
    public final int kind;

    @Override
    public final Object invoke() {
        SearchUiState copy$default;
        switch (this.kind) {
            case 0:
                SearchViewModel searchViewModel = this.viewModel;
                SearchUiState searchUiState = (SearchUiState) searchViewModel.state.getValue();
                // Loading is skipped when no more users remain or a search is already in progress.
                if (searchUiState.hasMoreUsers && !searchUiState.isSearching) {
                    CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(searchViewModel), null, null, new SearchPageLoader(searchViewModel, searchUiState, null), 3);
                }
                return Unit.INSTANCE;
            case 1:
                SearchViewModel searchViewModel2 = this.viewModel;
                SearchUiState searchUiState2 = (SearchUiState) searchViewModel2.state.getValue();
                // The same guard, but on hasMorePosts.
                if (searchUiState2.hasMorePosts && !searchUiState2.isSearching) {
                    CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(searchViewModel2), null, null, new UserSearchLoader(searchViewModel2, searchUiState2, null), 3);
                }
                return Unit.INSTANCE;
            default:
                SearchViewModel searchViewModel3 = this.viewModel;
                MutableStateFlow mutableStateFlow;
                Object value;
                // Retries until the reset lands on an unchanged state.
                do {
                    mutableStateFlow = searchViewModel3.state;
                    value = mutableStateFlow.getValue();
                    // 4050 is binary 111111010010, with bits 0, 2, 3 and 5 clear. So the query
                    // becomes empty, the third and fourth fields become BackupState.EMPTY, and the
                    // sixth becomes false.
                    copy$default = SearchUiState.copy$default((SearchUiState) value, "", null, BackupState.EMPTY, BackupState.EMPTY, null, false, false, false, false, 0, 0, null, 4050);
                } while (!mutableStateFlow.compareAndSet(value, copy$default));
                // The query holder is cleared after the state, so both end empty.
                searchViewModel3.query.updateState(null, "");
                return Unit.INSTANCE;
        }
    }

    public TournamentAction(SearchViewModel searchViewModel, int i) {
        this.kind = i;
        this.viewModel = searchViewModel;
    }
}
