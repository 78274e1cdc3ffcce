/*
 * Closes a group of Closeables together. Registration and closing are synchronized on the
 * registry. Once close has run, any later registration closes its argument right away instead of
 * storing it.
 */
package closing;

import java.io.Closeable;
import java.util.LinkedHashMap;

public final class CloseableRegistry implements Closeable {

  public final LinkedHashMap<Closeable, Closeable> closeables = new LinkedHashMap<>();
  public boolean closed;

  public final synchronized void register(Closeable closeable) {
    try {
      if (this.closed) {
        closeable.close();
        return;
      }
      // Each object is its own key, so registering it twice keeps one entry and closes it once.
      // Insertion order is kept for closing.
      this.closeables.put(closeable, closeable);
    } catch (Throwable thrown) {
      // Checked exceptions escape unwrapped; the throw keyword here only marks the end of the path
      // for the compiler.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final synchronized void close() {
    try {
      // closed is set first, so it stays true even if a close call below throws.
      this.closed = true;
      for (Closeable closeable : this.closeables.values()) {
        // Objects close in registration order. If one throws, the ones after it are not closed and
        // the map is not cleared.
        closeable.close();
      }

      this.closeables.clear();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
