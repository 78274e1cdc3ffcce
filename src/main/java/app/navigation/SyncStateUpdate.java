package app.navigation;

import app.chat2.ModerationTab;
import app.constellation.FrameState;

public final class SyncStateUpdate extends U7.i_2 implements b8.p_2 {
    public final FrameState $newContent;
    public final ModerationTab $activeTab;

    public SyncStateUpdate(FrameState frameState, ModerationTab moderationTab, S7.d_2 completion) {
        super(2, completion);
        this.$newContent = frameState;
        this.$activeTab = moderationTab;
    }

    @Override
    public final S7.d_2 create(Object obj, S7.d_2 completion) {
        return new SyncStateUpdate(this.$newContent, this.$activeTab, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SyncStateUpdate syncStateUpdate = (SyncStateUpdate) create((p8.E_2) obj, (S7.d_2) obj2);
        O7.A_2 unit = O7.A_2.a;
        syncStateUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        T7.a coroutineSingletons = T7.a.COROUTINE_SUSPENDED;
        d4.q_2.E(obj);
        ModerationTab activeTab = this.$activeTab;
        // A null tab gives -1. Otherwise ordinal k becomes k+1, and an unmapped slot holding 0
        // falls to default and throws A4.e_2.
        int index = activeTab == null ? -1 : ScreenSwitchMap.WhenMappings[activeTab.ordinal()];
        // 2 is the value kept when the mapped index is 3 or 4.
        int i = 2;
        FrameState frameState = this.$newContent;
        // Mapped 1 or 5 writes 0, 2 writes 1, 6 writes 3 and 7 writes 4. A null tab writes the
        // current frame value back unchanged.
        switch (index) {
            case -1:
                i = frameState.frame.getFrameValue();
                break;
            case 1:
            case 5:
                i = 0;
                break;
            case 2:
                i = 1;
                break;
            case 3:
            case 4:
                break;
            case 6:
                i = 3;
                break;
            case 7:
                i = 4;
                break;
            default:
                throw new A4.e_2(0);
        }
        frameState.frame.setFrameValue(i);
        return O7.A_2.a;
    }
}
