/*
 * Holds the arguments of one UiHelpers.ScoreCard call. When invoked with a composer, it repeats
 * that call with them, so the card can be drawn again without its caller.
 */
package app.game;

import C0.d_2;
import C0.p_2;
import O0.q_2;
import app.ui.common.UiHelpers;
import b1.f_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that recomposes {@code UiHelpers.ScoreCard} with the captured arguments.
 */
public final class LabelContentLambda implements Function2 {
    public final f_2 text;
    public final String label;
    public final long textColor;
    public final Function0 onTap;
    public final Function0 onLongTap;
    public final q_2 textStyle;
    /**
     * Change bits of the captured call; invoke ORs in bit 0 before passing them on.
     */
    public final int changedBits;

    public LabelContentLambda(f_2 text, String label, long textColor,
                          Function0 onTap, Function0 onLongTap,
                          q_2 textStyle,
                          int changedBits) {
        this.text = text;
        this.label = label;
        this.textColor = textColor;
        this.onTap = onTap;
        this.onLongTap = onLongTap;
        this.textStyle = textStyle;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object a, Object b) {
        p_2 $composer = (p_2) a;
        ((Number) b).intValue();

        // Bit 0 is always forced on, so changedBits 4 becomes 5 before d_2.Z. The second invoke
        // argument is read but not used.
        int mask = d_2.Z(changedBits | 1);
        UiHelpers.ScoreCard(
                text,
                label, textColor, onTap, onLongTap, textStyle,
                $composer, mask);
        return Unit.INSTANCE;
    }
}
