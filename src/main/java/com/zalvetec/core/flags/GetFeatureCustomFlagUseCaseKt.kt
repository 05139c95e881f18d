/*
 * Operator shortcuts let callers write useCase[flag], with the reified type supplying the KClass;
 * for example, useCase[FastKycTimeoutSeconds] passes Int::class.
 */
@file:JvmName("GetFeatureCustomFlagUseCaseKt")

package com.zalvetec.core.flags

inline operator fun <reified T : Any> GetFeatureCustomFlagUseCase.get(flag: FeatureFlag<T>): T {
    return getFlag(flag, T::class)
}

inline operator fun <reified T : Any> GetFeatureCustomFlagUseCase.get(flag: FeatureFlag<T>, crossinline result: (T) -> Unit) {
    return getFlag(flag, T::class) { result(it) }
}
