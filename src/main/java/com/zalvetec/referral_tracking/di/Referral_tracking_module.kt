/*
 * Registers a Koin module so that callers asking for ReferralTracker receive a
 * ReferralSnowplowTracker built from the SnowplowTrackerHolder in the graph.
 */
package com.zalvetec.referral_tracking.di

import com.zalvetec.referral_tracking.ReferralSnowplowTracker
import com.zalvetec.referral_tracking.ReferralTracker
import com.zalvetec.tracking.clients.SnowplowTrackerHolder
import org.koin.core.module.Module
import org.koin.dsl.module

public val referral_tracking_module: Module = module {
    // Koin creates this once and shares it; resolving it fails unless some loaded module provides
    // SnowplowTrackerHolder.
    single<ReferralTracker> { ReferralSnowplowTracker(get<SnowplowTrackerHolder>()) }
}
