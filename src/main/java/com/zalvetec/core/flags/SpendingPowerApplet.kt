/*
 * Declares a Prod toggle keyed "spending_power_applet", whose default is false.
 */
package com.zalvetec.core.flags

data object SpendingPowerApplet : FeatureFlag.Prod.Toggle(
    name = "spending_power_applet",
    defaultValue = false
)
