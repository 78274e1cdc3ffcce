package app.fetch;

import app.channels.ThemeConstants;
import app.core.Unit;
import app.coroutines.NavArgumentStringBuilder;
import app.coroutines.Resumable;
import app.flow.Flow;
import app.flow.FlowCollector;
import app.intrinsics.CoroutineSingletons;

public final class CollectFlowImpl extends ChannelFlowOperator {
   public CollectFlowImpl(int index, NavArgumentStringBuilder context, ThemeConstants transform, Flow flow) {
      super(index, context, transform, flow);
   }

   @Override
   public final NavArgumentNullableBuilder create(NavArgumentStringBuilder context, int index, ThemeConstants transform) {
      // Copies keep the same upstream flow. Only context, index and transform differ.
      return new CollectFlowImpl(index, context, transform, flow);
   }

   @Override
   public final Flow dropChannelOperators() {
      // Has no channel stage of its own, so this is the upstream flow itself.
      return flow;
   }

   @Override
   public final Object flowCollect(FlowCollector collector, Resumable continuation) {
      Object result = flow.collect(collector, continuation);

      // The suspension marker passes through. A completed collect becomes Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
