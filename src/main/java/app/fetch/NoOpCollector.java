package app.fetch;

import app.core.Unit;
import app.coroutines.Resumable;
import app.flow.FlowCollector;

public final class NoOpCollector implements FlowCollector {

   public final static NoOpCollector INSTANCE = new NoOpCollector();

   public NoOpCollector() {
   }

   /**
    * Drops every value and never suspends.
    */
   @Override
   public final Object emit(Object value, Resumable continuation) {
      return Unit.INSTANCE;
   }
}
