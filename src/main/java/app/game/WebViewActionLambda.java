/*
 * Runs one fixed action on a shared state holder, picked by kind when the callback is invoked.
 * Kinds 0 to 5 read the holder as a WebView and, if it is non-null, send a key-down or key-up
 * event for key code 29, 47 or 32, in down/up pairs. The other kinds write null, TRUE or FALSE
 * into the holder, call LiveScreensKt.setFlag on it, or flip its boolean. Every branch returns
 * Unit.
 */
package app.game;

import android.webkit.WebView;
import app.stream.ui.LiveScreensKt;
import app.ui.common.UiHelpers;
import C0.e0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Callbacks that send key events to a WebView or write a state value, chosen by kind.
public final class WebViewActionLambda implements Function0 {
    /**
     * Picks the branch. Any value outside 0 to 28, negatives included, takes the default branch,
     * which writes FALSE.
     */
    public final int kind;
    /**
     * Depending on kind, this holder is read as a WebView or written with a Boolean or null, so an
     * instance's kind must match what its holder stores. Kinds 0 to 5 cast getValue() to WebView
     * and would throw ClassCastException if the holder held a Boolean.
     */
    public final e0_2 webViewState;

    /**
     * The constructor takes the holder first and the kind second, the reverse of the field order.
     */
    public WebViewActionLambda(e0_2 webViewState, int kind) {
        this.kind = kind;
        this.webViewState = webViewState;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                WebView webView = (WebView) this.webViewState.getValue();
                // A null WebView leaves nothing to send to, so the event is skipped and the call
                // still returns Unit.
                if (webView != null) {
                    UiHelpers.sendKeyDownEvent(webView, 29);
                }
                return Unit.INSTANCE;
            }

            case 1: {
                WebView webView = (WebView) this.webViewState.getValue();
                if (webView != null) {
                    // Key-up counterpart of kind 0 for code 29; kinds 2/3 and 4/5 form the same
                    // down/up pairs for codes 47 and 32.
                    UiHelpers.sendKeyUpEvent(webView, 29);
                }
                return Unit.INSTANCE;
            }

            case 2: {
                WebView webView = (WebView) this.webViewState.getValue();
                if (webView != null) {
                    UiHelpers.sendKeyDownEvent(webView, 47);
                }
                return Unit.INSTANCE;
            }

            case 3: {
                WebView webView = (WebView) this.webViewState.getValue();
                if (webView != null) {
                    UiHelpers.sendKeyUpEvent(webView, 47);
                }
                return Unit.INSTANCE;
            }

            case 4: {
                WebView webView = (WebView) this.webViewState.getValue();
                if (webView != null) {
                    UiHelpers.sendKeyDownEvent(webView, 32);
                }
                return Unit.INSTANCE;
            }

            case 5: {
                WebView webView = (WebView) this.webViewState.getValue();
                if (webView != null) {
                    UiHelpers.sendKeyUpEvent(webView, 32);
                }
                return Unit.INSTANCE;
            }

            case 6: {
                // Clears the holder; kinds 21 and 22 do the same.
                this.webViewState.setValue(null);
                return Unit.INSTANCE;
            }

            case 7: {
                // Kinds 7 to 16 alternate: odd kinds write TRUE and even kinds write FALSE.
                this.webViewState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }

            case 8: {
                this.webViewState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }

            case 9: {
                this.webViewState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }

            case 10: {
                this.webViewState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }

            case 11: {
                this.webViewState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }

            case 12: {
                this.webViewState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }

            case 13: {
                this.webViewState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }

            case 14: {
                this.webViewState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }

            case 15: {
                this.webViewState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }

            case 16: {
                this.webViewState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }

            case 17: {
                // Kind 17 passes true to LiveScreensKt.setFlag, while kinds 18 and 19 both pass
                // false.
                LiveScreensKt.setFlag(this.webViewState, true);
                return Unit.INSTANCE;
            }

            case 18: {
                LiveScreensKt.setFlag(this.webViewState, false);
                return Unit.INSTANCE;
            }

            case 19: {
                LiveScreensKt.setFlag(this.webViewState, false);
                return Unit.INSTANCE;
            }

            case 20: {
                this.webViewState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }

            case 21: {
                this.webViewState.setValue(null);
                return Unit.INSTANCE;
            }

            case 22: {
                this.webViewState.setValue(null);
                return Unit.INSTANCE;
            }

            case 23: {
                this.webViewState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }

            case 24: {
                this.webViewState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }

            case 25: {
                // Toggle the boolean flag.
                e0_2 state = this.webViewState;
                // Writes the negation of f1.c_2.k(state) back into the same holder, so false
                // becomes true; autoboxing stores a Boolean.
                boolean current = f1.c_2.k(state);
                state.setValue(!current);
                return Unit.INSTANCE;
            }

            case 26: {
                // Kinds 20, 23, 26, 27 and 28 write TRUE, and kind 24 writes FALSE.
                this.webViewState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }

            case 27: {
                this.webViewState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }

            case 28: {
                this.webViewState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }

            default: {
                this.webViewState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
