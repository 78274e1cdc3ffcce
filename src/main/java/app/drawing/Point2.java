/*
 * Immutable point holding two coordinates and a distance, with value-based equals, hashCode and
 * toString.
 */
package app.drawing;

import app.hashing.HashUtils;

public final class Point2 {

   public final float x;
   public final float y;
   public final float distance;

   public Point2(float x, float y, float distance) {
      this.x = x;
      this.y = y;
      this.distance = distance;

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Point2)) {
         return false;
      } else {
         Point2 point = (Point2)other;
         // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike the
         // == operator.
         if (Float.compare(x, point.x) != 0) {
            return false;
         } else if (Float.compare(y, point.y) != 0) {
            return false;
         } else if (Float.compare(distance, point.distance) != 0) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash of x is scaled by 31 and passed with y to HashUtils.mixFloat. The hash of
      // distance is then added.
      int hash = Float.hashCode(x) * 31;
      int combined = HashUtils.mixFloat(y, hash, 31);
      return Float.hashCode(distance) + combined;
   }

   @Override
   public final String toString() {
      return "P(x=" + x + ", y=" + y + ", d=" + distance + ")";
   }
}
