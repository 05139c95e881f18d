package com.caltavia.and

/** Settings of the device-signals SDK shared by its parts. */
object ServiceConfig {
    /** Whether signal lists keep their entries encrypted. */
    @JvmField
    var encryptionEnabled: Boolean = true
}
