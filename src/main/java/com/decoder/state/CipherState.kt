package com.decoder.state

/**
 * Position state of the device-signals SDK's string decoder. Its code is not in the project and no
 * working decoder is written here: prepare returns the chars it is given.
 */
class CipherState {
    @JvmField
    var position: Int = 0

    @JvmField
    var offset: Int = 0

    companion object {
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun prepare(key: Long, chars: CharArray?, count: Int): CharArray = chars ?: CharArray(0)
    }
}
