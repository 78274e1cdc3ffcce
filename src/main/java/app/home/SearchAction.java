/*
 * Search-screen callback whose kind picks one of three actions: 0 loads more users, 1 loads more
 * posts, and any other value clears the search. The load actions read the current state once and
 * launch a page loader in the view model scope; the clear action rewrites the state flow with
 * compare-and-set and then empties the query.
 */
package app.home;

import androidx.lifecycle.ViewModelKt;
import home.HomeSearchViewModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SearchAction implements Function0 {
    public final HomeSearchViewModel viewModel;
    public final int kind;

    @Override
    public final Object invoke() {
        SearchUiState resetState;
        switch (this.kind) {
            case 0:
                HomeSearchViewModel searchViewModel = this.viewModel;
                // This snapshot is both checked and handed to UserPageLoader, so the loader starts
                // from the state seen here.
                SearchUiState searchUiState = searchViewModel.getState().getValue();
                // No launch happens when there are no more users or a search is running, so taps
                // during a search start nothing.
                if (searchUiState.getHasMoreUsers() && !searchUiState.isSearching()) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(searchViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new UserPageLoader(searchViewModel, searchUiState).load(continuation));
                }
                return Unit.INSTANCE;
            case 1:
                HomeSearchViewModel searchViewModel2 = this.viewModel;
                SearchUiState searchUiState2 = searchViewModel2.getState().getValue();
                // Same guard as kind 0, using getHasMorePosts.
                if (searchUiState2.getHasMorePosts() && !searchUiState2.isSearching()) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(searchViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PostPageLoader(searchViewModel2, searchUiState2).load(continuation));
                }
                return Unit.INSTANCE;
            default:
                HomeSearchViewModel searchViewModel3 = this.viewModel;
                MutableStateFlow mutableStateFlow;
                Object value;
                // Retries until compareAndSet succeeds, rebuilding the copy from the latest value
                // each time so concurrent updates are kept.
                do {
                    mutableStateFlow = searchViewModel3.get_state();
                    value = mutableStateFlow.getValue();
                    // The query becomes empty, the third and fourth fields (users, posts) become
                    // empty lists, and the sixth (isSearching) becomes false; the rest are kept.
                    SearchUiState s = (SearchUiState) value;
                    resetState = s.copy("", s.getSelectedTab(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), s.getTrendingHashtags(), false, s.isLoadingTrending(), s.getHasMoreUsers(), s.getHasMorePosts(), s.getUserTotal(), s.getPostTotal(), s.getError());
                } while (!mutableStateFlow.compareAndSet(value, resetState));
                // Set only after the state swap has succeeded; the two writes are separate, not
                // one atomic step.
                searchViewModel3.getQuery().setValue("");
                return Unit.INSTANCE;
        }
    }

    public SearchAction(HomeSearchViewModel searchViewModel, int kind) {
        this.kind = kind;
        this.viewModel = searchViewModel;
    }
}
