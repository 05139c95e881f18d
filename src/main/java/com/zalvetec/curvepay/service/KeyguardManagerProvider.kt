/*
 * Declares a single read-only flag reporting whether restricted mode is enabled.
 */
package com.zalvetec.curvepay.service

interface KeyguardManagerProvider {
    val isRestrictedModeEnabled: Boolean
}
