/*
 * Registers the referral screen's class name in Koin as a String singleton, keyed by the
 * contract's activity-name qualifier.
 */
package com.zalvetec.referral.di

import com.zalvetec.navigation.referral.ShareCurveActivityContract
import com.zalvetec.referral.ui.v2.ReferAFriendActivity
import org.koin.core.qualifier.named
import org.koin.dsl.module

val referral_navigation_module = module {
    single<String>(named(ShareCurveActivityContract.ACTIVITY_NAME)) { ReferAFriendActivity::class.java.name }
}
