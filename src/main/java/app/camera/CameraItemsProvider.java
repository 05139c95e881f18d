/*
 * Declares a camera quirk that also supplies an untyped list of items.
 */
package app.camera;

import androidx.camera.core.impl.Quirk;

import java.util.List;

public interface CameraItemsProvider extends Quirk {

    List getItems();
}
