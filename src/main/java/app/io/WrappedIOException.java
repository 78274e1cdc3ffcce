/*
 * Unchecked exception that carries an IOException as its cause.
 */
package app.io;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class WrappedIOException extends UncheckedIOException {
   public WrappedIOException(IOException cause) {
      super(cause);
   }
}
