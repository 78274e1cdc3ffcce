/*
 * Collector that forwards each emitted value to a SendChannel.
 */
package app.fetch;

import kotlinx.coroutines.channels.SendChannel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ForwardingCollector implements FlowCollector {

   public final SendChannel flow;

   public ForwardingCollector(SendChannel flow) {
      this.flow = flow;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // send can suspend, for example when the channel has no room.
      Object result = this.flow.send(value, continuation);

      // Only the suspension marker is passed back as is; otherwise Unit is returned.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
