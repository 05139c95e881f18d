/*
 * Contract for reading a String flag's value as a plain call.
 */
package com.zalvetec.core.flags

interface GetFeatureFlagStringUseCase {
    operator fun invoke(flag: FeatureFlag<String>): String
}
