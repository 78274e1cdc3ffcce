/*
 * Shared marker symbols for registration, completion, cancellation, an absent result and a clause
 * parameter; each is its own Symbol instance, so markers are told apart by identity.
 */
package app.coroutines;

import kotlinx.coroutines.internal.Symbol;

/**
 * State and result markers.
 */
public abstract class CoroutineStates {

    public static final Symbol STATE_REG = new Symbol("STATE_REG");
    public static final Symbol STATE_COMPLETED = new Symbol("STATE_COMPLETED");
    public static final Symbol STATE_CANCELLED = new Symbol("STATE_CANCELLED");
    public static final Symbol NO_RESULT = new Symbol("NO_RESULT");
    public static final Symbol PARAM_CLAUSE_0 = new Symbol("PARAM_CLAUSE_0");
}
