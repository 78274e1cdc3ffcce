package app.fetch;

import app.channels.GameInfo;
import app.channels.ProducerCoroutine;
import app.core.Unit;
import app.coroutines.Resumable;
import app.flow.FlowCollector;
import app.intrinsics.CoroutineSingletons;

public final class ForwardingCollector implements FlowCollector {

   public final GameInfo flow;

   public ForwardingCollector(GameInfo flow) {
      this.flow = flow;
   }

   @Override
   public final Object emit(Object value, Resumable continuation) {
      // The cast requires the wrapped flow to be a ProducerCoroutine. Each emitted value goes into
      // its channel.
      Object result = ((ProducerCoroutine) this.flow).channel.send(continuation, value);

      // The suspension marker passes through unchanged. Any other send result becomes Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
