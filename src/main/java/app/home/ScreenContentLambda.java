/*
 * Composable content function taking a Composer and a boxed int. Each invoke calls
 * ProfileScreensKt.FriendRequestCard with the view state, friendship status, two booleans and
 * eight callbacks captured at construction, plus two flag words. Unboxing the int rejects null,
 * but its value is not used.
 */
package app.home;

import app.achievements.ProfileScreensKt;
import app.compose.ComposeNodeSetter;
import app.compose.Composer;
import app.core.Unit;
import app.function.Function0;
import app.function.Function2;
import app.brivivia.FriendshipStatus;

public final class ScreenContentLambda implements Function2 {
    public final GameViewState viewState;
    /**
     * Holds the FriendshipStatus that FriendRequestCard receives as its second argument.
     */
    public final FriendshipStatus navigator;
    public final boolean isLoading;
    public final boolean isError;
    public final Function0 onBack;
    public final Function0 onSettings;
    public final Function0 onShare;
    public final Function0 onPlay;
    public final Function0 onPause;
    public final Function0 onNext;
    public final Function0 onPrevious;
    public final Function0 onRefresh;
    public final int flags;
    public final int flags2;

    @Override
    public final Object invoke(Object composer, Object i) {
        Composer composer2 = (Composer) composer;
        ((Integer) i).intValue();
        // Bit 0 is forced on in the first flag word before ComposeNodeSetter.updateChangedFlags,
        // so a captured 6 is passed as 7; the second word goes through the same function without
        // that bit being set.
        ProfileScreensKt.FriendRequestCard(this.viewState, this.navigator, this.isLoading, this.isError, this.onBack, this.onSettings, this.onShare, this.onPlay, this.onPause, this.onNext, this.onPrevious, this.onRefresh, composer2, ComposeNodeSetter.updateChangedFlags(this.flags | 1), ComposeNodeSetter.updateChangedFlags(this.flags2));
        return Unit.INSTANCE;
    }

    public ScreenContentLambda(GameViewState gameViewState, FriendshipStatus friendshipStatus, boolean z, boolean z2, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, int i, int i2) {
        this.viewState = gameViewState;
        this.navigator = friendshipStatus;
        this.isLoading = z;
        this.isError = z2;
        this.onBack = function0;
        this.onSettings = function02;
        this.onShare = function03;
        this.onPlay = function04;
        this.onPause = function05;
        this.onNext = function06;
        this.onPrevious = function07;
        this.onRefresh = function08;
        this.flags = i;
        this.flags2 = i2;
    }
}
