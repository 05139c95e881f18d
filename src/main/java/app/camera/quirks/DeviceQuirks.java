/*
 * Builds the device's quirk list from independent static checks, adding a new instance of each
 * quirk whose check passes; QuirkProvider reads this list once.
 */
package app.camera.quirks;

import java.util.ArrayList;
import java.util.List;

public abstract class DeviceQuirks {

    // Collects the quirks that apply to the current device
    public static List getQuirks() {
        List list = new ArrayList<>();

        if (QuirkRegistry.isSupported()) {
            list.add(new QuirkRegistry());
        }

        if (AlwaysOnQuirk.isDefaultEnabled()) {
            list.add(new AlwaysOnQuirk());
        }

        if (SamsungG981Quirk.isSamsungG981Device()) {
            list.add(new SamsungG981Quirk());
        }

        if (ModelQuirk.isQuirkModel()) {
            list.add(new ModelQuirk());
        }

        if (JpegQuirk.isJpegDevice()) {
            list.add(new JpegQuirk());
        }

        // Entries appear in the order of the checks; if none passes, an empty list is returned.
        return list;
    }
}
