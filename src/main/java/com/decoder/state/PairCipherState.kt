package com.decoder.state

/** Position state of the device-signals SDK's two-chars-at-a-time string decoder. */
class PairCipherState {
    @JvmField
    var position: Int = 0
}
