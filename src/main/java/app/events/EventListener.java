package app.events;

import com.brivivia.mapi.models.Event;

/**
 * Listener for events.
 */
public interface EventListener {
    /**
     * Called when an event occurs.
     *
     * @param event The event
     */
    void onEvent(Event event);
}
