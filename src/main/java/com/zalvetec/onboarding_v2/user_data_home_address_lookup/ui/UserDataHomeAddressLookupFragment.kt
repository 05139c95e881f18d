/*
 * Runs an onboarding step where the user types a home address and picks one of the lookup
 * predictions. Text changes are debounced before the view model is asked for predictions. The view
 * model answers in two ways: states that fill the list, show an empty panel or report a chosen
 * address, and one-off events for errors, keyboard control, support and moving to the next step. A
 * flag saved in the instance state stops a selection state that is replayed after recreation from
 * being sent to the view model a second time. The listeners and observers are attached before
 * vm.onViewCreated() runs.
 */
package com.zalvetec.onboarding_v2.user_data_home_address_lookup.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvetec.core.logs.LOG
import com.zalvetec.customersupport.launchers.CustomerSupportLauncher
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.modularonboarding.core.ui.OnboardingStateHandler
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.databinding.FragmentUserDataHomeAddressLookupBinding
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Milliseconds to wait after the last keystroke before requesting predictions, so typing "abc"
 * quickly sends one request, for "abc".
 */
private const val ADDRESS_LOOKUP_DELAY = 300L

/**
 * Bundle key that records whether a selection state had already been handled when the instance
 * state was saved.
 */
private const val KEY_SELECTION_HANDLED = "address_selection_handled"

internal class UserDataHomeAddressLookupFragment : OnboardingStepFragment(R.layout.fragment_user_data_home_address_lookup) {
    private val binding by FragmentViewBindingDelegate(this, FragmentUserDataHomeAddressLookupBinding::bind)
    /**
     * The view model receives the current journey() and step() as Koin parameters.
     */
    val vm by viewModel<UserDataHomeAddressLookupViewModel> { parametersOf(journey(), step()) }

    /**
     * The pending debounced lookup, replaced on every text change.
     */
    private var debounceJob: Job? = null

    /**
     * The last selection state already acted on. It is compared by identity, so the same state
     * object delivered again does not trigger a second update.
     */
    private var handledSelection: AddressLookupState.AddressLookupSelected? = null
    /**
     * Set only after a restore in which a selection had been handled, and cleared by the first
     * state that arrives, which is then treated as a replay.
     */
    private var skipReplayedSelection = false

    private val adapter by lazy { AddressLookupAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a saved true sets the flag; a fresh start or a missing key leaves it false.
        if (savedInstanceState?.getBoolean(KEY_SELECTION_HANDLED) == true) skipReplayedSelection = true
        setupListeners()
        listenToStates()
        listenToEvents()
        vm.onViewCreated()
        setupUI()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves only whether a selection was handled, not the selection itself. After recreation
        // handledSelection starts null, and skipReplayedSelection covers that gap.
        outState.putBoolean(KEY_SELECTION_HANDLED, handledSelection != null)
    }

    private fun hideKeyboard() {
        activity?.let {
            val manager = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(binding.onboardingAddressLookup.windowToken, 0)
        }
    }

    private fun listenToEvents() = onEvents(vm) { event ->
        when (event) {
            is AddressLookupEvent.EmptyRegionField -> {
                // An empty region stops the lookup. The input is disabled and a contact support
                // button is shown along with the dialog, and both lead to the same view model
                // call.
                showErrorDialog()
                binding.apply {
                    onboardingAddressLookup.isEnabled = false
                    btnContactSupport.setOnClickListener { vm.onContactSupportCtaClicked() }
                    btnContactSupport.visibility = View.VISIBLE
                }
            }
            is AddressLookupEvent.ServerError -> {
                showErrorSnackbar(getString(R.string.generic_error_v3))
            }
            AddressLookupEvent.NoInternet -> {
                showErrorSnackbar(getString(R.string.no_internet_body))
            }
            is AddressLookupEvent.ShowKeyboard -> {
                showKeyboard()
            }
            is AddressLookupEvent.HideKeyboard -> {
                hideKeyboard()
            }
            is AddressLookupEvent.Next -> {
                // Moving on needs the host activity to implement OnboardingStateHandler.
                // Otherwise, or when the fragment is detached, an exception is created and logged
                // but not thrown, so no state change happens.
                activity?.let {
                    if (it is OnboardingStateHandler) {
                        it.changeState(event.onboardingState)
                    } else {
                        IllegalStateException("Activity is not implementing OnboardingStateHandler").also { error ->
                            LOG.e("Activity is not implementing OnboardingStateHandler", error)
                        }
                    }
                } ?: run {
                    IllegalStateException("Fragment detached from Activity").also { error ->
                        LOG.e("Fragment detached from Activity", error)
                    }
                }
            }
            is AddressLookupEvent.NavigateToSupport -> CustomerSupportLauncher.openHelpCenter()
            else -> Unit
        }
    }

    private fun listenToStates() = onStates(vm) { state ->
        val replayed = skipReplayedSelection
        // The replay flag is read and cleared on every state, so only the first state after
        // recreation can be skipped. If that first state is not a selection, the flag is simply
        // used up.
        skipReplayedSelection = false
        when (state) {
            is AddressLookupState.UpdatePredictionsList -> showContent(state.addressPredictions)
            is AddressLookupState.AddressLookupSelected -> {
                // A selection reaches vm.onUpdateAddress only when it is neither the replayed
                // first state nor the same object already handled. In every case it is then
                // recorded as handled.
                if (!replayed && state !== handledSelection) vm.onUpdateAddress(
                    state.manualAddress, state.addressComponents
                )
                handledSelection = state
            }
            is AddressLookupState.EmptyState -> showEmptyView(state.query)
            else -> Unit
        }
    }

    private fun setupListeners() {
        binding.onboardingAddressLookup.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {}
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke cancels the pending lookup and starts a new one in
                // lifecycleScope, so only the text left after a 300 ms pause is looked up. Null
                // text is sent as an empty string.
                debounceJob?.cancel()
                debounceJob = lifecycleScope.launch {
                    delay(ADDRESS_LOOKUP_DELAY)
                    vm.getAddressPredictions(text?.toString() ?: "")
                }
            }
        })
    }

    private fun setupUI() {
        binding.recyclerViewAddresses.apply {
            adapter = this@UserDataHomeAddressLookupFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun showContent(addressList: List<AddressLookupType>) {
        adapter.submitList(addressList)
        // The selection callback is set again on every update, and it always forwards the chosen
        // item to the view model.
        adapter.itemSelectedCallback = { type ->
            vm.onSelectAddressLookupType(type)
        }
        binding.apply {
            addressLookupContainer.visibility = View.VISIBLE
            noResultsPanel.visibility = View.GONE
        }
    }

    @Suppress("MagicNumber")
    private fun showEmptyView(query: String) {
        // An empty query shows the no-results panel. A non-empty query with no predictions still
        // offers a single manual address entry.
        if (query.isEmpty()) {
            binding.apply {
                addressLookupContainer.visibility = View.GONE
                noResultsPanel.visibility = View.VISIBLE
            }
        } else {
            adapter.submitList(listOf(AddressLookupType.ManualAddress))
            binding.apply {
                addressLookupContainer.visibility = View.VISIBLE
                noResultsPanel.visibility = View.GONE
            }
            adapter.itemSelectedCallback = { type ->
                vm.onSelectAddressLookupType(type)
            }
        }
    }

    private fun showErrorDialog() {
        MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle(R.string.generic_error_title)
            setMessage(R.string.onboarding_address_lookup_search_empty_region_error_message)
            // The positive button makes the same support call as the contact support button shown
            // for this error.
            setPositiveButton(R.string.contact_support) { dialog, action ->
                vm.onContactSupportCtaClicked()
            }
        }.show()
    }

    private fun showErrorSnackbar(message: String) {
        activity?.let {
            // Error colours are read from the activity's theme attributes, and with no attached
            // activity no snackbar is shown.
            val backgroundColor = ContextExtensions.getThemeAttrColor(it, R.attr.crvColorError)
            val textColor = ContextExtensions.getThemeAttrColor(it, R.attr.crvColorOnError)
            Snackbar.make(
                binding.root,
                message,
                Snackbar.LENGTH_LONG
            ).setBackgroundTint(backgroundColor)
                .setTextColor(textColor)
                .show()
        }
    }

    private fun showKeyboard() {
        activity?.let { act ->
            binding.onboardingAddressLookup.requestFocus()
            val manager = act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is requested for the same input view that was just given focus.
            manager.showSoftInput(binding.onboardingAddressLookup, 0)
        }
    }
}
