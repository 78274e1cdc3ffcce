/*
 * Builds six K0.b_2 objects in its static block, each from false, an int constant and one shared
 * item instance.
 */
package app.chat;

public abstract class ChatNavActionLambdas {
    public static final K0.b_2 navBackLambda;
    public static final K0.b_2 navClearLambda;
    public static final K0.b_2 navNewChatLambda;
    public static final K0.b_2 navSearchLambda;
    public static final K0.b_2 navVideoLambda;
    public static final K0.b_2 navVoiceLambda;

    static {
        // The locals hold references to the shared static instances, so the same objects reach the
        // constructors below.
        ChatBarActionLambda chatBarActionLambda = ChatBarActionLambda.searchMessagesAction;
        ChatBarActionLambda chatBarActionLambda2 = ChatBarActionLambda.voiceCallAction;
        ChatBarActionLambda chatBarActionLambda3 = ChatBarActionLambda.videoCallAction;
        ChatBarActionLambda chatBarActionLambda4 = ChatBarActionLambda.typeMessagePlaceholder;
        // Pairings by field: navBackLambda gets chatLabelItem, navSearchLambda gets backButtonB,
        // navVoiceLambda gets searchMessagesAction, navVideoLambda gets voiceCallAction,
        // navClearLambda gets videoCallAction and navNewChatLambda gets typeMessagePlaceholder.
        navBackLambda = new K0.b_2(false, -549245365, LazyItemComposable.chatLabelItem);
        navSearchLambda = new K0.b_2(false, 98415542, ChatBarActionLambda.backButtonB);
        navVoiceLambda = new K0.b_2(false, 769072635, chatBarActionLambda);
        navVideoLambda = new K0.b_2(false, -1654194780, chatBarActionLambda2);
        navClearLambda = new K0.b_2(false, -138459891, chatBarActionLambda3);
        navNewChatLambda = new K0.b_2(false, -8608479, chatBarActionLambda4);
    }
}
