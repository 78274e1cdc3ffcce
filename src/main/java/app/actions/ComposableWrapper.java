/*
 * Reruns one of two screen functions with the onClick and content captured at construction, using
 * whatever composer the caller passes in. kind 0 picks CreateCategoryScreen and every other kind
 * picks NewThreadScreen; both paths return O7.A_2.a.
 */
package app.actions;

import category.CreateCategoryScreenKt;

import thread.NewThreadScreenKt;

public final class ComposableWrapper implements b8.p_2 {
    public final b8.a onClick;

    public final b8.p_2 content;

    public final int changedBits;

    public final int kind;

    public ComposableWrapper(b8.a onClick, b8.p_2 content, int changedBits, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.content = content;
        this.changedBits = changedBits;
    }

    // Restarts the wrapped screen composable with the stored arguments.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        C0.p_2 composerImpl = (C0.p_2) composerArg;
        ((Integer) changedArg).intValue();

        switch (kind) {

            default:
                // changedBits gets bit 0 forced on before C0.d_2.Z converts it, so a stored 6
                // becomes 7; the incoming changedArg is only unboxed, and a non-Integer there
                // throws ClassCastException.
                int i = C0.d_2.Z(this.changedBits | 1);
                NewThreadScreenKt.NewThreadScreen(this.onClick, this.content, composerImpl, i);
                return O7.A_2.a;

            case 0:
                i = C0.d_2.Z(this.changedBits | 1);
                CreateCategoryScreenKt.CreateCategoryScreen(this.onClick, this.content, composerImpl, i);
                return O7.A_2.a;
        }
    }
}
