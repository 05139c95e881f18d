// Stand-in for androidx.camera:camera-viewfinder, which the registry does not serve: a viewfinder's request
// for a surface of the given size. Nothing here makes one; there is no camera.
package androidx.camera.viewfinder

import android.util.Size

class ViewfinderSurfaceRequest(val resolution: Size)
