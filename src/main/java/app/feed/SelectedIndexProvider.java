/*
 * Supplies a scroll position that is read on demand: each call reads the list state's current
 * layout info, so the answer follows scrolling instead of being fixed at construction. The result
 * is boxed as an Integer so that callers can tell an empty visible range (null) from index 0.
 */
package app.feed;

import java.util.List;

import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

/**
 * Returns the index of the first visible item of the list state, or null when none is visible. Every
 * switch value does the same.
 */
public final class SelectedIndexProvider implements Function0<Object> {
    /**
     * Chooses among five branches that all run the same lookup. Values outside 0 to 3 use the
     * default branch.
     */
    public final int $switch_field;
    /**
     * Read on every invoke, and no layout info is cached here.
     */
    public final LazyListState uiState;

    public SelectedIndexProvider(LazyListState pager, int i) {
        this.$switch_field = i;
        this.uiState = pager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$switch_field) {
            case 0:
                // firstOrNull on the visible items: items at indexes 4, 5 and 6 yield 4, and an
                // empty list yields null.
                LazyListItemInfo pageInfo = (LazyListItemInfo) CollectionsKt.firstOrNull((List) this.uiState.getLayoutInfo().getVisibleItemsInfo());
                return pageInfo != null ? Integer.valueOf(pageInfo.getIndex()) : null;
            case 1:
                LazyListItemInfo pageInfo2 = (LazyListItemInfo) CollectionsKt.firstOrNull((List) this.uiState.getLayoutInfo().getVisibleItemsInfo());
                return pageInfo2 != null ? Integer.valueOf(pageInfo2.getIndex()) : null;
            case 2:
                LazyListItemInfo pageInfo3 = (LazyListItemInfo) CollectionsKt.firstOrNull((List) this.uiState.getLayoutInfo().getVisibleItemsInfo());
                return pageInfo3 != null ? Integer.valueOf(pageInfo3.getIndex()) : null;
            case 3:
                LazyListItemInfo pageInfo4 = (LazyListItemInfo) CollectionsKt.firstOrNull((List) this.uiState.getLayoutInfo().getVisibleItemsInfo());
                return pageInfo4 != null ? Integer.valueOf(pageInfo4.getIndex()) : null;
            default:
                LazyListItemInfo pageInfo5 = (LazyListItemInfo) CollectionsKt.firstOrNull((List) this.uiState.getLayoutInfo().getVisibleItemsInfo());
                return pageInfo5 != null ? Integer.valueOf(pageInfo5.getIndex()) : null;
        }
    }
}
