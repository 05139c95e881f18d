/*
 * Drives the home-address onboarding step. The user types a postcode and searches with the
 * Continue button or the keyboard's Done key. The view model answers with events (keyboard
 * control, an address list, error snackbars, the next onboarding state) and with states that set
 * button availability, loading and title texts. An address picked from the list goes back to the
 * view model. The next state is handed to the host activity, which must implement
 * OnboardingStateHandler.
 */
package com.zalvetec.onboarding_v2.user_data_home_address

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import com.zalvetec.core.logs.LOG
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.modularonboarding.core.ui.OnboardingStateHandler
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.databinding.FragmentOnboardingHomeAddressBinding
import com.zalvetec.onboarding_v2.user_data_address_list.AddressListFragment
import com.zalvetec.onboarding_v2.user_data_home_address.ui.AddressModel
import com.zalvetec.onboarding_v2.user_data_home_address.ui.HomeAddressEvent
import com.zalvetec.onboarding_v2.user_data_home_address.ui.HomeAddressState
import com.zalvetec.onboarding_v2.user_data_home_address.ui.HomeAddressViewModel
import com.google.android.material.snackbar.Snackbar
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates

internal class UserDataHomeAddressFragment : OnboardingStepFragment(R.layout.fragment_onboarding_home_address) {

    private val binding by FragmentViewBindingDelegate(this, FragmentOnboardingHomeAddressBinding::bind)
    /**
     * The view model gets this step's journey and step as Koin parameters, so it is built for the
     * flow the fragment belongs to.
     */
    private val vm: HomeAddressViewModel by viewModel {
        parametersOf(
            journey(),
            step()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and observers are attached before the view model is told the view exists and
        // asked to load data, so whatever those calls emit reaches observers that are already
        // registered.
        setupListeners()
        listenToEvents()
        listenToStates()
        vm.onViewCreated()
        vm.loadData()
    }

    private fun setupListeners() {
        with(binding) {
            ctaContinue.setOnClickListener {
                vm.onFindClicked()
            }
            ctaManualAddress.setOnClickListener {
                vm.onManualAddressSelected()
            }
            onboardingPostCode.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                // Each text change forwards the field's whole current text. A null sequence
                // becomes an empty string, so the view model always receives a non-null postcode.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    vm.onPostcodeChanged(s?.toString() ?: "")
                }
            })
            // Done runs the same search as the Continue button. Returning false leaves the action
            // unconsumed, so the editor's default handling still runs.
            onboardingPostCode.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) vm.onFindClicked()
                false
            }
        }
    }

    private fun listenToEvents() {
        onEvents(vm) { event ->
            when (event) {
                HomeAddressEvent.ShowKeyboard -> showKeyboard()
                HomeAddressEvent.HideKeyboard -> hideKeyboard()
                is HomeAddressEvent.ShowAddressList -> showAddressList(event.addresses)
                HomeAddressEvent.NoInternet -> showErrorSnackbar(getString(R.string.no_internet_body))
                is HomeAddressEvent.Next -> {
                    val host = activity
                    if (host != null) {
                        if (host is OnboardingStateHandler) {
                            host.changeState(event.onboardingState)
                        } else {
                            LOG.e(
                                "Activity is not implementing OnboardingStateHandler",
                                IllegalStateException("Activity is not implementing OnboardingStateHandler")
                            )
                        }
                    } else {
                        LOG.e(
                            "Fragment detached from Activity",
                            IllegalStateException("Fragment detached from Activity")
                        )
                    }
                }

                is HomeAddressEvent.ServerError -> showErrorSnackbar(event.fallbackMessage ?: getString(R.string.generic_error_v3))

                HomeAddressEvent.IncorrectPostcode -> showErrorSnackbar(getString(R.string.credit_onboarding_search_address_error_message))
            }
        }
    }

    private fun listenToStates() {
        // Only HomeAddressState updates the UI; other state types are ignored. While loading, the
        // buttons stay visible but unclickable, and Continue's enabled flag comes separately from
        // the state.
        onStates(vm) {
            if (it is HomeAddressState) {
                with(binding) {
                    ctaContinue.isEnabled = it.isContinueEnabled
                    ctaContinue.isClickable = !it.isLoading
                    ctaManualAddress.isVisible = it.shouldShowEnterAddressManuallyButton
                    ctaManualAddress.isClickable = !it.isLoading
                    loadingView.isVisible = it.isLoading
                    // The state holds string resource ids for the title and subtitle, not text, so
                    // they are resolved here.
                    onboardingHomeAddressTitle.title.text = getString(it.title)
                    onboardingHomeAddressTitle.description.text = getString(it.subtitle)
                }
            }
        }
    }

    /**
     * Opens the address list through the activity's fragment manager without a tag and routes the
     * chosen address back to the view model. Nothing happens when the fragment is detached.
     */
    private fun showAddressList(addresses: List<AddressModel>) {
        activity?.let {
            AddressListFragment().apply {
                this.addresses = addresses
                setItemSelectedCallback { vm.onAddressSelected(it) }
                show(it.supportFragmentManager, null)
            }
        }
    }

    /**
     * Colours come from the activity's theme: the message uses the error colour and the action
     * text uses the on-error colour. Nothing is shown when the fragment is detached.
     */
    private fun showErrorSnackbar(message: String) {
        activity?.let {
            with(ContextExtensions) {
                val onErrorColor = it.getThemeAttrColor(R.attr.crvColorError)
                val onError = it.getThemeAttrColor(R.attr.crvColorOnError)
                with(binding) {
                    Snackbar.make(
                        root,
                        message,
                        Snackbar.LENGTH_LONG,
                    ).apply {
                        setTextColor(onErrorColor)
                        setActionTextColor(onError)
                        show()
                    }
                }
            }
        }
    }

    /**
     * Focus moves to the postcode field before the input method is asked to show, because
     * showSoftInput targets that view.
     */
    private fun showKeyboard() {
        activity?.let {
            with(binding) {
                onboardingPostCode.requestFocus()
                val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(onboardingPostCode, 0)
            }
        }
    }

    private fun hideKeyboard() {
        activity?.let {
            with(binding) {
                val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The postcode field's window token identifies the window whose keyboard is
                // closed.
                imm.hideSoftInputFromWindow(onboardingPostCode.windowToken, 0)
            }
        }
    }
}
