/*
 * Builds nine shared K0.b_2 values once, during class initialization, each pairing a
 * ComposeIconContent or ForumButtonContent singleton with a false flag and its own integer key.
 * Several names differ from their content, so go by what is wrapped: threadReplyLambda holds the
 * "New Thread" header, threadHeaderLambda the "Title" label and threadFooterLambda the "Body"
 * label.
 */
package app.actions;

public abstract class ThreadComposableLambdas {

    public static final K0.b_2 threadBackLambda;

    public static final K0.b_2 threadBodyLambda;

    public static final K0.b_2 threadFooterLambda;

    public static final K0.b_2 threadHeaderLambda;

    public static final K0.b_2 threadLikeLambda;

    public static final K0.b_2 threadNameLambda;

    public static final K0.b_2 threadNewLambda;

    public static final K0.b_2 threadReplyLambda;

    public static final K0.b_2 threadTitleLambda;

    static {
        // The five ComposeIconContent values used here are indexes 5 through 9: back icon,
        // new-thread icon, header and the two field labels; the other four come from
        // ForumButtonContent.
        ComposeIconContent composeIconContent = ComposeIconContent.threadBackIcon;
        threadBackLambda = new K0.b_2(false, -732641229, composeIconContent);
        ComposeIconContent composeIconContent2 = ComposeIconContent.newThreadTitle;
        threadNewLambda = new K0.b_2(false, 1230408924, composeIconContent2);
        ForumButtonContent forumButtonContent = ForumButtonContent.RetryButtonAlt;
        threadNameLambda = new K0.b_2(false, -2009989397, forumButtonContent);
        ForumButtonContent forumButtonContent2 = ForumButtonContent.LoadMoreButton;
        threadTitleLambda = new K0.b_2(false, 1163264935, forumButtonContent2);
        ForumButtonContent forumButtonContent3 = ForumButtonContent.SpacerLargeAlt;
        threadBodyLambda = new K0.b_2(false, 557797391, forumButtonContent3);
        ForumButtonContent forumButtonContent4 = ForumButtonContent.CancelButtonAlt;
        threadLikeLambda = new K0.b_2(false, -793873746, forumButtonContent4);
        ComposeIconContent composeIconContent3 = ComposeIconContent.newThreadHeader;
        threadReplyLambda = new K0.b_2(false, 1465281779, composeIconContent3);
        ComposeIconContent composeIconContent4 = ComposeIconContent.titleLabel;
        threadHeaderLambda = new K0.b_2(false, 1940718148, composeIconContent4);
        ComposeIconContent composeIconContent5 = ComposeIconContent.bodyLabel;
        threadFooterLambda = new K0.b_2(false, -2140076933, composeIconContent5);
    }
}
