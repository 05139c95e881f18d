/*
 * Exposes Build.MANUFACTURER, read afresh on every access of the property.
 */
package app.tracking

import android.os.Build

class DeviceManufacturer {
    val manufacturer: String
        get() = Build.MANUFACTURER
}
