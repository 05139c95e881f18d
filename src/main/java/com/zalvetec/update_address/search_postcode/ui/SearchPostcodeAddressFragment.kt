/*
 * Runs a postcode search screen. The text field, the Find button, the keyboard Done action and the
 * manual-address link all pass input to SearchPostcodeAddressViewModel, which answers with states
 * and one-off events. States control the Continue button, block taps while loading and show the
 * loading view. Events show or hide the keyboard, fill the address list, show error snackbars or
 * open manual entry. The back button and the toolbar Up arrow both call onManualAddressSelected
 * rather than simply leaving the screen.
 */
package com.zalvetec.update_address.search_postcode.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.update_address.R
import com.zalvetec.update_address.databinding.FragmentUpdateAddressPostcodeSearchBinding
import com.zalvetec.update_address.manual_address.model.Address
import com.zalvetec.update_address.search_postcode.model.AddressType
import com.zalvetec.update_address.search_postcode.ui.list.adapter.SearchPostcodeAddressListAdapter
import com.google.android.material.snackbar.Snackbar
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class SearchPostcodeAddressFragment : Fragment(R.layout.fragment_update_address_postcode_search) {

    /**
     * The binding is tied to the fragment's view, so it is only touched from code that runs once
     * the view exists: listeners, observers, the toolbar and the keyboard helpers.
     */
    private val binding: FragmentUpdateAddressPostcodeSearchBinding by FragmentViewBindingDelegate(this, FragmentUpdateAddressPostcodeSearchBinding::bind)
    /**
     * Koin builds the view model lazily with args.origin as its parameter, so declaring args on a
     * later line is fine; both are only resolved on first use.
     */
    private val viewModel: SearchPostcodeAddressViewModel by viewModel { parametersOf(args.origin) }
    private val args: SearchPostcodeAddressFragmentArgs by navArgs()
    /**
     * The adapter lives as long as the fragment instance, not its view, and is attached to the
     * RecyclerView again each time setupListeners runs.
     */
    private val adapter = SearchPostcodeAddressListAdapter()

    // Going back from the search screen switches to manual address entry
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        // The callback is created disabled and only starts catching presses once onViewCreated has
        // registered and enabled it.
        override fun handleOnBackPressed() {
            viewModel.onManualAddressSelected()
        }
    }

    /**
     * The keyboard is closed using the postcode field's window token, and nothing happens if the
     * fragment has no activity.
     */
    private fun hideKeyboard() {
        activity?.let { ctx ->
            val inputMethodManager = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(binding.updateAddressPostcodeSearchPostcode.windowToken, 0)
        }
    }

    private fun listenToEvents() {
        // When a ServerError event has no fallbackMessage, the generic error string is shown
        // instead.
        onEvents(viewModel) { event ->
            when (event) {
                is SearchPostcodeAddressEvent.ShowKeyboard -> showKeyboard()
                is SearchPostcodeAddressEvent.HideKeyboard -> hideKeyboard()
                is SearchPostcodeAddressEvent.ShowAddressList -> showAddressList(event.addresses)
                is SearchPostcodeAddressEvent.NoInternet -> showErrorSnackbar(getString(R.string.no_internet_body))
                is SearchPostcodeAddressEvent.OpenManualAddress -> navigateToManualAddress(event.currentAddress, event.userAddressInit, event.ignoreUkCountry)
                is SearchPostcodeAddressEvent.ServerError -> showErrorSnackbar(event.fallbackMessage ?: getString(R.string.generic_error_v3))
            }
        }
    }

    private fun listenToStates() {
        // Loading only turns off clickability, so a state with isContinueEnabled=true and
        // isLoading=true leaves Continue looking enabled but ignoring taps while the loading view
        // shows.
        onStates(viewModel) { state ->
            if (state is SearchPostcodeAddressState) {
                binding.updateAddressPostcodeSearchContinue.isEnabled = state.isContinueEnabled
                binding.updateAddressPostcodeSearchContinue.isClickable = !state.isLoading
                binding.updateAddressPostcodeSearchManualAddress.isClickable = !state.isLoading

                binding.updateAddressPostcodeSearchLoadingView.isVisible = state.isLoading
            }
        }
    }

    private fun navigateToManualAddress(
        currentAddress: Address?,
        userAddressInit: Address?,
        ignoreUkCountry: Boolean
    ) {
        // ignoreUkCountry is passed on as isNavigationDisabled, and the origin from this screen's
        // arguments is forwarded unchanged.
        findNavController().navigate(
            SearchPostcodeAddressFragmentDirections.actionUpdateAddressCountryPickerToUpdateAddressManual(
                origin = args.origin,
                currentAddress = currentAddress,
                userAddressInit = userAddressInit,
                isNavigationDisabled = ignoreUkCountry
            )
        )
    }

    private fun setupListeners() {
        binding.updateAddressPostcodeSearchPostcodeRecyclerView.adapter = adapter

        binding.updateAddressPostcodeSearchContinue.setOnClickListener {
            viewModel.onFindClicked()
        }
        binding.updateAddressPostcodeSearchManualAddress.setOnClickListener {
            viewModel.onManualAddressSelected()
        }

        binding.updateAddressPostcodeSearchPostcode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke sends the whole current text, and a null sequence is sent as an
                // empty string.
                viewModel.onPostcodeChanged(s?.toString() ?: "")
            }
        })
        binding.updateAddressPostcodeSearchPostcode.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> viewModel.onFindClicked()
                else -> Unit
            }
            // Returning false leaves the action unconsumed, so the default keyboard handling still
            // runs after Find.
            false
        }
    }

    private fun setupToolbar() {
        (activity as AppCompatActivity).let {
            it.setSupportActionBar(binding.updateAddressPostcodeSearchToolbar)
            val actionBar = it.supportActionBar
            actionBar?.title = getString(R.string.update_address_find_address_title)
            // Taps on the Up arrow arrive in onOptionsItemSelected as android.R.id.home, which
            // depends on setHasOptionsMenu(true) in onCreate.
            actionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun showAddressList(addresses: List<AddressType>) {
        adapter.submitList(addresses)
        // The selection callback is assigned again with every list, and each chosen item goes to
        // onAddressSelected.
        adapter.itemSelectedCallback = { addressType -> viewModel.onAddressSelected(addressType) }
    }

    private fun showErrorSnackbar(message: String) {
        activity?.let {
            // The background and text colours come from the activity's theme attributes for error
            // and on-error.
            Snackbar
                .make(binding.root, message, Snackbar.LENGTH_LONG)
                .setBackgroundTint(ContextExtensions.getThemeAttrColor(it, R.attr.crvColorError))
                .setTextColor(ContextExtensions.getThemeAttrColor(it, R.attr.crvColorOnError))
                .show()
        }
    }

    private fun showKeyboard() {
        activity?.let { ctx ->
            binding.updateAddressPostcodeSearchPostcode.requestFocus()
            val inputMethodManager = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Focus is requested first so that the soft keyboard opens for the postcode field.
            inputMethodManager.showSoftInput(binding.updateAddressPostcodeSearchPostcode, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onDestroyView() {
        if (activity != null) {
            // Disabling the callback here stops back presses from reaching a view model whose
            // screen is gone.
            backPressedCallback.isEnabled = false
        }
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up is reported as handled and follows the same path as the back button.
            android.R.id.home -> {
                viewModel.onManualAddressSelected()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        listenToEvents()
        listenToStates()
        setupToolbar()
        if (activity != null) {
            // Registering with viewLifecycleOwner removes the callback when the view is destroyed,
            // and it is enabled only after registration.
            requireActivity()
                .onBackPressedDispatcher
                .addCallback(viewLifecycleOwner, backPressedCallback)
            backPressedCallback.isEnabled = true
        }
        // This runs last, after listeners and observers are in place, so the states and events it
        // starts reach the UI.
        viewModel.onViewCreated(
            currentAddress = args.currentAddress,
            userAddressInit = args.userAddressInit
        )
    }
}
