/*
 * Shows the unknown-status wallet screen, whose button forwards an update-app intent to the view
 * model. When a navigation event arrives from the view model, the screen opens its store link in
 * another app. Events are collected against the view lifecycle, and a screen-view intent is sent
 * each time the view is created.
 */
package com.zalvetec.credit.faafs.wallet.unknown.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentFaafsWalletUnknownBinding
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.presenter.ext.ViewPresenterOfType
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreditWalletFaafsUnknownFragment : Fragment(R.layout.fragment_faafs_wallet_unknown) {

    private val binding: FragmentFaafsWalletUnknownBinding by FragmentViewBindingDelegate(this, FragmentFaafsWalletUnknownBinding::bind)
    private val viewModel: CreditWalletFaafsUnknownViewModel by viewModel()

    private fun listenToEvents() {
        // Subscribes to events while the view lifecycle is started and
        // unsubscribes when it stops.
        with(ViewPresenterOfType) {
            viewLifecycleOwner.onEventsOfType<CreditWalletFaafsUnknownEvent>(viewModel) {
                when (it) {
                    is CreditWalletFaafsUnknownEvent.NavigateToMobileServiceProvider -> navigateToMobileServiceProvider(it)
                }
            }
        }
    }

    /**
     * Parses the event's string as-is into the intent's data URI. startActivity throws
     * ActivityNotFoundException when no installed app can handle that URI.
     */
    private fun navigateToMobileServiceProvider(event: CreditWalletFaafsUnknownEvent.NavigateToMobileServiceProvider) {
        Intent(Intent.ACTION_VIEW).also {
            it.data = Uri.parse(event.store)
        }.run(::startActivity)
    }

    private fun setupUI() {
        // The click only forwards an intent; any resulting navigation comes back as an event
        // handled in listenToEvents.
        binding.faafsUnknownCta.setOnClickListener {
            viewModel.onAction(CreditWalletFaafsUnknownIntent.OnUpdateAppClicked)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Relies on viewLifecycleOwner, which exists only once the view is created, so this call
        // belongs here rather than in onCreate.
        listenToEvents()
        setupUI()

        // Sent on every view creation, so returning from the back stack logs another screen view.
        viewModel.onAction(CreditWalletFaafsUnknownIntent.TrackScreenView)
    }

    companion object {
        fun newInstance(): CreditWalletFaafsUnknownFragment = CreditWalletFaafsUnknownFragment()
    }
}
