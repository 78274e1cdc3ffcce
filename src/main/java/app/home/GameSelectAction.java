/*
 * No-argument callback that passes the captured game's id to onSelect and returns Unit.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GameSelectAction implements Function0 {
    public final Function1 onSelect;
    public final GameData data;
    public final int kind;

    @Override
    public final Object invoke() {
        // Both branches make the same call, so every kind value behaves alike; data must be
        // non-null.
        switch (this.kind) {
            case 0:
                this.onSelect.invoke(this.data.id);
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke(this.data.id);
                return Unit.INSTANCE;
        }
    }

    public GameSelectAction(Function1 function1, GameData gameData, int i) {
        this.kind = i;
        this.onSelect = function1;
        this.data = gameData;
    }
}
