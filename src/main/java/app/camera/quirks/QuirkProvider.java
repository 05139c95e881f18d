/*
 * Collects the device quirks once, when this class initialises, and looks them up by quirk class.
 */
package app.camera.quirks;

import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.Quirks;

public abstract class QuirkProvider {

    public static final Quirks providerRegistry = new Quirks(DeviceQuirks.getQuirks());

    public static Quirk findProvider(Class quirkClass) {
        return providerRegistry.get(quirkClass);
    }
}
