/*
 * Builds eight static K0.b_2 values when the class is initialized. Each wraps one
 * ForumScreenContent singleton (the forums and events titles, the posts header, the divider, the
 * spacers, the empty-posts state and the retry button) with false and its own int constant, so
 * every reader of a field gets the same instance.
 */
package app.groups;

public abstract class GroupRowContents {

    public static final K0.b_2 forumsTitleContent;

    public static final K0.b_2 eventsTitleContent;

    public static final K0.b_2 postsHeaderContent;

    public static final K0.b_2 dividerItemContent;

    public static final K0.b_2 spacerItemContent;

    public static final K0.b_2 bottomSpacerContent;

    public static final K0.b_2 emptyPostsStateContent;

    public static final K0.b_2 retryButtonContent;

    static {
        forumsTitleContent = new K0.b_2(false, -359784730, ForumScreenContent.forumsTitle);
        eventsTitleContent = new K0.b_2(false, 1612789277, ForumScreenContent.eventsTitle);
        postsHeaderContent = new K0.b_2(false, -802984103, ForumScreenContent.postsHeader);
        dividerItemContent = new K0.b_2(false, 1087241717, ForumScreenContent.dividerItem);
        spacerItemContent = new K0.b_2(false, 897855582, ForumScreenContent.spacerItem);
        bottomSpacerContent = new K0.b_2(false, 1776384602, ForumScreenContent.bottomSpacer);
        emptyPostsStateContent = new K0.b_2(false, 1903138083, ForumScreenContent.emptyPostsState);
        retryButtonContent = new K0.b_2(false, 1781680443, ForumScreenContent.retryButton);
    }
}
