/*
 * Builds three static K0.b_2 values once, when the class is initialized. Each one pairs a
 * GroupScreenComposables or ForumScreenContent singleton with false and its own int constant, and
 * the fields that other code reads are final and never reassigned.
 */
package app.groups;

public abstract class GroupDialogContents {

    public static final K0.b_2 searchGroupsPlaceholderContent;

    public static final K0.b_2 trailingIconContent;

    public static final K0.b_2 defaultSpacerContent;

    static {
        // constructed without keeping a reference
        new K0.b_2(false, 1737226209, GroupScreenComposables.toolbarBackIcon);
        searchGroupsPlaceholderContent = new K0.b_2(false, -516609116, GroupScreenComposables.searchGroupsPlaceholder);
        trailingIconContent = new K0.b_2(false, -1581576347, GroupScreenComposables.trailingIcon);
        defaultSpacerContent = new K0.b_2(false, 803855318, ForumScreenContent.defaultSpacer);
    }
}
