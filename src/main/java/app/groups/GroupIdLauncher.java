/*
 * A Function0 that parses the captured group's id as a long and hands it to GroupsViewModel. It
 * joins the group when $r8$classId is 0 and leaves it for any other value, and the view model and
 * group are fixed at construction.
 */
package app.groups;

import app.brivivia.GroupData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GroupIdLauncher implements Function0 {
    public final int $r8$classId;
    public final GroupsViewModel f$0;
    public final GroupData f$1;

    public GroupIdLauncher(GroupsViewModel groupsViewModel, GroupData groupData, int i) {
        this.$r8$classId = i;
        this.f$0 = groupsViewModel;
        this.f$1 = groupData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // groupId must parse as a decimal long. Long.parseLong throws
                // NumberFormatException before anything is launched.
                long parseLong = Long.parseLong(this.f$1.getId());
                GroupsViewModel groupsViewModel = this.f$0;
                groupsViewModel.joinGroup(parseLong);
                return Unit.INSTANCE;
            // Any id other than 0 lands here, so 1 and 7 both leave; an id such as "42" becomes
            // 42L before leaveGroup is called.
            default:
                long parseLong2 = Long.parseLong(this.f$1.getId());
                GroupsViewModel groupsViewModel2 = this.f$0;
                groupsViewModel2.leaveGroup(parseLong2);
                return Unit.INSTANCE;
        }
    }
}
