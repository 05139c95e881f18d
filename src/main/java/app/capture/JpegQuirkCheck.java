package app.capture;

import android.graphics.ImageFormat;

import androidx.camera.core.f_2;
import androidx.camera.core.impl.l0_2;

import app.camera.quirks.QuirkProvider;
import app.camera.quirks.QuirkRegistry;

/**
 * Checks a device quirk to decide whether a JPEG image is handled here.
 */
public class JpegQuirkCheck {

    /**
     * True when no quirk is present, or the quirk supports the option.
     */
    public boolean isQuirkEnabled() {
        QuirkRegistry quirkRegistry = (QuirkRegistry) QuirkProvider.findProvider(QuirkRegistry.class);

        // A missing registry counts as enabled; otherwise the registry's answer for l0_2.i
        // decides.
        return quirkRegistry == null || quirkRegistry.isSupported(l0_2.i);
    }

    /**
     * True when the quirk check passes and the image is a JPEG.
     */
    public boolean isJpegQuirkApplicable(f_2 image) {
        // Short-circuits, so the image format is read only after the quirk check passes.
        return this.isQuirkEnabled() &&
                image.getFormat() == ImageFormat.JPEG;
    }
}
