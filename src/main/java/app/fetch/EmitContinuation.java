package app.fetch;

import app.collect.ValueCollector;
import app.continuations.Continuation;
import app.coroutines.Resumable;
import p8.Job;

/**
 * Saved state for a suspended ValueCollector.emit call. On resumption it re-enters emit with
 * itself.
 */
public final class EmitContinuation extends Continuation {

   public int label;
   public Object value;
   public Object result;
   public final ValueCollector owner;
   public Job collector;
   public ValueCollector current;

   public EmitContinuation(ValueCollector owner, Resumable completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      // The outcome is stored in value rather than result. The sign bit of label is set before
      // emit runs again.
      this.value = outcome;
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
