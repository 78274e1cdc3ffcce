package app.game;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for {@code GameViewModel.loadTtfLeaderboard}. */
public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final GameViewModel owner;
    public GameViewModel viewModel;

    public LoadContinuation(GameViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of stateBits while keeping the other bits, then re-enters loadTtfLeaderboard
        // with this continuation.
        this.stateBits |= Integer.MIN_VALUE;
        return owner.loadTtfLeaderboard(this);
    }
}
