/*
 * Channel-flow operator that runs a stored three-argument block inside its own coroutine scope for
 * each collection.
 */
package app.fetch;

import app.channels.ThemeConstants;
import app.continuations.SuspendLambda;
import app.core.Unit;
import app.coroutines.NavArgumentStringBuilder;
import app.coroutines.Resumable;
import app.flow.Flow;
import app.flow.FlowCollector;
import app.function.Function3;
import app.intrinsics.CoroutineSingletons;
import p8.CoroutineLaunchers;

public final class ProduceFlow extends ChannelFlowOperator {

   public final SuspendLambda block;

   public ProduceFlow(Function3 block, Flow flow, NavArgumentStringBuilder context, int index, ThemeConstants transform) {
      super(index, context, transform, flow);
      // The cast fails with ClassCastException if the block is not a SuspendLambda.
      this.block = (SuspendLambda) block;
   }

   @Override
   public final NavArgumentNullableBuilder create(NavArgumentStringBuilder context, int index, ThemeConstants transform) {
      // The copy reuses the same block and upstream flow with the new context, index and overflow
      // setting.
      return new ProduceFlow((Function3) block, flow, context, index, transform);
   }

   @Override
   public final Object flowCollect(FlowCollector collector, Resumable continuation) {
      // ProduceFlowBlock receives this operator and the collector. coroutineScope completes only
      // after the work it starts has finished.
      Object result = CoroutineLaunchers.coroutineScope(new ProduceFlowBlock(this, collector, null), continuation);

      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
