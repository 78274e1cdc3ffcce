/*
 * Builds six shared K0.b_2 values once, during class initialization, each wrapping a
 * ComposeIconContent or ForumButtonContent singleton with a false flag and its own integer key. Go
 * by the content: replyTitleLambda holds RetryButtonSecond and replyNameLambda holds
 * LoadMoreRepliesButton.
 */
package app.actions;

public abstract class ReplyComposableLambdas {

    public static final K0.b_2 replyBackLambda;

    public static final K0.b_2 replyDescriptionLambda;

    public static final K0.b_2 replyLikeLambda;

    public static final K0.b_2 replyNameLambda;

    public static final K0.b_2 replyTitleLambda;

    public static final K0.b_2 replyWriteLambda;

    static {
        // The fields are final, so this block is their only assignment; replyBackIcon draws the
        // same back arrow as ComposeIconContent indexes 0 and 5.
        ComposeIconContent composeIconContent = ComposeIconContent.replyBackIcon;
        replyBackLambda = new K0.b_2(false, -119414041, composeIconContent);
        ForumButtonContent forumButtonContent = ForumButtonContent.RetryButtonSecond;
        replyTitleLambda = new K0.b_2(false, -1841643392, forumButtonContent);
        ForumButtonContent forumButtonContent2 = ForumButtonContent.LoadMoreRepliesButton;
        replyNameLambda = new K0.b_2(false, -548557571, forumButtonContent2);
        ForumButtonContent forumButtonContent3 = ForumButtonContent.SpacerSmall;
        replyDescriptionLambda = new K0.b_2(false, 1443119509, forumButtonContent3);
        ComposeIconContent composeIconContent2 = ComposeIconContent.likeIcon;
        replyLikeLambda = new K0.b_2(false, -1792880443, composeIconContent2);
        ComposeIconContent composeIconContent3 = ComposeIconContent.writeReplyHint;
        replyWriteLambda = new K0.b_2(false, -1330322741, composeIconContent3);
    }
}
