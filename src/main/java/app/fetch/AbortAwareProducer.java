/*
 * Scope coroutine that ignores child cancellations caused by ChildCancelledException.
 */
package app.fetch;

import app.coroutines.NavArgumentStringBuilder;
import app.coroutines.Resumable;
import app.heap.ScopeCoroutine;

public final class AbortAwareProducer extends ScopeCoroutine {

   public AbortAwareProducer(Resumable completion, NavArgumentStringBuilder parentContext) {
      super(completion, parentContext);
   }

   @Override
   public final boolean childCancelled(Throwable cancel) {
      // For that exception it reports the cancellation as handled without cancelling itself; any
      // other cause goes to cancelImpl.
      return cancel instanceof ChildCancelledException ? true : cancelImpl(cancel);
   }
}
