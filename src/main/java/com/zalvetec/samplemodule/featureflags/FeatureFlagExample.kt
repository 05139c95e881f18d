/*
 * Queries ExampleDevToggleFlag through the injected use case; each public method asks again on
 * every call.
 */
package com.zalvetec.samplemodule.featureflags

import com.zalvetec.core.flags.ExampleDevToggleFlag
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase

class FeatureFlagExample(
    private val isFeatureFlagEnabledUseCase: IsFeatureFlagEnabledUseCase,
) {

    /**
     * by lazy evaluates once on first read and then keeps that result, even if the flag changes
     * later.
     */
    private val isLazyDummyTestEnabled: Boolean by lazy {
        isFeatureFlagEnabledUseCase(ExampleDevToggleFlag)
    }

    fun isDummyTestEnabled(): Boolean = isFeatureFlagEnabledUseCase(ExampleDevToggleFlag)

    fun isDummyTestEnabledGetter(): Boolean = isFeatureFlagEnabledUseCase(ExampleDevToggleFlag)
}
