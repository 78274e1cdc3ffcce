package app.fetch;

import app.coroutines.Resumable;

/**
 * Decides whether it applies to a flow and which slot continuations to collect.
 */
public abstract class SlotPolicy {
   public abstract boolean accepts(SharedFlowBase flow);

   public abstract Resumable[] collectSlots(SharedFlowBase flow);
}
