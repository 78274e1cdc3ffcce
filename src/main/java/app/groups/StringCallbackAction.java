/*
 * A Function0 that passes one string from the captured post to the captured Function1. It passes
 * the author's username when $r8$classId is 2 or 5, and the post id for 0, 1, 3, 4 and every other
 * value. Both fields are set once in the constructor and read on each call.
 */
package app.groups;

import app.feed2.PostData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallbackAction implements Function0 {
    public final int $r8$classId;
    public final PostData f$0;
    public final Function1 f$1;

    public StringCallbackAction(Function1 function1, PostData postData, int i) {
        this.$r8$classId = i;
        this.f$0 = postData;
        this.f$1 = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                String str = this.f$0.getId();
                this.f$1.invoke(str);
                return Unit.INSTANCE;
            case 1:
                String str2 = this.f$0.getId();
                this.f$1.invoke(str2);
                return Unit.INSTANCE;
            // Ids 2 and 5 are the only branches that read getAuthorUsername, so moving a caller to
            // a different id changes which string the callback receives.
            case 2:
                String str3 = this.f$0.getAuthorUsername();
                this.f$1.invoke(str3);
                return Unit.INSTANCE;
            case 3:
                String str4 = this.f$0.getId();
                this.f$1.invoke(str4);
                return Unit.INSTANCE;
            case 4:
                String str5 = this.f$0.getId();
                this.f$1.invoke(str5);
                return Unit.INSTANCE;
            case 5:
                String str6 = this.f$0.getAuthorUsername();
                this.f$1.invoke(str6);
                return Unit.INSTANCE;
            default:
                String str7 = this.f$0.getId();
                this.f$1.invoke(str7);
                return Unit.INSTANCE;
        }
    }
}
