/*
 * Returns the first non-null getFlagJson result across providers, else the default; the list is
 * public because the inline invoke reads it.
 */
package com.zalvetec.core.flags

import com.zalvetec.core.flags.provider.FeatureFlagProvider

class GetFeatureFlagJsonUseCase(val featureFlagProviders: List<FeatureFlagProvider>) {
    inline operator fun <reified T : Any> invoke(flag: FeatureFlag<T>): T {
        return featureFlagProviders.firstNotNullOfOrNull { it.getFlagJson(flag, T::class.java) } ?: flag.defaultValue
    }
}
