/*
 * Cancellation exception that carries the collector whose flow was cut short.
 */
package app.fetch;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.concurrent.CancellationException;

public final class AbortFlowException extends CancellationException {

   /**
    * The collector is transient, so it is left out if the exception is serialized.
    */
   public final transient FlowCollector flow;

   public AbortFlowException(FlowCollector flow) {
      super("Flow was aborted, no more elements needed");
      this.flow = flow;
   }

   // Stack traces are not needed for this control-flow exception.
   @Override
   public final Throwable fillInStackTrace() {
      // An empty trace replaces whatever was recorded, and returning this keeps the normal
      // contract of fillInStackTrace.
      this.setStackTrace(new StackTraceElement[0]);
      return this;
   }
}
