/*
 * Channel-flow operator that collects its upstream flow straight into the given collector.
 */
package app.fetch;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CollectFlowImpl extends ChannelFlowOperator {
   public CollectFlowImpl(int index, CoroutineContext context, BufferOverflow transform, Flow flow) {
      // The arguments are reordered for the superclass, which takes the upstream flow first and
      // the index as its capacity.
      super(flow, context, index, transform);
   }

   @Override
   public final ChannelFlow create(CoroutineContext context, int index, BufferOverflow transform) {
      // A copy keeps the same upstream flow and takes the new context, capacity and overflow
      // policy.
      return new CollectFlowImpl(index, context, transform, flow);
   }

   @Override
   public final Flow dropChannelOperators() {
      return flow;
   }

   @Override
   public final Object flowCollect(FlowCollector collector, Continuation continuation) {
      Object result = flow.collect(collector, continuation);

      // The suspension marker passes through so the caller can suspend. Any completed result is
      // reported as Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
