/*
 * Captures the arguments for one of three screen calls and replays them when invoked with a first
 * argument and an int. Each constructor fixes $classId: 0 for ChatUiKt.ChatScreen, 1 for
 * ComposeUiHelpers.HashtagPostsScreen and 2 for SearchScreenKt.SearchResults. The constructor
 * stores its values in shared fields of general types, and invoke casts $subject, $extra and
 * $owner back to the types that constructor took. Every branch ORs $$changed with 1 before passing
 * it through C0.d_2.Z.
 */
package app.chat;

import app.achievements.SearchScreenKt;
import app.backup.ChatUiKt;
import app.feed.HashtagFeedViewModel;
import app.home.SearchUiState;
import app.media.ComposeUiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChatScreenLambda implements Function2 {
    /**
     * The meaning of these fields depends on the id. $subject is a String for ids 0 and 1 but a
     * SearchUiState for id 2. $extra is an O0.q_2, or a Function1 for id 2. $owner is a view
     * model, or a Function0 for id 2.
     */
    public final int $classId;
    public final Function0 $onBack;
    public final Function1 $onSelect;
    public final Function1 $onOpen;
    public final Object $subject;
    public final Object $extra;
    public final Object $owner;
    public final int $$changed;

    public ChatScreenLambda(Function0 function0, Function1 function1, Function1 function12, String str, O0.q_2 modifier, ChatViewModel chatViewModel, int i) {
        this.$classId = 0;
        this.$onBack = function0;
        this.$onSelect = function1;
        this.$onOpen = function12;
        this.$subject = str;
        this.$extra = modifier;
        this.$owner = chatViewModel;
        this.$$changed = i;
    }

    /**
     * This constructor takes the String first and the Function0 fourth, unlike the id 0
     * constructor, and invoke passes them to HashtagPostsScreen in this same order.
     */
    public ChatScreenLambda(String str, Function1 function1, Function1 function12, Function0 function0, O0.q_2 modifier, HashtagFeedViewModel hashtagFeedViewModel, int i) {
        this.$classId = 1;
        this.$subject = str;
        this.$onSelect = function1;
        this.$onOpen = function12;
        this.$onBack = function0;
        this.$extra = modifier;
        this.$owner = hashtagFeedViewModel;
        this.$$changed = i;
    }

    /**
     * The only constructor with no String and no O0.q_2: its third callback goes into $extra and
     * its second Function0 into $owner.
     */
    public ChatScreenLambda(SearchUiState searchUiState, Function1 function1, Function1 function12, Function1 function13, Function0 function0, Function0 function02, int i) {
        this.$classId = 2;
        this.$subject = searchUiState;
        this.$onSelect = function1;
        this.$onOpen = function12;
        this.$extra = function13;
        this.$onBack = function0;
        this.$owner = function02;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // $classId is final and set only by a constructor, so each branch's casts match the values
        // stored. For example, an object built from a SearchUiState has id 2 and reaches the
        // default branch, which casts $extra to Function1.
        switch (this.$classId) {
            case 0:
                C0.p_2 composer = (C0.p_2) obj;
                ((Number) obj2).intValue();
                int changed = C0.d_2.Z(this.$$changed | 1);
                O0.q_2 modifier = (O0.q_2) this.$extra;
                ChatViewModel chatViewModel = (ChatViewModel) this.$owner;
                ChatUiKt.ChatScreen(this.$onBack, this.$onSelect, this.$onOpen, (String) this.$subject, modifier, chatViewModel, composer, changed);
                return Unit.INSTANCE;
            case 1:
                C0.p_2 composer2 = (C0.p_2) obj;
                ((Number) obj2).intValue();
                int changed2 = C0.d_2.Z(this.$$changed | 1);
                String str = (String) this.$subject;
                O0.q_2 modifier2 = (O0.q_2) this.$extra;
                HashtagFeedViewModel hashtagFeedViewModel = (HashtagFeedViewModel) this.$owner;
                ComposeUiHelpers.HashtagPostsScreen(str, this.$onSelect, this.$onOpen, this.$onBack, modifier2, hashtagFeedViewModel, composer2, changed2);
                return Unit.INSTANCE;
            default:
                C0.p_2 composer3 = (C0.p_2) obj;
                ((Number) obj2).intValue();
                int changed3 = C0.d_2.Z(this.$$changed | 1);
                SearchScreenKt.SearchResults((SearchUiState) this.$subject, this.$onSelect, this.$onOpen, (Function1) this.$extra, this.$onBack, (Function0) this.$owner, composer3, changed3);
                return Unit.INSTANCE;
        }
    }
}
