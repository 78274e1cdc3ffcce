/*
 * Replays a captured call to ChatUiKt.MessageItem. The constructor stores a ChatMessage2, two
 * flags, three callbacks and a change mask, and invoke forwards them unchanged, in constructor
 * order, together with the caller's first argument.
 */
package app.chat;

import app.backup.ChatUiKt;
import app.brivivia.ChatMessage2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChatInputBarLambda implements Function2 {
    public final Function0 $enabled;
    public final ChatMessage2 $title;
    public final int $$changed;
    public final Function0 $onSearchClick;
    public final Function1 $onNavigate;
    public final Function1 $onAction;
    public final boolean $showBackButton;
    public final boolean $showSearch;

    public ChatInputBarLambda(ChatMessage2 chatMessage2, boolean z, boolean z2, Function0 function0, Function1 function1, Function1 function12, Function0 function02, int i) {
        this.$title = chatMessage2;
        this.$showBackButton = z;
        this.$showSearch = z2;
        this.$onSearchClick = function0;
        this.$onNavigate = function1;
        this.$onAction = function12;
        this.$enabled = function02;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.p_2 composer = (C0.p_2) obj;
        ((Number) obj2).intValue();
        // The mask is ORed with 1 before Z, so a stored 4 is passed on as 5; the second invoke
        // argument only has to be a Number, and its value is otherwise ignored.
        ChatUiKt.MessageItem(this.$title, this.$showBackButton, this.$showSearch, this.$onSearchClick, this.$onNavigate, this.$onAction, this.$enabled, composer, C0.d_2.Z(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
