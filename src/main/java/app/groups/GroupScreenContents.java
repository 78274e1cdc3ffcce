/*
 * Builds four static K0.b_2 values when the class is initialized. Each wraps the
 * GroupScreenComposables singleton for the title, the back icon, the name label or the name
 * placeholder with false and its own int constant.
 */
package app.groups;

public abstract class GroupScreenContents {

    public static final K0.b_2 createGroupContent;

    public static final K0.b_2 backIconContent;

    public static final K0.b_2 enterGroupNameContent;

    public static final K0.b_2 groupNamePlaceholderContent;

    static {
        createGroupContent = new K0.b_2(false, -1604525968, GroupScreenComposables.INSTANCE);
        backIconContent = new K0.b_2(false, 434707505, GroupScreenComposables.backIcon);
        enterGroupNameContent = new K0.b_2(false, -2009924670, GroupScreenComposables.enterGroupNameLabel);
        groupNamePlaceholderContent = new K0.b_2(false, -1555452423, GroupScreenComposables.groupNamePlaceholder);
    }
}
