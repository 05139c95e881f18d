/*
 * Gives Koin a single Snowplow-backed RewardsTracker for the whole app.
 */
package com.zalvetec.reward_tracking.di

import com.zalvetec.reward_tracking.RewardsSnowplowTracker
import com.zalvetec.reward_tracking.RewardsTracker
import com.zalvetec.tracking.clients.SnowplowTrackerHolder

import org.koin.dsl.module

val rewards_tracking_module = module {
    // get looks up SnowplowTrackerHolder in another module, and resolution fails if none is
    // declared.
    single<RewardsTracker> { RewardsSnowplowTracker(get<SnowplowTrackerHolder>()) }
}
