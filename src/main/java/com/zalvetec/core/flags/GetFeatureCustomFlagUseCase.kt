/*
 * Contract for reading typed flag values, either returned directly or delivered once through a
 * callback.
 */
package com.zalvetec.core.flags

import kotlin.reflect.KClass

interface GetFeatureCustomFlagUseCase {
    fun <T : Any> GetFeatureCustomFlagUseCase.getFlag(flag: FeatureFlag<T>, type: KClass<T>): T

    fun <T : Any> GetFeatureCustomFlagUseCase.getFlag(flag: FeatureFlag<T>, type: KClass<T>, result: (T) -> Unit)
}
