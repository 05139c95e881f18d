/*
 * Hosts one of two account-status detail screens in a single container and picks the fragment from
 * the status in the launch params. On first creation it shows the matching fragment and hides the
 * loading view. After recreation the fragment manager restores the existing fragment, so only the
 * loading view is hidden.
 */
package com.zalvetec.credit.faafs.accountstatusdetails.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.zalvetec.credit.databinding.ActivityFaafsAccountStatusDetailsBinding
import com.zalvetec.credit.ibl.breathingspacedetails.ui.FlexBreathingSpaceDetailsFragment
import com.zalvetec.navigation.credit.FaafsAccountStatusDetailsActivityContract

internal class FaafsAccountStatusDetailsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFaafsAccountStatusDetailsBinding
    private val params: FaafsAccountStatusDetailsActivityContract.Params by lazy {
        // If the params are missing, the first access in onCreate throws and the activity crashes
        // instead of showing an empty screen.
        FaafsAccountStatusDetailsActivityContract.getParams(this) ?: error("Activity $this has no params")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFaafsAccountStatusDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (savedInstanceState == null) {
            when (params.status) {
                FaafsAccountStatusDetailsActivityContract.Status.BREATHING_SPACE -> navigateToBreathingSpaceDetails()
                FaafsAccountStatusDetailsActivityContract.Status.PAUSED -> navigateToAccountPaused()
            }
        } else {
            binding.faafsAccountStatusDetailsLoading.isVisible = false
        }
    }

    private fun navigateToBreathingSpaceDetails() {
        show(FlexBreathingSpaceDetailsFragment.newInstance())
    }

    private fun navigateToAccountPaused() {
        show(FaafsAccountPausedFragment.newInstance())
    }

    private fun show(fragment: Fragment) {
        binding.faafsAccountStatusDetailsLoading.isVisible = false
        // replace leaves a single fragment in the container, and because nothing is added to the
        // back stack, back leaves the activity instead of returning to an empty container.
        supportFragmentManager.beginTransaction()
            .replace(binding.faafsAccountStatusDetailsContainer.id, fragment)
            .commit()
    }
}
