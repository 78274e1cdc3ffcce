/*
 * Restartable composable call that stores the arguments for one of three screens and replays them
 * when invoked with a composer. Each constructor fixes the switch value: 0 for the post detail
 * screen with a topic feed view model, 1 for the score board with six no-argument callbacks, and 2
 * for the group screen with a group detail view model. All three pack their parameters into the
 * same generic fields. invoke casts those fields back to the types its constructor stored, so what
 * a field means depends on the switch value.
 */
package app.feed;

import O7.Function;
import O7.Unit;

import app.function.Function0;
import app.function.Function1;
import app.function.Function2;

import app.groups.GroupDetailViewModel;

import app.ui.common.UiHelpers;

import app.util.MiscUtils;

import C0.Composer;

import C0.ComposeNodeSetter;

import O0.ComposeModifier;

public final class ComposableContent implements Function2 {
    public final int $switch_field;
    public final Function0 content;
    /**
     * Holds a String in mode 0, a Function0 in mode 1 and a Function1 in mode 2. The same mapping
     * applies to secondArg.
     */
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Holds a Function1 in modes 0 and 2 and a Function0 in mode 1. The same mapping applies to
     * fourthArg.
     */
    public final Function thirdArg;
    public final Function fourthArg;
    /**
     * Holds a TopicFeedViewModel in mode 0, a Function0 in mode 1 and a GroupDetailViewModel in
     * mode 2.
     */
    public final Object fifthArg;
    public final ComposeModifier state;
    /**
     * Change flags captured when the call was built. invoke sets bit 0 on them before passing them
     * through updateChangedFlags.
     */
    public final int changed;

    public ComposableContent(String str, String str2, Function1 function1, Function1 function12, Function0 function0, ComposeModifier composeModifier, TopicFeedViewModel topicFeedViewModel, int i) {
        this.$switch_field = 0;
        this.firstArg = str;
        this.secondArg = str2;
        this.thirdArg = function1;
        this.fourthArg = function12;
        this.content = function0;
        this.state = composeModifier;
        this.fifthArg = topicFeedViewModel;
        this.changed = i;
    }

    public ComposableContent(Function0 function0, Function1 function1, Function1 function12, Function1 function13, Function1 function14, ComposeModifier composeModifier, GroupDetailViewModel groupDetailViewModel, int i) {
        this.$switch_field = 2;
        this.content = function0;
        this.thirdArg = function1;
        this.fourthArg = function12;
        // The callbacks are stored out of order here, but invoke reads them back in the matching
        // order, so GroupScreen receives them in constructor order.
        this.firstArg = function13;
        this.secondArg = function14;
        this.state = composeModifier;
        this.fifthArg = groupDetailViewModel;
        this.changed = i;
    }

    public ComposableContent(Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, ComposeModifier composeModifier, int i) {
        this.$switch_field = 1;
        this.content = function0;
        this.firstArg = function02;
        this.secondArg = function03;
        this.thirdArg = function04;
        this.fourthArg = function05;
        this.fifthArg = function06;
        this.state = composeModifier;
        this.changed = i;
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$switch_field) {
            case 0:
                Composer composer = (Composer) obj;
                // The lowest bit is set before the update; for example, changed 6 becomes 7.
                int updateChangedFlags = ComposeNodeSetter.updateChangedFlags(this.changed | 1);
                UiHelpers.PostDetailScreen((String) this.firstArg, (String) this.secondArg, (Function1) this.thirdArg, (Function1) this.fourthArg, this.content, this.state, (TopicFeedViewModel) this.fifthArg, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int updateChangedFlags2 = ComposeNodeSetter.updateChangedFlags(this.changed | 1);
                UiHelpers.ScoreBoard(this.content, (Function0) this.firstArg, (Function0) this.secondArg, (Function0) this.thirdArg, (Function0) this.fourthArg, (Function0) this.fifthArg, this.state, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int updateChangedFlags3 = ComposeNodeSetter.updateChangedFlags(this.changed | 1);
                MiscUtils.GroupScreen(this.content, (Function1) this.thirdArg, (Function1) this.fourthArg, (Function1) this.firstArg, (Function1) this.secondArg, this.state, (GroupDetailViewModel) this.fifthArg, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
