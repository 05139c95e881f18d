/*
 * Declares three parameterless navigation callbacks for implementers to provide.
 */
package com.zalvetec.navigation.credit

public interface CurveFlexSettingsNavigationHandler {
    public fun close()

    public fun navigateToCurveFlexSettings()

    public fun navigateToAccountTermsAndConditions()
}
