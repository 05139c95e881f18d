/*
 * Shows the KYB-in-progress onboarding step and lets the user jump to the app's system
 * notification settings. The fragment owns a view binding that is valid only between onCreateView
 * and onDestroyView. It forwards button taps, and a status update on every resume, to
 * KYBInProgressViewModel. It reacts to the view model's events by showing or hiding the button or
 * launching the settings screen, so returning from settings triggers the status update again.
 */
package com.zalvetec.onboarding_v2.kyb_in_progress

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.databinding.FragmentKybInProgressBinding
import io.uniflow.android.livedata.onEvents
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class KYBInProgressFragment : OnboardingStepFragment(R.layout.fragment_kyb_in_progress) {

    private val viewModel: KYBInProgressViewModel by viewModel()
    private var _binding: FragmentKybInProgressBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding: FragmentKybInProgressBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentKybInProgressBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so a fragment kept on the back stack does not hold on to its destroyed view
        // hierarchy.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        viewModel.updateNotificationStatus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupEvents()
    }

    private fun setupUI() {
        binding.run {
            onboardingKybInProgressCta.setOnClickListener { viewModel.openNotificationSettings() }
        }
    }

    private fun setupEvents() {
        // Each KYBInProgressEvent object has a branch here; a new event type added to the sealed
        // class needs one too.
        onEvents(viewModel) { event ->
            when (event) {
                KYBInProgressEvent.ShowGoToNotificationSettings ->
                    binding.onboardingKybInProgressCta.visibility = View.VISIBLE
                KYBInProgressEvent.HideGoToNotificationSettings ->
                    binding.onboardingKybInProgressCta.visibility = View.GONE
                KYBInProgressEvent.OnGoToNotificationSettingsSelected -> openAppNotificationSettings()
            }
        }
    }

    private fun openAppNotificationSettings() {
        // Does nothing when the fragment is detached and has no context.
        context?.let { context ->
            Intent().apply {
                // This action with EXTRA_APP_PACKAGE opens the notification page for this app's
                // package and exists from API 26.
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            }.also {
                context.startActivity(it)
            }
        }
    }
}
