/*
 * Returns the first non-null string any provider gives, in list order, or the flag's default,
 * ignoring its provider field.
 */
package com.zalvetec.core.flags

import com.zalvetec.core.flags.provider.FeatureFlagProvider

class GetFeatureFlagStringUseCaseImpl(private val featureFlagProviders: List<FeatureFlagProvider>) :
    GetFeatureFlagStringUseCase {
    override fun invoke(flag: FeatureFlag<String>): String {
        return featureFlagProviders.firstNotNullOfOrNull { it.getFlagString(flag) } ?: flag.defaultValue
    }
}
