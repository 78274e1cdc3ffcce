/*
 * Holds sendButtonLambda, a K0.b_2 built once in the static block from
 * LazyItemComposable.sendButtonItem.
 */
package app.chat;

public abstract class ChatBarActionLambdas {
    public static final K0.b_2 sendButtonLambda;

    static {
        new K0.b_2(false, -1195616102, ChatBarActionLambda.backButtonA);
        sendButtonLambda = new K0.b_2(false, 42552005, LazyItemComposable.sendButtonItem);
    }
}
