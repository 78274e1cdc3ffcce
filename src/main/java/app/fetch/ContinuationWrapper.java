package app.fetch;

import app.continuations.CoroutineStackFrame;
import app.coroutines.NavArgumentStringBuilder;
import app.coroutines.Resumable;

/**
 * Forwards resumption to the delegate but reports its own context instead of the delegate's.
 */
public final class ContinuationWrapper implements Resumable, CoroutineStackFrame {

   public final Resumable delegate;
   public final NavArgumentStringBuilder context;

   public ContinuationWrapper(Resumable delegate, NavArgumentStringBuilder context) {
      this.delegate = delegate;
      this.context = context;
   }

   @Override
   public final NavArgumentStringBuilder getContext() {
      return this.context;
   }

   @Override
   public final void resumeWith(Object result) {
      this.delegate.resumeWith(result);
   }

   @Override
   public final CoroutineStackFrame getCallerFrame() {
      Resumable delegate = this.delegate;
      // Only a delegate that is itself a stack frame becomes the caller frame. Otherwise the chain
      // ends here with null.
      return delegate instanceof CoroutineStackFrame ? (CoroutineStackFrame) delegate : null;
   }
}
