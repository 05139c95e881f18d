/*
 * Provider choice; UNSPECIFIED is the default in the upload confirmation data.
 */
package com.zalvetec.onboarding_v2.docandselfie.domain.entity

enum class IxsafenProvider {
    US,
    UNSPECIFIED
}
