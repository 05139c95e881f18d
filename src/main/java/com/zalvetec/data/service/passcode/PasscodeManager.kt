/*
 * Declares storage for an optional passcode: a presence check, read, write and removal.
 */
package com.zalvetec.data.service.passcode

interface PasscodeManager {
    fun hasPasscode(): Boolean
    fun getPasscode(): String?
    fun setPasscode(passcode: String)
    fun removePasscode()
}
