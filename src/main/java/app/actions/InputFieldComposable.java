/*
 * Draws a submit control through d1_2.h, passing a cached click handler, an enabled flag computed
 * from the current text of the state fields, and button content built by K0.g_2.b. The handler is
 * read with composer.L() and written with composer.e0(), and is rebuilt only when the values it is
 * keyed on change or the slot holds C0.l_2.a.
 */
package app.actions;

import app.call.ClickHandler;

import app.chat.StreamSectionContent;

import app.event.detail.EventScreenContent;

import C0.e0_2;

import y0.d1_2;

public final class InputFieldComposable implements b8.p_2 {

    /**
     * kind 0 uses valueState as its only field; other kinds treat it as the title and
     * otherValueState as the body.
     */
    public final e0_2 valueState;
    public final b8.p_2 content;
    public final e0_2 otherValueState;
    public final int kind;

    public InputFieldComposable(b8.p_2 content, e0_2 valueState,
                                e0_2 otherValueState, int kind) {
        this.kind = kind;
        this.content = content;
        this.valueState = valueState;
        this.otherValueState = otherValueState;
    }

    // Submit button: kind 0 needs only the first field filled in, other kinds need both fields.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                C0.p_2 composer = (C0.p_2) composerArg;

                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
                    composer.U(1752384257);
                    b8.p_2 submit = this.content;

                    // Only a change in content, as composer.f reports it, forces a new
                    // ClickHandler; the enabled flag is recomputed on every pass from valueState,
                    // so text for which m8.p_2.t0 returns true disables the control.
                    boolean changed = composer.f(submit);
                    Object cached = composer.L();
                    e0_2 bodyState = this.valueState;

                    if (changed || cached == C0.l_2.a) {
                        cached = new ClickHandler(this.content, this.valueState,
                                this.otherValueState, 2);
                        composer.e0(cached);
                    }
                    b8.a onSubmit = (b8.a) cached;
                    composer.p(false);
                    d1_2.h(onSubmit, null, !m8.p_2.t0((String) bodyState.getValue()),
                            null, null, null, null, null, null,
                            K0.g_2.b(-1512611774,
                                    new StreamSectionContent(bodyState, 9), composer),
                            composer, 805306368, 506);
                } else {
                    composer.P();
                }
                return O7.A_2.a;
            }
            default: {
                C0.p_2 composerImpl = (C0.p_2) composerArg;

                if ((((Number) changedArg).intValue() & 3) != 2 || !composerImpl.C()) {
                    e0_2 titleState = this.valueState;
                    boolean valEmptyTitle = m8.p_2.t0((String) titleState.getValue());
                    e0_2 bodyState = this.otherValueState;
                    boolean fullyEnabled = !valEmptyTitle && !m8.p_2.t0((String) bodyState.getValue()) ? true : false;
                    composerImpl.U(-1457029517);
                    // The cache is keyed on both fullyEnabled and content because
                    // ValidatedSubmitAction copies the flag at construction: when both fields stop
                    // satisfying m8.p_2.t0, composer.g reports the change and an enabled action
                    // replaces the disabled one.
                    boolean changed = composerImpl.g(fullyEnabled);
                    b8.p_2 content = this.content;
                    boolean changed2 = composerImpl.f(content);

                    Object cached = composerImpl.L();
                    if ((changed | changed2) || cached == C0.l_2.a) {
                        cached = new ValidatedSubmitAction(fullyEnabled, content, titleState, bodyState);
                        composerImpl.e0(cached);
                    }

                    b8.a onSubmit = (b8.a) cached;
                    composerImpl.p(false);
                    // The same fullyEnabled value goes to d1_2.h and into EventScreenContent, so
                    // the control and its content use one computed value.
                    d1_2.h(onSubmit, null, fullyEnabled, null, null, null, null, null, null,
                            K0.g_2.b(993996076,
                                    new EventScreenContent(fullyEnabled, 1), composerImpl),
                            composerImpl, 805306368, 506);
                } else {
                    composerImpl.P();
                }
                return O7.A_2.a;
            }
        }
    }
}
