/*
 * Continuation that forwards every resumption to a delegate but reports its own coroutine context.
 */
package app.fetch;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public final class ContinuationWrapper implements Continuation, CoroutineStackFrame {

   public final Continuation delegate;
   public final CoroutineContext context;

   public ContinuationWrapper(Continuation delegate, CoroutineContext context) {
      this.delegate = delegate;
      this.context = context;
   }

   @Override
   public final CoroutineContext getContext() {
      // The stored context is returned instead of the delegate's, so code reading the context sees
      // this one.
      return this.context;
   }

   @Override
   public final void resumeWith(Object result) {
      this.delegate.resumeWith(result);
   }

   @Override
   public final CoroutineStackFrame getCallerFrame() {
      Continuation delegate = this.delegate;
      // A delegate that is not a stack frame ends the caller chain with null.
      return delegate instanceof CoroutineStackFrame ? (CoroutineStackFrame) delegate : null;
   }

   // It stands for no source line of its own.
   @Override
   public final StackTraceElement getStackTraceElement() {
      return null;
   }
}
