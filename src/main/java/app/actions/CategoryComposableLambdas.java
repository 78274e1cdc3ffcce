/*
 * Builds eight shared K0.b_2 values once, during class initialization, each wrapping one
 * ComposeIconContent or ForumButtonContent singleton with a false flag and its own integer key; no
 * two keys are the same. Every reader gets the same instances. Go by the assigned content rather
 * than the field name: categoryTitleLambda holds ForumButtonContent.RetryButton and
 * newThreadLambda holds the nameLabel content.
 */
package app.actions;

public abstract class CategoryComposableLambdas {

    public static final K0.b_2 backIconLambda;

    public static final K0.b_2 categoryDescriptionLambda;

    public static final K0.b_2 categoryNameLambda;

    public static final K0.b_2 categoryTitleLambda;

    public static final K0.b_2 createCategoryLambda;

    public static final K0.b_2 newCategoryLambda;

    public static final K0.b_2 newThreadLambda;

    public static final K0.b_2 newThreadTitleLambda;

    static {
        // Each pair of lines fetches one content singleton and wraps it; the fields are final, so
        // this block is their only assignment and finishes before any reader sees them.
        ComposeIconContent composeIconContent = ComposeIconContent.backIcon;
        backIconLambda = new K0.b_2(false, 778760245, composeIconContent);
        ComposeIconContent composeIconContent2 = ComposeIconContent.createCategoryTitle;
        createCategoryLambda = new K0.b_2(false, 1396273772, composeIconContent2);
        ForumButtonContent forumButtonContent = ForumButtonContent.RetryButton;
        categoryTitleLambda = new K0.b_2(false, 321913469, forumButtonContent);
        ForumButtonContent forumButtonContent2 = ForumButtonContent.SpacerLarge;
        categoryNameLambda = new K0.b_2(false, 543292633, forumButtonContent2);
        ForumButtonContent forumButtonContent3 = ForumButtonContent.CancelButton;
        categoryDescriptionLambda = new K0.b_2(false, -1086057276, forumButtonContent3);
        ComposeIconContent composeIconContent3 = ComposeIconContent.newCategoryTitle;
        newCategoryLambda = new K0.b_2(false, 1630233737, composeIconContent3);
        ComposeIconContent composeIconContent4 = ComposeIconContent.nameLabel;
        newThreadLambda = new K0.b_2(false, -1700468390, composeIconContent4);
        ComposeIconContent composeIconContent5 = ComposeIconContent.descriptionLabel;
        newThreadTitleLambda = new K0.b_2(false, -996214767, composeIconContent5);
    }
}
