/*
 * Bridges Trigger to Listener: each fire call invokes onTrigger on the wrapped listener once.
 */
package app.callback2;

public class TriggerAdapter implements Trigger {
    public final Listener listener;

    public TriggerAdapter(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void fire() {
        listener.onTrigger();
    }
}
