/*
 * Continuation that stores the result it resumes with, sets the sign bit of label, and passes
 * itself back to C_2.A.
 */
package app.ui2;

import P7.C_2;

import h1.A_2;

public final class MeasureContinuation extends U7.c_2 {
   public Object result;
   public int label;
   public A_2 state;

   public MeasureContinuation(S7.d_2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return C_2.A(null, this);
   }
}
