/*
 * Immutable point holding two coordinates and a distance, with equality, hashing and the text form
 * built on the same rules as Point2.
 */
package app.drawing;

import app.hashing.HashUtils;

public final class PointValue {
   public final float x;
   public final float y;
   public final float distance;

   public PointValue(float x, float y, float distance) {
      this.x = x;
      this.y = y;
      this.distance = distance;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PointValue)) {
         return false;
      } else {
         PointValue point = (PointValue) other;
         // Comparing with Float.compare makes two NaN coordinates equal and separates 0.0f from
         // -0.0f.
         if (Float.compare(this.x, point.x) != 0) {
            return false;
         } else if (Float.compare(this.y, point.y) != 0) {
            return false;
         } else {
            return Float.compare(this.distance, point.distance) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Equal points give equal hashes, because each of the three fields feeds the result through
      // Float.hashCode or HashUtils.mixFloat.
      int hash = Float.hashCode(this.x) * 31;
      int combined = HashUtils.mixFloat(this.y, hash, 31);
      return Float.hashCode(this.distance) + combined;
   }

   @Override
   public final String toString() {
      return "P(x=" + this.x + ", y=" + this.y + ", d=" + this.distance + ')';
   }
}
