package app.game;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for {@code GameViewModel.loadGrabbaLeaderboard}. */
public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final GameViewModel owner;
    public GameViewModel viewModel;

    public FetchContinuation(GameViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of stateBits while keeping the other bits, then re-enters loadGrabbaLeaderboard with
        // this continuation.
        this.stateBits |= Integer.MIN_VALUE;
        return owner.loadGrabbaLeaderboard(this);
    }
}
