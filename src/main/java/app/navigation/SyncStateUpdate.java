/*
 * A coroutine body that sets frameState.frame to an int chosen from the active tab, mapping the
 * tab's ordinal through ScreenSwitchMap.WhenMappings and then through the switch below. create
 * copies both captured values into a fresh instance, and invoke runs that instance's body at once
 * with Unit, never suspending.
 */
package app.navigation;

import app.chat2.ModerationTab;
import app.constellation.FrameState;

public final class SyncStateUpdate extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FrameState $newContent;
    public final ModerationTab $activeTab;

    public SyncStateUpdate(FrameState frameState, ModerationTab moderationTab, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$newContent = frameState;
        this.$activeTab = moderationTab;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new SyncStateUpdate(this.$newContent, this.$activeTab, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SyncStateUpdate syncStateUpdate = (SyncStateUpdate) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        syncStateUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ModerationTab activeTab = this.$activeTab;
        // A null tab gives -1. Otherwise ordinal k becomes k+1, and an unmapped slot holding 0
        // falls to default and throws NoWhenBranchMatchedException.
        int index = activeTab == null ? -1 : ScreenSwitchMap.WhenMappings[activeTab.ordinal()];
        // Starting value kept by indexes 3 and 4, so ordinals 2 and 3 both store 2.
        int i = 2;
        FrameState frameState = this.$newContent;
        switch (index) {
            case -1:
                // A null tab reads the current value and writes it back, so 7 stays 7.
                i = frameState.frame.getIntValue();
                break;
            case 1:
            case 5:
                // Ordinals 0 and 4 both store 0, and ordinal 1 stores 1.
                i = 0;
                break;
            case 2:
                i = 1;
                break;
            case 3:
            case 4:
                break;
            case 6:
                // Ordinal 5 maps to index 6 and stores 3; ordinal 6 maps to index 7 and stores 4.
                i = 3;
                break;
            case 7:
                i = 4;
                break;
            default:
                // Throws before setIntValue, so an unmapped tab leaves the frame value untouched.
                throw new kotlin.NoWhenBranchMatchedException();
        }
        frameState.frame.setIntValue(i);
        return kotlin.Unit.INSTANCE;
    }
}
