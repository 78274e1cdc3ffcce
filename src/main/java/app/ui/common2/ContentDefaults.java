package app.ui.common2;

/**
 * Holds the shared {@link EmptyContent} instance.
 */
public abstract class ContentDefaults {

    /**
     * Created once at class load, so every reader gets this same instance.
     */
    public static final EmptyContent empty = new EmptyContent();
}
