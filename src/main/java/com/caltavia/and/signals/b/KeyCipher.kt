package com.caltavia.and.signals.b

/**
 * The SDK's cipher over byte values, keyed by the list's codes. Its code is not in the project and no
 * working cipher is written here: transform returns the values it is given.
 */
object KeyCipher {
    @Suppress("UNUSED_PARAMETER")
    fun transform(entries: Array<Int>, codes: Array<Int>, values: IntArray): IntArray = values
}
