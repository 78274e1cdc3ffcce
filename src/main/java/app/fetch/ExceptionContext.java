package app.fetch;

import app.coroutines.ContextElement;
import app.coroutines.ContextKey;
import app.coroutines.NavArgumentStringBuilder;
import app.function.Function2;

// Context that remembers a failure while delegating every lookup to the wrapped context.
public final class ExceptionContext implements NavArgumentStringBuilder {

   /**
    * The exception takes no part in lookups. fold, get and minusKey see only the base context.
    */
   public final Throwable exception;
   public final NavArgumentStringBuilder base;

   public ExceptionContext(NavArgumentStringBuilder base, Throwable exception) {
      this.base = base;
      this.exception = exception;
   }

   @Override
   public final Object fold(Object initial, Function2 operation) {
      return this.base.fold(initial, operation);
   }

   @Override
   public final ContextElement get(ContextKey key) {
      return this.base.get(key);
   }

   @Override
   public final NavArgumentStringBuilder minusKey(ContextKey key) {
      return this.base.minusKey(key);
   }

   @Override
   public final NavArgumentStringBuilder plus(NavArgumentStringBuilder context) {
      // The combination comes from the base, so the returned context no longer carries the
      // exception.
      return this.base.plus(context);
   }
}
