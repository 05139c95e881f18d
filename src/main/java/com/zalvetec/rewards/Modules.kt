/*
 * Maps navigation contract names to the activity classes that implement them, and groups the
 * rewards modules for loading.
 */
package com.zalvetec.rewards

import com.zalvetec.data.rewards.di.rewards_data_module
import com.zalvetec.navigation.rewards.AllRewardsActivityContract
import com.zalvetec.navigation.rewards.OffersPaginationActivityContract
import com.zalvetec.navigation.rewards.PendingRewardsActivityContract
import com.zalvetec.navigation.rewards.RewardDetailActivityContract
import com.zalvetec.navigation.rewards.RewardsActivityContract
import com.zalvetec.rewards.di.reward_hub_module
import com.zalvetec.rewards.ui.all_offers.AllRewardsActivity
import com.zalvetec.rewards.ui.detail.RewardDetailActivity
import com.zalvetec.rewards.ui.hub.RewardsActivity
import com.zalvetec.rewards.ui.offersPagination.OffersPaginationActivity
import com.zalvetec.rewards.ui.pending.PendingRewardsActivity

import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * JvmField exposes the module as a plain static field for Java callers.
 */
@JvmField
val rewards_navigation_module = module {
    // Stores the activity's fully qualified class name under the contract's qualifier, so code
    // that knows only the contract can look it up as a String.
    single<String>(named(RewardsActivityContract.ACTIVITY_NAME)) { RewardsActivity::class.java.name }
}

@JvmField
val reward_detail_navigation_module = module {
    // Each entry needs a distinct qualifier, because all of them are bound as String.
    single<String>(named(RewardDetailActivityContract.ACTIVITY_NAME)) { RewardDetailActivity::class.java.name }
    single<String>(named(PendingRewardsActivityContract.ACTIVITY_NAME)) { PendingRewardsActivity::class.java.name }
    single<String>(named(AllRewardsActivityContract.ACTIVITY_NAME)) { AllRewardsActivity::class.java.name }
    single<String>(named(OffersPaginationActivityContract.ACTIVITY_NAME)) { OffersPaginationActivity::class.java.name }
}

/**
 * This list holds only the hub and data modules; the two navigation modules above must be loaded
 * on their own.
 */
val rewards_modules = reward_hub_module + rewards_data_module
