/*
 * Saved state for a suspended ChainedCollector.emit call. On resumption it re-enters emit with
 * itself.
 */
package app.fetch;

import app.continuations.Continuation;
import app.coroutines.Resumable;

public final class CollectContinuation extends Continuation {

   public int label;
   public Object result;
   public final ChainedCollector flow;

   public CollectContinuation(ChainedCollector flow, Resumable completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      // The sign bit of label is set before emit is re-entered. The outcome of the suspension
      // stays in result.
      this.label |= Integer.MIN_VALUE;
      return this.flow.emit((Object)null, this);
   }
}
