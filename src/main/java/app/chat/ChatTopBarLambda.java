/*
 * Captures a title, two callbacks, two flags, a search callback, an enabled flag and a change
 * mask. On invoke, it passes them in constructor order to ChatUiKt.MessageInput along with the
 * caller's first argument.
 */
package app.chat;

import app.backup.ChatUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChatTopBarLambda implements Function2 {
    public final String $title;
    public final Function1 $onNavigate;
    public final Function0 $onAction;
    public final boolean $showBackButton;
    public final boolean $showSearch;
    public final Function0 $onSearchClick;
    public final boolean $enabled;
    public final int $$changed;

    public ChatTopBarLambda(String str, Function1 function1, Function0 function0, boolean z, boolean z2, Function0 function02, boolean z3, int i) {
        this.$title = str;
        this.$onNavigate = function1;
        this.$onAction = function0;
        this.$showBackButton = z;
        this.$showSearch = z2;
        this.$onSearchClick = function02;
        this.$enabled = z3;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.p_2 composer = (C0.p_2) obj;
        ((Number) obj2).intValue();
        // $$changed | 1 sets the lowest bit before Z, so a stored 2 is sent as 3; the second
        // invoke argument must be a Number, but its value is unused.
        ChatUiKt.MessageInput(this.$title, this.$onNavigate, this.$onAction, this.$showBackButton, this.$showSearch, this.$onSearchClick, this.$enabled, composer, C0.d_2.Z(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
