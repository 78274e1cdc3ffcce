/*
 * A Function0 that shares a captured post's id and content through MiscUtils.sharePostText with
 * the captured Context. Ids 0 and 1 accept a null post and then do nothing. The two-argument
 * constructor sets id 2, whose path reads the post without a null check, so it needs a non-null
 * post.
 */
package app.groups;

import android.content.Context;

import app.feed2.PostData;
import app.util.MiscUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenLinkIfPresentAction implements Function0 {
    public final int $r8$classId;
    public final PostData f$0;
    public final Context f$1;

    public OpenLinkIfPresentAction(int i, Context context, PostData postData) {
        this.$r8$classId = i;
        this.f$0 = postData;
        this.f$1 = context;
    }

    /**
     * Fixes $r8$classId at 2, which invoke handles in its default branch.
     */
    public OpenLinkIfPresentAction(Context context, PostData postData) {
        this.$r8$classId = 2;
        this.f$0 = postData;
        this.f$1 = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                PostData postData = this.f$0;
                // A null post makes this a no-op that still returns Unit.
                if (postData != null) {
                    MiscUtils.sharePostText(this.f$1, postData.getId(), postData.getContent());
                }
                return Unit.INSTANCE;
            case 1:
                PostData postData2 = this.f$0;
                if (postData2 != null) {
                    MiscUtils.sharePostText(this.f$1, postData2.getId(), postData2.getContent());
                }
                return Unit.INSTANCE;
            default:
                MiscUtils.sharePostText(this.f$1, this.f$0.getId(), this.f$0.getContent());
                return Unit.INSTANCE;
        }
    }
}
