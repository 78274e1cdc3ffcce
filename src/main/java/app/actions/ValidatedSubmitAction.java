/*
 * Submit callback that passes the current title and body text to onSubmit, but only if the enabled
 * flag captured at construction is true; otherwise invoking it does nothing. It always returns
 * kotlin.Unit.INSTANCE.
 */
package app.actions;

import androidx.compose.runtime.MutableState;

public final class ValidatedSubmitAction implements kotlin.jvm.functions.Function0 {
    /**
     * A snapshot taken when the action is built, while the text itself is read from the states
     * only at invoke time.
     */
    public final boolean enabled;

    public final kotlin.jvm.functions.Function2 onSubmit;

    public final MutableState titleState;

    public final MutableState bodyState;

    public ValidatedSubmitAction(boolean enabled, kotlin.jvm.functions.Function2 onSubmit, MutableState titleState,
                                 MutableState bodyState) {
        this.enabled = enabled;
        this.onSubmit = onSubmit;
        this.titleState = titleState;
        this.bodyState = bodyState;
    }

    @Override
    public final Object invoke() {
        if (this.enabled) {
            // Both values are trimmed before submitting, and onSubmit receives them in
            // title, body order.
            String title = kotlin.text.StringsKt.trim((CharSequence) (String) this.titleState.getValue()).toString();
            String body = kotlin.text.StringsKt.trim((CharSequence) (String) this.bodyState.getValue()).toString();
            this.onSubmit.invoke(title, body);
        }
        return kotlin.Unit.INSTANCE;
    }
}
