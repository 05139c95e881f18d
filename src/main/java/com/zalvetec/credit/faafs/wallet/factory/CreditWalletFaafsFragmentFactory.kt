/*
 * Chooses which Fragment the credit wallet hosts for a FaafsStatus, and each call builds a fresh
 * instance through that fragment's newInstance. The when has no else branch, so it must cover
 * every status. Adding a status therefore fails to compile until it is mapped here.
 */
package com.zalvetec.credit.faafs.wallet.factory

import androidx.fragment.app.Fragment

import com.zalvetec.credit.api.faafs.model.FaafsStatus
import com.zalvetec.credit.faafs.wallet.approved.ui.CreditWalletFaafsApprovedFragment
import com.zalvetec.credit.faafs.wallet.onboarding.ui.CreditWalletFaafsOnboardingFragment
import com.zalvetec.credit.faafs.wallet.readytouse.ui.CreditWalletFaafsReadyToUseFragment
import com.zalvetec.credit.faafs.wallet.rejected.ui.CreditWalletFaafsRejectedFragment
import com.zalvetec.credit.faafs.wallet.underreview.ui.CreditWalletFaafsUnderReviewFragment
import com.zalvetec.credit.faafs.wallet.unknown.ui.CreditWalletFaafsUnknownFragment
import com.zalvetec.credit.faafs.wallet.waitlist.ui.CreditWalletFaafsWaitlistFragment

object CreditWalletFaafsFragmentFactory {

    /**
     * Returns null only when status is null. faafsId is forwarded, possibly null, only for
     * BreathingSpace, Blocked and ReadyToUse, and the other branches ignore it.
     */
    fun createStatusFragment(status: FaafsStatus?, faafsId: String?): Fragment? {
        return when (status) {
            // Eligible and Onboarding share the onboarding screen.
            FaafsStatus.Eligible,
            FaafsStatus.Onboarding -> CreditWalletFaafsOnboardingFragment.newInstance()

            FaafsStatus.UnderReview -> CreditWalletFaafsUnderReviewFragment.newInstance()

            FaafsStatus.Unknown -> CreditWalletFaafsUnknownFragment.newInstance()

            FaafsStatus.Waitlist -> CreditWalletFaafsWaitlistFragment.newInstance()

            // These three statuses share the ready-to-use screen, which is the only one given
            // faafsId.
            FaafsStatus.BreathingSpace,
            FaafsStatus.Blocked,
            FaafsStatus.ReadyToUse -> CreditWalletFaafsReadyToUseFragment.newInstance(faafsId)

            FaafsStatus.Approved -> CreditWalletFaafsApprovedFragment.newInstance()

            FaafsStatus.Rejected -> CreditWalletFaafsRejectedFragment.newInstance()

            null -> null
        }
    }
}
