/*
 * Wraps ThemeConstants.declineCallIcon and answerCallIcon in two shared ComposableLambda
 * instances, created once when the class is initialized.
 */
package app.feed2;

import app.persistent.ComposableLambda;

public abstract class PostMenuLambdas {
   public static final ComposableLambda declineCallLambda;
   public static final ComposableLambda answerCallLambda;

   static {
      declineCallLambda = new ComposableLambda(false, 1115902820, ThemeConstants.declineCallIcon);
      answerCallLambda = new ComposableLambda(false, 1189766570, ThemeConstants.answerCallIcon);
   }
}
