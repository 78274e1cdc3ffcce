package app.feed;

import java.util.List;

import app.backup.ListUtils;

import h0.Pager;
import h0.PageInfo;

import app.function.Function0;

/**
 * Returns the index of the first page in the pager state, or null when there are no pages. Every
 * switch value does the same.
 */
public final class SelectedIndexProvider implements Function0 {
    public final int $switch_field;
    public final Pager uiState;

    public SelectedIndexProvider(Pager pager, int i) {
        this.$switch_field = i;
        this.uiState = pager;
    }

    @Override // app.function.Function0
    public final Object invoke() {
        switch (this.$switch_field) {
            case 0:
                PageInfo pageInfo = (PageInfo) ListUtils.firstOrNull((List) this.uiState.getState().pages);
                return pageInfo != null ? Integer.valueOf(pageInfo.index) : null;
            case 1:
                PageInfo pageInfo2 = (PageInfo) ListUtils.firstOrNull((List) this.uiState.getState().pages);
                return pageInfo2 != null ? Integer.valueOf(pageInfo2.index) : null;
            case 2:
                PageInfo pageInfo3 = (PageInfo) ListUtils.firstOrNull((List) this.uiState.getState().pages);
                return pageInfo3 != null ? Integer.valueOf(pageInfo3.index) : null;
            case 3:
                PageInfo pageInfo4 = (PageInfo) ListUtils.firstOrNull((List) this.uiState.getState().pages);
                return pageInfo4 != null ? Integer.valueOf(pageInfo4.index) : null;
            default:
                PageInfo pageInfo5 = (PageInfo) ListUtils.firstOrNull((List) this.uiState.getState().pages);
                return pageInfo5 != null ? Integer.valueOf(pageInfo5.index) : null;
        }
    }
}
