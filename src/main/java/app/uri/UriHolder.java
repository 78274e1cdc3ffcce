/*
 * Cloneable, serializable type that exposes a UriReference through getURI and redeclares equals
 * and toString.
 */
package app.uri;

import java.io.Serializable;

public interface UriHolder extends Cloneable, Serializable {
   @Override
   boolean equals(Object other);

   UriReference getURI();

   @Override
   String toString();
}
