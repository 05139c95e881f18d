/*
 * Builds the process-wide quirk collection once, during class initialisation, from
 * QuirkCollector's result, and looks quirks up in it by class.
 */
package camera.quirks;

import androidx.camera.core.impl.b2_2;
import androidx.camera.core.impl.c2_2;

public abstract class Quirks {
    public static final c2_2 quirkCollection;

    static {
        quirkCollection = new c2_2(QuirkCollector.collectQuirks());
    }

    public static b2_2 getQuirk(Class cls) {
        return quirkCollection.b(cls);
    }
}
