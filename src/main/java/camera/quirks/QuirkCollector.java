/*
 * Builds the list of camera quirks that apply on the current device, adding an instance of each
 * quirk class whose static check passes; an empty list means none apply.
 */
package camera.quirks;

import java.util.ArrayList;
import java.util.List;

public abstract class QuirkCollector {
    public static List collectQuirks() {
        ArrayList arrayList = new ArrayList();
        if (CameraQuirkCheck.isApplicable()) {
            arrayList.add(new CameraQuirkCheck());
        }
        if (XiaomiCameraQuirk.isAffected()) {
            arrayList.add(new XiaomiCameraQuirk());
        }
        return arrayList;
    }
}
