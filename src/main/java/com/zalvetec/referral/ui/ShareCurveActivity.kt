/*
 * Hosts the referral flow: it shows a spinner and fetches the user's referral journey in a
 * coroutine. It then installs the matching navigation graph into the host fragment, or leaves
 * through the contract's cancel path when no journey comes back.
 */
package com.zalvetec.referral.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.zalvetec.data.userFeatures.domain.usecase.GetReferralJourneyUseCase
import com.zalvetec.domain.entity.referral.ReferralJourney
import com.zalvetec.navigation.referral.ShareCurveActivityContract
import com.zalvetec.referral.R
import com.zalvetec.referral.databinding.ActivityShareCurveBinding
import com.zalvetec.referral.usecase.GetNavGraphIdUseCase
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class ShareCurveActivity : AppCompatActivity() {

    private lateinit var binding: ActivityShareCurveBinding

    private val getNavGraphIdUseCase: GetNavGraphIdUseCase by inject()
    private val getReferralJourneyUseCase: GetReferralJourneyUseCase by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShareCurveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        downloadJourneyInformation()
    }

    /**
     * The spinner is shown before the launch so it covers the whole fetch; only the success branch
     * hides it.
     */
    private fun downloadJourneyInformation() {
        binding.loadingProgressBar.visibility = View.VISIBLE
        // lifecycleScope ties the fetch to this activity and cancels it on destroy.
        lifecycleScope.launch {
            loadNavGraph(getReferralJourneyUseCase())
        }
    }

    private fun loadNavGraph(journeyType: ReferralJourney?) {
        // A null journey gets no graph, so the spinner is left visible and control goes to the
        // cancel path.
        if (journeyType != null) {
            (supportFragmentManager.findFragmentById(R.id.referral_nav_host_fragment) as NavHostFragment).navController
                .setGraph(getNavGraphIdUseCase(journeyType))
            binding.loadingProgressBar.visibility = View.GONE
        } else {
            ShareCurveActivityContract.finishActivityWithCanceled(this)
        }
    }
}
