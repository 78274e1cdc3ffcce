/*
 * A Function0 that shares a captured post's id and content through MiscUtils.sharePostText, using
 * the captured Context. Both $r8$classId paths make the same call, and the post must be non-null
 * because it is read without a check.
 */
package app.groups;

import android.content.Context;

import app.feed2.PostData;
import app.util.MiscUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenLinkAction implements Function0 {
    public final int $r8$classId;
    public final PostData f$0;
    public final Context f$1;

    /**
     * The arguments arrive as id, Context and post, but the post is stored first, in f$0.
     */
    public OpenLinkAction(int i, Context context, PostData postData) {
        this.$r8$classId = i;
        this.f$0 = postData;
        this.f$1 = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                PostData postData = this.f$0;
                MiscUtils.sharePostText(this.f$1, postData.getId(), postData.getContent());
                return Unit.INSTANCE;
            default:
                PostData postData2 = this.f$0;
                MiscUtils.sharePostText(this.f$1, postData2.getId(), postData2.getContent());
                return Unit.INSTANCE;
        }
    }
}
