/*
 * Keeps one shared composable wrapper around PreviewContent.INSTANCE so that callers reuse a
 * single static instance.
 */
package app.component;

import app.persistent.ComposableLambda;

public abstract class ComposableSingletons {
    public static final ComposableLambda previewContent = new ComposableLambda(false, 612390033,
            PreviewContent.INSTANCE);
}
