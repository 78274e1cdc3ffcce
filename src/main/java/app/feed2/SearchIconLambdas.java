/*
 * Keeps three shared ComposableLambda instances, created once at class initialization. They wrap
 * ThemeConstants searchGifsText, searchIcon and closeIcon: the "Search GIFs..." text and the
 * Search and Close icons.
 */
package app.feed2;

import app.persistent.ComposableLambda;

public abstract class SearchIconLambdas {
   public static final ComposableLambda searchTextLambda;
   public static final ComposableLambda searchIconLambda;
   public static final ComposableLambda closeIconLambda;

   static {
      searchTextLambda = new ComposableLambda(false, 1410303815, ThemeConstants.searchGifsText);
      searchIconLambda = new ComposableLambda(false, -745823608, ThemeConstants.searchIcon);
      closeIconLambda = new ComposableLambda(false, -1091788250, ThemeConstants.closeIcon);
   }
}
