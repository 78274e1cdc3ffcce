/*
 * An empty final subclass of ClassUtil that adds no members.
 */
package app.ui.common2;

public final class EmptyContent extends ClassUtil {
}
