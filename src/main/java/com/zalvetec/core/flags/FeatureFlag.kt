/*
 * Models flags as a sealed hierarchy where each carries a lookup name, a fallback value and an
 * optional provider tag. The Prod and Dev branches let the use cases treat them differently, and
 * the leaf classes fix the value type, such as Boolean for toggles and String for text.
 */
package com.zalvetec.core.flags

import com.zalvetec.core.flags.provider.FlagProvider

/**
 * O is covariant, so a Toggle is a FeatureFlag<Boolean> and fits IsFeatureFlagEnabledUseCase
 * directly.
 */
sealed class FeatureFlag<out O>(val name: String, val defaultValue: O, val provider: FlagProvider? = null) {
    sealed class Prod<out O>(name: String, defaultValue: O, provider: FlagProvider? = null) :
        FeatureFlag<O>(name, defaultValue, provider) {
        /**
         * Defaulting to false keeps a toggle off when no provider answers.
         */
        abstract class Toggle(
            name: String,
            defaultValue: Boolean = false,
            provider: FlagProvider? = null
        ) : Prod<Boolean>(name, defaultValue, provider)

        abstract class Text(
            name: String,
            defaultValue: String = "",
            provider: FlagProvider? = null
        ) : Prod<String>(name, defaultValue, provider)

        abstract class Custom<O>(
            name: String,
            defaultValue: O,
            provider: FlagProvider? = null
        ) : Prod<O>(name, defaultValue, provider)

        abstract class Json<O>(
            name: String,
            defaultValue: O,
            provider: FlagProvider? = null
        ) : Prod<O>(name, defaultValue, provider)
    }

    sealed class Dev<out O>(name: String, defaultValue: O) : FeatureFlag<O>(name, defaultValue) {
        abstract class Toggle(
            name: String,
            defaultValue: Boolean = false,
            provider: FlagProvider? = null
        ) : Dev<Boolean>(
            name,
            defaultValue
        )

        abstract class Custom<O>(
            name: String,
            defaultValue: O,
            provider: FlagProvider? = null
        ) : Dev<O>(name, defaultValue)
    }
}
