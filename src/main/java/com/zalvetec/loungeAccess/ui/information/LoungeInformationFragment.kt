/*
 * Shows lounge access information as a title, a description and a list of steps. When the view is
 * created, the fragment attaches the list adapter, back handlers and the state and event
 * observers, and only then sends the first intent to the view model. Loading shows a progress bar
 * and Loaded hides it and fills the views. ServerError navigates to the error screen, tagged with
 * ErrorAction.LoungeInformation. Back presses and the toolbar icon both become NavigateBack
 * intents, and the screen only leaves when the view model emits a GoBack event.
 */
package com.zalvetec.loungeAccess.ui.information

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.loungeAccess.R
import com.zalvetec.loungeAccess.databinding.FragmentLoungeInformationBinding
import com.zalvetec.loungeAccess.model.ErrorAction
import com.zalvetec.loungeAccess.ui.information.adapter.LoungeInformationAdapter
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoungeInformationFragment : Fragment(R.layout.fragment_lounge_information) {

    private val viewModel: LoungeInformationViewModel by viewModel()
    private val binding: FragmentLoungeInformationBinding by FragmentViewBindingDelegate(
        this,
        FragmentLoungeInformationBinding::bind,
    )
    private val args: LoungeInformationFragmentArgs by navArgs()
    private val adapter: LoungeInformationAdapter = LoungeInformationAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        setupListener()
        onStateListener()
        onEventListener()
        // Params passed as a navigation argument are used directly. Without them, the view model
        // is asked to download the information itself.
        args.params?.let {
            viewModel.onAction(LoungeInformationIntent.SetInitialInformation(it))
        } ?: run {
            viewModel.onAction(LoungeInformationIntent.DownloadInitialInformation)
        }
    }

    private fun displayLoading() {
        binding.loungeAccessInformationProgressBar.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.loungeAccessInformationProgressBar.visibility = View.GONE
    }

    private fun navigateToError(
        @StringRes title: Int,
        @StringRes message: Int,
    ) {
        // The title and message are string resource ids, passed through so the error screen can
        // show them.
        findNavController().navigate(
            LoungeInformationFragmentDirections
                .actionLoungeInformationFragmentToLoungeAccessErrorFragment(
                    title = title,
                    message = message,
                    errorAction = ErrorAction.LoungeInformation,
                ),
        )
    }

    private fun onEventListener() {
        onEvents(viewModel) { event ->
            when (event) {
                LoungeInformationEvent.GoBack -> {
                    // This reaches the system back handling only because the callback registered
                    // in setupListener has already disabled itself.
                    activity?.onBackPressed()
                }
            }
        }
    }

    private fun onStateListener() {
        onStates(viewModel) { it ->
            when (it) {
                is LoungeInformationState.Loaded -> {
                    // Loaded is the only state that hides the progress bar again.
                    hideLoading()
                    updateUI(it)
                }
                is LoungeInformationState.Loading -> displayLoading()
                is LoungeInformationState.ServerError -> navigateToError(
                    title = it.title,
                    message = it.message,
                )
            }
        }
    }

    private fun setupListener() {
        // The callback is tied to viewLifecycleOwner, so it is removed when this view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Disabling first means the later onBackPressed from the GoBack event skips this
            // callback instead of looping back into it. The callback stays disabled for the rest
            // of this view's life.
            isEnabled = false
            viewModel.onAction(LoungeInformationIntent.NavigateBack)
        }

        // The toolbar's up icon takes the same route through the view model as the system back
        // button.
        binding.loungeAccessInformationToolbar.setNavigationOnClickListener {
            viewModel.onAction(LoungeInformationIntent.NavigateBack)
        }
    }

    private fun setupUI() {
        binding.loungeAccessInformationRecyclerview.adapter = adapter
    }

    private fun updateUI(state: LoungeInformationState.Loaded) {
        // The adapter receives the steps, while the header text comes straight from the Loaded
        // state.
        adapter.submitList(state.steps)
        binding.loungeAccessInformationTitle.title.text = state.title
        binding.loungeAccessInformationTitle.description.text = state.description
    }
}
