/*
 * Holds four shared b_2 instances, each created once when the class loads from a different Config
 * content value and its own fixed integer.
 */
package app.auth;

import K0.b_2;

public abstract class ConsentStyles {
   public static final b_2 primary = new b_2(false, -721007376, Config.primaryContent);
   public static final b_2 secondary = new b_2(false, 847959943, Config.secondaryContent);
   public static final b_2 tertiary = new b_2(false, -821094203, Config.tertiaryContent);
   public static final b_2 subtle = new b_2(false, 1283704218, Config.subtleContent);
}
