/*
 * Decides whether a Boolean flag is on: Dev flags are always off, and Prod flags consult providers
 * with the flag's default as fallback.
 */
package com.zalvetec.core.flags

import com.zalvetec.core.flags.provider.FeatureFlagProvider

class IsFeatureFlagEnabledUseCaseImpl constructor(
    private val featureFlagProviders: List<FeatureFlagProvider>
) : IsFeatureFlagEnabledUseCase {
    /**
     * Asks only the first provider whose source matches; a null answer or no match yields the
     * default.
     */
    private fun FeatureFlag<Boolean>.getFlagValueWithProvider(): Boolean {
        return featureFlagProviders.find { it.provider == provider }?.isFeatureEnabled(this)
            ?: defaultValue
    }

    /**
     * List order sets priority; the first non-null answer wins.
     */
    private fun FeatureFlag<Boolean>.getFlagValueWithoutProvider(): Boolean {
        return featureFlagProviders.firstNotNullOfOrNull { it.isFeatureEnabled(this) } ?: defaultValue
    }

    private fun FeatureFlag<Boolean>.isEnabledInProduction(): Boolean {
        return if (provider == null) getFlagValueWithoutProvider() else getFlagValueWithProvider()
    }

    override fun invoke(flag: FeatureFlag<Boolean>): Boolean {
        return when (flag) {
            is FeatureFlag.Dev -> false
            is FeatureFlag.Prod -> flag.isEnabledInProduction()
        }
    }
}
