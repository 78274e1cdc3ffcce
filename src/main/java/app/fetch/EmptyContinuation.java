package app.fetch;

import app.coroutines.EmptyContext;
import app.coroutines.NavArgumentStringBuilder;
import app.coroutines.Resumable;

public final class EmptyContinuation implements Resumable {

   public final static EmptyContinuation INSTANCE = new EmptyContinuation();

   @Override
   public final NavArgumentStringBuilder getContext() {
      return EmptyContext.INSTANCE;
   }

   /**
    * Results are discarded, and the context is always EmptyContext.
    */
   @Override
   public final void resumeWith(Object result) {
   }
}
