/*
 * No-argument action that passes one field of a post to a stored one-argument callback and returns
 * Unit. Switch values 1 and 3 pass the author username. Values 0, 2 and any other value pass the
 * post id.
 */
package app.feed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.profile2.Post2;

public final class CallbackInvoker implements Function0<Object> {
    public final int $switch_field;
    /**
     * Called once per invoke, and its return value is discarded.
     */
    public final Function1 callback;
    public final Post2 item;

    public CallbackInvoker(Function1 function1, Post2 post2, int i) {
        this.$switch_field = i;
        this.callback = function1;
        this.item = post2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: a switch value of 3 calls the callback with item.getAuthorUsername(). A value
        // of 7 falls to the default and passes getId().
        switch (this.$switch_field) {
            case 0:
                this.callback.invoke(this.item.getId());
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.item.getAuthorUsername());
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(this.item.getId());
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(this.item.getAuthorUsername());
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.item.getId());
                return Unit.INSTANCE;
        }
    }
}
