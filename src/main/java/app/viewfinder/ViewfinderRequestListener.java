/*
 * Receives each ViewfinderSurfaceRequest passed to it.
 */
package app.viewfinder;

import androidx.camera.viewfinder.ViewfinderSurfaceRequest;

public interface ViewfinderRequestListener {
    void onSurfaceRequest(ViewfinderSurfaceRequest request);
}
