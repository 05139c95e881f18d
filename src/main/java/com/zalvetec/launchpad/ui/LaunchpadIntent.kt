package com.zalvetec.launchpad.ui

import com.zalvetec.launchpad.model.LaunchpadAction
import com.zalvetec.launchpad.model.LaunchpadItem
import com.zalvetec.navigation.credit.CreditNavigationActivityContract
import com.zalvetec.navigation.curvecard.unblockPinCvc.UnblockPinCvcActivityContract

/** What the launchpad screen asks of LaunchpadViewModel.onAction. */
sealed class LaunchpadIntent {
    data object Init : LaunchpadIntent()
    data object Refresh : LaunchpadIntent()
    data object NavigateBack : LaunchpadIntent()
    data object NavigateToWallet : LaunchpadIntent()
    data object TrackScreenView : LaunchpadIntent()
    data class OpenLaunchpadAction(val launchpadItem: LaunchpadItem) : LaunchpadIntent()
    data class DeeplinkAction(val action: String) : LaunchpadIntent()
    data class DismissBanner(val bannerId: String) : LaunchpadIntent()
    data class DismissBannerByAction(val action: LaunchpadAction) : LaunchpadIntent()
    data class TrackDismissBannerTap(val id: String) : LaunchpadIntent()
    data class TrackBannerTap(val id: String) : LaunchpadIntent()
    data class TrackButtonTap(val id: String) : LaunchpadIntent()
    data class TrackBannerScroll(val position: Int) : LaunchpadIntent()
    data class OnUnblockCvcPinResult(val results: UnblockPinCvcActivityContract.Result?) : LaunchpadIntent()
    data class OnCreditNavigationResult(val results: CreditNavigationActivityContract.Result?) : LaunchpadIntent()
}
