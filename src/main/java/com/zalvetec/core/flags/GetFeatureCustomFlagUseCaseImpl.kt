/*
 * Reads a typed flag by asking providers in list order and taking the first non-null value, else
 * the flag's default; the flag's provider field is not consulted.
 */
package com.zalvetec.core.flags

import com.zalvetec.core.flags.provider.FeatureFlagProvider
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
class GetFeatureCustomFlagUseCaseImpl(private val featureFlagProviders: List<FeatureFlagProvider>) :
    GetFeatureCustomFlagUseCase {
    override fun <T : Any> GetFeatureCustomFlagUseCase.getFlag(flag: FeatureFlag<T>, type: KClass<T>): T {
        return featureFlagProviders.firstNotNullOfOrNull { it.getCustomFlag(flag, type) } ?: flag.defaultValue
    }

    override fun <T : Any> GetFeatureCustomFlagUseCase.getFlag(flag: FeatureFlag<T>, type: KClass<T>, result: (T) -> Unit) {
        featureFlagProviders.forEach {
            it.getCustomFlag(flag, type)?.apply {
                result(this)
                // forEach is inline, so this return leaves getFlag itself, and result is called
                // exactly once.
                return
            }
        }
        result(flag.defaultValue)
    }
}
