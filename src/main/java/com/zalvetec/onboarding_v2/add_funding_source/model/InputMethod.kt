/*
 * Lists three entry choices, Manual, Camera and Nfc, as a closed set of enum constants.
 */
package com.zalvetec.onboarding_v2.add_funding_source.model

enum class InputMethod {
    Manual,
    Camera,
    Nfc
}
