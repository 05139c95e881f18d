/*
 * Models a toggle as unavailable, or available with checked and checkedChangeOnHold flags.
 */
package com.zalvetec.killerFx.main

internal sealed class ToggleState {
    data object Unavailable : ToggleState()
    data class Available(val checked: Boolean, val checkedChangeOnHold: Boolean) : ToggleState()
}
