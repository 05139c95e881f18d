/*
 * Contract answering whether a Boolean flag is on, via invoke syntax.
 */
package com.zalvetec.core.flags

interface IsFeatureFlagEnabledUseCase {
    operator fun invoke(flag: FeatureFlag<Boolean>): Boolean
}
