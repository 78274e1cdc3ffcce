/*
 * A Function0 that writes the captured post's id into the captured MutableState each time it runs.
 * Both $r8$classId paths do the same, so the state ends up holding the id of whichever post's
 * action ran last.
 */
package app.groups;

import app.feed2.PostData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetterAction implements Function0 {
    public final int $r8$classId;
    public final PostData f$0;
    public final androidx.compose.runtime.MutableState f$1;

    public StateSetterAction(PostData postData, androidx.compose.runtime.MutableState stateValue, int i) {
        this.$r8$classId = i;
        this.f$0 = postData;
        this.f$1 = stateValue;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                String str = this.f$0.getId();
                this.f$1.setValue(str);
                return Unit.INSTANCE;
            default:
                String str2 = this.f$0.getId();
                this.f$1.setValue(str2);
                return Unit.INSTANCE;
        }
    }
}
