/*
 * Fans each event out to a fixed array of listeners in array order; an exception from one listener
 * stops the listeners after it.
 */
package app.input;

import x1.Event;
import x1.Listener;

public final class CompositeListener implements Listener {

    public final Listener[] listeners;

    public CompositeListener(Listener[] listeners) {
        this.listeners = listeners;
    }

    @Override
    public final void onEvent(Event event) {

        Listener[] listeners = this.listeners;

        for (Listener listener : listeners){
            listener.onEvent(event);
        }
    }
}
