package app.camera;

import androidx.camera.core.impl.b2_2;

import java.util.List;

public interface CameraItemsProvider extends b2_2 {

    /**
     * Returns a raw, untyped List, so callers must cast each element themselves.
     */
    List getItems();
}
