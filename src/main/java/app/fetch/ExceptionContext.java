/*
 * Coroutine context that carries a Throwable next to a base context. Every context operation is
 * answered by the base alone.
 */
package app.fetch;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

// Context that remembers a failure while delegating every lookup to the wrapped context.
public final class ExceptionContext implements CoroutineContext {

   public final Throwable exception;
   public final CoroutineContext base;

   public ExceptionContext(CoroutineContext base, Throwable exception) {
      this.base = base;
      this.exception = exception;
   }

   @Override
   public final Object fold(Object initial, Function2 operation) {
      return this.base.fold(initial, operation);
   }

   @Override
   public final CoroutineContext.Element get(CoroutineContext.Key key) {
      // Lookups never see the stored exception; they return exactly what the base returns.
      return this.base.get(key);
   }

   @Override
   public final CoroutineContext minusKey(CoroutineContext.Key key) {
      return this.base.minusKey(key);
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      // The result comes from the base alone, so the stored exception is not part of the combined
      // context.
      return this.base.plus(context);
   }
}
