/*
 * Names the switches whose on/off changes are reported as toggle events.
 */
package com.zalvetec.core.tracker

enum class ToggleProperty {
    AUTO_USE_CURVE_CASH_TOGGLE
}
