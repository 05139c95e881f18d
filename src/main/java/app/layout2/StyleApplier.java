/*
 * Applies the Default preset to a StyleTarget in one call.
 */
package app.layout2;

public abstract class StyleApplier {

    public static final void applyDefaults(StyleTarget receiver) {
        receiver.apply(StyleTarget.Presets.Default.INSTANCE);
    }
}
