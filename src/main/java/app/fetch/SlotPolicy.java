/*
 * Abstract policy over shared flows: whether one is accepted, and which continuations it gathers
 * from its slots.
 */
package app.fetch;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.internal.AbstractSharedFlow;

public abstract class SlotPolicy {
   public abstract boolean accepts(AbstractSharedFlow flow);

   public abstract Continuation[] collectSlots(AbstractSharedFlow flow);
}
