/*
 * Shared continuation with the empty coroutine context whose resumeWith does nothing.
 */
package app.fetch;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public final class EmptyContinuation implements Continuation {

   public final static EmptyContinuation INSTANCE = new EmptyContinuation();

   @Override
   public final CoroutineContext getContext() {
      return EmptyCoroutineContext.INSTANCE;
   }

   @Override
   public final void resumeWith(Object result) {
   }
}
