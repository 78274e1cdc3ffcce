package app.actions;

import C0.e0_2;

/**
 * Click action built with a fixed enabled flag that sends the title and body to onSubmit.
 */
public final class ValidatedSubmitAction implements b8.a {
    public final boolean enabled;

    public final b8.p_2 onSubmit;

    public final e0_2 titleState;

    public final e0_2 bodyState;

    public ValidatedSubmitAction(boolean enabled, b8.p_2 onSubmit, e0_2 titleState,
                                 e0_2 bodyState) {
        this.enabled = enabled;
        this.onSubmit = onSubmit;
        this.titleState = titleState;
        this.bodyState = bodyState;
    }

    @Override
    public final Object invoke() {
        // enabled is fixed when the action is built, so a disabled action does nothing even after
        // the fields fill in.
        if (this.enabled) {
            // Both values pass through m8.p_2.X0 before submitting, and onSubmit receives them in
            // title, body order.
            String title = m8.p_2.X0((String) this.titleState.getValue()).toString();
            String body = m8.p_2.X0((String) this.bodyState.getValue()).toString();
            this.onSubmit.invoke(title, body);
        }
        return O7.A_2.a;
    }
}
