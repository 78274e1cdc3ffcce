/*
 * No-argument action that shares a post through MiscUtils.sharePostText, passing the stored
 * context with the post's id and content, then returns Unit. Both switch branches make the same
 * call, so the switch value does not change the outcome.
 */
package app.feed;

import kotlin.Unit;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import app.profile2.Post2;

import app.util.MiscUtils;

public final class ContextAction implements Function0<Object> {
    public final int $switch_field;
    public final Context context;
    public final Post2 item;

    public ContextAction(Context context, Post2 post2, int i) {
        // Used only to pick a branch, and every value reaches the same sharing call.
        this.$switch_field = i;
        this.context = context;
        this.item = post2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$switch_field) {
            case 0:
                Post2 post2 = this.item;
                MiscUtils.sharePostText(this.context, post2.getId(), post2.getContent());
                return Unit.INSTANCE;
            default:
                Post2 post22 = this.item;
                MiscUtils.sharePostText(this.context, post22.getId(), post22.getContent());
                return Unit.INSTANCE;
        }
    }
}
