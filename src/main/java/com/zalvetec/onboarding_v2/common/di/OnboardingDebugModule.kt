/*
 * Exposes an empty Koin module, so it registers no bindings.
 */
package com.zalvetec.onboarding_v2.common.di

import org.koin.core.module.Module
import org.koin.dsl.module

object OnboardingDebugModule {
    val module: Module = module {}
}
