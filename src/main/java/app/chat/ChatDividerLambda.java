/*
 * Forwards each call to f1.c_2.b with the first argument, the stored $enabled flag and $$changed
 * with its lowest bit set (0 becomes 1); the second argument is cast but its value is unused.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatDividerLambda implements Function2 {
    public final boolean $enabled;
    public final int $$changed;

    public ChatDividerLambda(boolean z, int i) {
        this.$enabled = z;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.p_2 composer = (C0.p_2) obj;
        ((Number) obj2).intValue();
        f1.c_2.b(C0.d_2.Z(this.$$changed | 1), composer, this.$enabled);
        return Unit.INSTANCE;
    }
}
