/*
 * Captures a name, a start time, an end time and an O0.q_2 value, so that a later two-argument
 * call can pass them to ChatUiKt.HeaderLabel along with the caller's first argument.
 */
package app.chat;

import app.backup.ChatUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatHeaderLambda implements Function2 {
    public final long $endTime;
    public final String $name;
    public final O0.q_2 $style;
    public final int $zero;
    public final long $startTime;

    /**
     * The start time j comes before the end time j2, the same order in which invoke passes them to
     * HeaderLabel.
     */
    public ChatHeaderLambda(String str, long j, long j2, O0.q_2 modifier, int i) {
        this.$endTime = j2;
        this.$startTime = j;
        this.$name = str;
        this.$style = modifier;
        this.$zero = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.p_2 composer = (C0.p_2) obj;
        ((Number) obj2).intValue();
        long j = this.$endTime;
        ChatUiKt.HeaderLabel(this.$name, this.$startTime, j, this.$style, composer, C0.d_2.Z(this.$zero | 1));
        return Unit.INSTANCE;
    }
}
