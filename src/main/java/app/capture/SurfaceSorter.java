package app.capture;

import android.media.MediaCodec;

import androidx.camera.core.Preview;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.h2_2;

import java.util.Collections;
import java.util.List;

import app.camera.quirks.AlwaysOnQuirk;
import app.camera.quirks.QuirkProvider;

/**
 * When the quirk is present, orders output configs so that preview surfaces
 * come first, MediaCodec surfaces last and all others in between.
 */
public class SurfaceSorter {

    public final boolean hasQuirk;

    public SurfaceSorter() {
        hasQuirk = QuirkProvider.findProvider(AlwaysOnQuirk.class) != null;
    }

    /**
     * Lower sorts first: Preview 0, MediaCodec 2, every other class 1.
     */
    public final int priorityOf(DeferrableSurface surface) {
        if (surface.g() == MediaCodec.class) {
            return 2;
        }
        if (surface.g() == Preview.class) {
            return 0;
        }
        return 1;
    }

    public final int compare(h2_2.e_2 configs, h2_2.e_2 configs2) {
        // Priorities are 0 to 2, so the subtraction cannot overflow.
        return priorityOf(configs.e()) - priorityOf(configs2.e());
    }

    /**
     * Sorts the list in place, and does nothing when the quirk is absent.
     */
    public void sortSurfaces(List list) {
        if (!hasQuirk) {
            return;
        }

        // Collections.sort is stable, so configs of equal priority keep their order.
        Collections.sort(list, (h2_2.e_2 e1, h2_2.e_2 e2) -> compare(e1, e2));
    }
}
