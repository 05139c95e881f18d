/*
 * A source of feature flag values. Each typed getter returns a nullable result, and getAllFlags
 * exposes every value the provider knows about.
 */
package com.zalvetec.core.flags.provider

import com.zalvetec.core.flags.FeatureFlag
import kotlin.reflect.KClass

interface FeatureFlagProvider {
   val provider: FlagProvider
   fun getAllFlags(): Map<String, Any?>?
   fun isFeatureEnabled(flag: FeatureFlag<Boolean>): Boolean?
   fun getFlagString(flag: FeatureFlag<String>): String?
   fun <T : Any> getFlagJson(flag: FeatureFlag<T>, type: Class<T>): T?
   fun <T : Any> getCustomFlag(flag: FeatureFlag<T>, type: KClass<T>): T?
}
