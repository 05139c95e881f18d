/*
 * Callback invoked when a trigger fires through TriggerAdapter.
 */
package app.callback2;

public interface Listener {
    void onTrigger();
}
