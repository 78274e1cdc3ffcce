/*
 * Builds four K0.b_2 objects once, from shared ChatBarActionLambda instances. searchLambdaA uses
 * backButtonC, searchLambdaB uses clearAction, searchLambdaC uses searchMessagesHint (the "Search
 * messages..." text) and searchLambdaD uses newChatAction (the search icon).
 */
package app.chat;

public abstract class ChatSearchLambdas {
    public static final K0.b_2 searchLambdaA;
    public static final K0.b_2 searchLambdaB;
    public static final K0.b_2 searchLambdaC;
    public static final K0.b_2 searchLambdaD;

    static {
        ChatBarActionLambda chatBarActionLambda = ChatBarActionLambda.searchMessagesHint;
        ChatBarActionLambda chatBarActionLambda2 = ChatBarActionLambda.newChatAction;
        searchLambdaA = new K0.b_2(false, -706366331, ChatBarActionLambda.backButtonC);
        searchLambdaB = new K0.b_2(false, -365911397, ChatBarActionLambda.clearAction);
        searchLambdaC = new K0.b_2(false, -221754589, chatBarActionLambda);
        searchLambdaD = new K0.b_2(false, 960478146, chatBarActionLambda2);
    }
}
