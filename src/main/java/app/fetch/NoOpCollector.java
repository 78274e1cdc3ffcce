/*
 * Collector that discards every value and returns Unit at once, so it never suspends.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class NoOpCollector implements FlowCollector {

   public final static NoOpCollector INSTANCE = new NoOpCollector();

   public NoOpCollector() {
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      return Unit.INSTANCE;
   }
}
