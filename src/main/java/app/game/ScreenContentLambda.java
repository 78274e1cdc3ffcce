/*
 * Stores the seven arguments of a GameScreens.buildGameBoardContent call plus its change bits. On
 * invoke it replays that call with the given composer, passing every captured value in the same
 * order.
 */
package app.game;

import C0.d_2;
import C0.p_2;
import app.game.ui.GameScreens;
import app.brivivia.TtfGameData;
import app.function.l_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restart lambda that recomposes the game board with the captured arguments.
public final class ScreenContentLambda implements Function2 {
    public final TtfGameData state;
    public final boolean enabled;
    public final char symbol;
    public final boolean active;
    public final String label;
    public final l_2 onAction;
    public final Function0 onClick;
    /**
     * Change bits of the captured call, adjusted in invoke before use.
     */
    public final int changedBits;

    public ScreenContentLambda(TtfGameData state, boolean enabled, char symbol,
                           boolean active, String label,
                           l_2 onAction, Function0 onClick,
                           int changedBits) {
        this.state = state;
        this.enabled = enabled;
        this.symbol = symbol;
        this.active = active;
        this.label = label;
        this.onAction = onAction;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object a, Object b) {
        p_2 $composer = (p_2) a;
        ((Number) b).intValue();

        // Setting bit 0 first means the value reaching d_2.Z is always odd; for example,
        // changedBits 8 becomes 9. The int passed as the second invoke argument is ignored.
        int mask = d_2.Z(changedBits | 1);
        GameScreens.buildGameBoardContent(
                this.state,
                this.enabled,
                this.symbol,
                this.active,
                this.label,
                this.onAction,
                this.onClick,
                $composer,
                mask);
        return Unit.INSTANCE;
    }
}
