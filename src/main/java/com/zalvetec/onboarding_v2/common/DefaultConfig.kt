/*
 * Declares no overrides, so it behaves just as FragmentManagerConfig defines.
 */
package com.zalvetec.onboarding_v2.common

import com.zalvetec.modularonboarding.core.common.config.FragmentManagerConfig

class DefaultConfig : FragmentManagerConfig
