/*
 * Builds six K0.b_2 objects once, when the class is initialised, each from false, an int constant
 * and a shared ChatBarActionLambda or LazyItemComposable instance.
 */
package app.chat;

public abstract class ChatMenuLambdas {
    public static final K0.b_2 menuLambdaA;
    public static final K0.b_2 menuLambdaB;
    public static final K0.b_2 menuLambdaC;
    public static final K0.b_2 menuLambdaD;
    public static final K0.b_2 menuLambdaE;
    public static final K0.b_2 menuLambdaF;

    static {
        ChatBarActionLambda chatBarActionLambda = ChatBarActionLambda.backButtonD;
        // menuLambdaA takes searchUsersHint, which draws the text "New Chat", and menuLambdaC
        // takes searchDefaultAction, which draws "Search users...".
        menuLambdaA = new K0.b_2(false, -361673139, ChatBarActionLambda.searchUsersHint);
        menuLambdaB = new K0.b_2(false, 834501902, chatBarActionLambda);
        menuLambdaC = new K0.b_2(false, -825370035, ChatBarActionLambda.searchDefaultAction);
        menuLambdaD = new K0.b_2(false, -1890337266, ChatBarActionLambda.clearDefaultAction);
        menuLambdaE = new K0.b_2(false, 1283566262, LazyItemComposable.fillerItem);
        menuLambdaF = new K0.b_2(false, -776941222, LazyItemComposable.bottomSpacerItem);
    }
}
