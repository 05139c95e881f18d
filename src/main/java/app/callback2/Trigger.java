/*
 * Something that can be fired; TriggerAdapter forwards each fire to a Listener.
 */
package app.callback2;

public interface Trigger {
    void fire();
}
