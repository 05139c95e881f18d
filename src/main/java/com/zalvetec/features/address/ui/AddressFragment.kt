/*
 * Collects a postal address through two alternative layouts: a UK postcode lookup and a manual
 * form for other countries. A country is chosen in an autocomplete field and checked by the view
 * model. Each state the view model emits then switches the visible layout, the address list, the
 * progress bar or the error text. On the UK path, a postcode is searched, a result list is shown,
 * and tapping an entry shows the selected full address. On confirm, the visible fields are checked
 * for blanks, and then either the view model's checks run or an `Address` built from the manual
 * fields is passed to it.
 */
package com.zalvetec.features.address.ui

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvetec.common.ui.ext.KeyboardVisibilityExt
import com.zalvetec.common.ui.ext.TextInputLayoutExt.clearError
import com.zalvetec.common.ui.ext.TextInputLayoutExt.hasError
import com.zalvetec.common.ui.ext.TextInputLayoutExt.validate
import com.zalvetec.common.ui.ext.TextInputLayoutExt.validateNonBlank
import com.zalvetec.common.ui.ext.TextInputLayoutExt.validateOnFocusChange
import com.zalvetec.common.ui.navigation.param
import com.zalvetec.common.ui.view.dialog.showDefaultErrorDialog
import com.zalvetec.core.ext.SpecialCharsChecker.hasSpecialCharacters
import com.zalvetec.core.tracker.ClickProperty
import com.zalvetec.core.tracker.Track
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.domain.entity.common.Address
import com.zalvetec.features.address.ui.adapter.AddressListAdapter
import com.zalvetec.features.databinding.FragmentAddressBinding
import com.zalvetec.strings.R
import com.google.android.material.textfield.TextInputLayout
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

internal class AddressFragment :
    Fragment(com.zalvetec.features.R.layout.fragment_address),
    KeyboardVisibilityExt {

    /**
     * `sharedViewModel` scopes the view model to the host activity, so its state is shared with
     * that activity's other fragments and outlives this fragment's view.
     */
    private val viewModel: AddressViewModel by sharedViewModel()
    private val binding: FragmentAddressBinding by FragmentViewBindingDelegate(this, FragmentAddressBinding::bind)

    /**
     * Created with the fragment; the lambda only reaches `viewModel` when a list entry is tapped.
     */
    private val addressListAdapter = AddressListAdapter { address -> viewModel.onAddressTappedEvent(address) }

    /**
     * Read from the current binding on each access, which exists only once the view is created, so
     * a recreated view's fields are used. Access must come after onViewCreated.
     */
    private val allNoUKFields: List<TextInputLayout>
        get() = listOf(
            binding.layoutNoUk.postcodeNonuk,
            binding.layoutNoUk.town,
            binding.layoutNoUk.addressLine1,
            binding.layoutNoUk.addressLine2,
            binding.layoutNoUk.houseNumber
        )

    /**
     * Read from the navigation arguments; a `description` of 0 means no description text is set.
     */
    private val title: String by param(AddressNavigation.TITLE)
    private val description: Int by param(AddressNavigation.DESCRIPTION)
    private val address: String by param(AddressNavigation.ADDRESS)
    private val localeCountry: String by param(AddressNavigation.COUNTRY)
    private val allowAllCountries: Boolean by param(AddressNavigation.ALLOW_ALL_COUNTRIES)

    /**
     * Written by the postcode touch listener, and only when the field holds text at the moment of
     * the touch.
     */
    private var postcodeUK: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        // Each emitted state maps to exactly one UI update below; `FromEmpty` and
        // `FailFindPostCode` are the only ones handled inline.
        onStates(viewModel) { state ->
            when (state) {
                is AddressState.SucceedAddress -> showAddressList(state.address)
                is AddressState.Loading -> showProgressPostcode()
                is AddressState.SelectedAddress -> showAddress(state.address)
                is AddressState.UKCountry -> showUKLayout()
                is AddressState.NOUKCountry -> showNOUKLayout(state.address, state.displayKeyboard)
                is AddressState.UnsupportedCountry -> setCountryError()
                is AddressState.AddressSearchInit -> displayOnlyCountry()
                is AddressState.SetCountry -> setCountry(state.country)
                is AddressState.FromEmpty -> {
                    // Requests focus on each non-UK field in turn, so focus ends on `houseNumber`,
                    // the last one in the list.
                    allNoUKFields.forEach { it.editText?.requestFocus() }
                }
                is AddressState.FailFindPostCode -> {
                    failFindPostcode()
                }
                is AddressState.ErrorGetAddressDetails -> errorGetAddressDetails()
            }
        }
    }

    private fun setupUI() {
        binding.addressTitle.title.text = title
        // A zero resource id would make `getString` fail, so the description view is left as it
        // is.
        if (description != 0) {
            binding.addressTitle.description.text = getString(description)
        }

        setupCountryUI()

        setupUKUI()
        // The button starts disabled and is only enabled later by validators or by the
        // country-only state.
        disableButton()

        binding.confirmButton.setOnClickListener {
            onValidateDetails()
        }
    }

    private fun setupCountryUI() {
        // A prefilled address goes to the view model, which answers with states; only an empty
        // address sets up the country picker here.
        if (address.isNotEmpty()) {
            viewModel.populateAddress(address)
        } else {
            initAutoCompleteCountry()
        }
    }

    private fun setupUKUI() {
        with(binding.layoutUk.addressList) {
            layoutManager = LinearLayoutManager(context)
            adapter = addressListAdapter
        }
        // Returns false so the touch is not consumed and the field still receives focus and the
        // cursor.
        binding.layoutUk.ukPostcode.editText?.setOnTouchListener { _, _ ->
            val temp = binding.layoutUk.ukPostcode.editText?.text.toString()
            if (temp.isNotEmpty()) {
                postcodeUK = temp
            }
            false
        }
        // The returned string is the error text, with an empty string meaning none. For example,
        // "AB1 2CD" starts a search, while an empty field clears the error and hides the full
        // address.
        binding.layoutUk.ukPostcode.validateOnFocusChange(null) {
            enableButton()
            when {
                it.hasSpecialCharacters() -> getString(R.string.invalid_field, ";:!?\\<>~`#%^@(){}|&[]\"")
                else -> {
                    checkPostcode(it.isNotEmpty(), it)
                    ""
                }
            }
        }
        // Any touch on the full-address field asks the view model for UK manual entry; returning
        // false lets the field handle the touch as usual.
        binding.layoutUk.fullAddress.editText?.setOnTouchListener { _, _ ->
            viewModel.loadManualEntryUK()
            false
        }
    }

    private fun initAutoCompleteCountry() {
        // Skipped when the fragment has no view, so no adapter is set.
        view?.context?.let {
            val adapter = ArrayAdapter(
                it,
                android.R.layout.simple_list_item_1,
                viewModel.listCountries.map { country -> country.name }
            )
            binding.autocompleteView.setAdapter(adapter)
        }

        // With a fixed country, the locale country is filled in and checked at once, without the
        // user touching the field.
        if (!allowAllCountries) {
            binding.autocompleteView.setText(localeCountry)
            viewModel.checkCountry(localeCountry, true)
        }

        binding.autocompleteView.setOnItemClickListener { _, _, _, _ ->
            binding.autocompleteView.clearFocus()
        }

        // Attached only by the touch listener below and removed again in `validateCountry`.
        // Because of this, focus changes made by code do not trigger validation until the user
        // touches the field.
        val focusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.country.clearError()
                binding.autocompleteView.showDropDown()
            } else {
                validateCountry()
            }
        }

        binding.autocompleteView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                binding.autocompleteView.onFocusChangeListener = focusChangeListener
                binding.autocompleteView.requestFocus()
                Track.onClick(ClickProperty.HOME_ADDRESS_POSTCODE_FIND_ADDRESS)
                binding.autocompleteView.showDropDown()
            }
            false
        }
        // Returns true only for Done, which consumes that action after validating; other editor
        // actions go on to default handling.
        binding.autocompleteView.setOnEditorActionListener { _, actionId, _ ->
            val actionDone = actionId == EditorInfo.IME_ACTION_DONE
            if (actionDone) {
                validateCountry()
            }
            actionDone
        }

        // An unsupported country hides both address layouts and shows the error; a supported one
        // only enables the button.
        binding.country.validateOnFocusChange {
            if (!viewModel.isSupportedCountry(it)) {
                binding.layoutNoUk.root.isVisible = false
                binding.layoutUk.root.isVisible = false
                return@validateOnFocusChange getString(R.string.unsupported_country)
            } else {
                enableButton()
            }
            ""
        }
    }

    private fun onValidateContent() {
        // Checks every non-UK field except `addressLine2` for special characters. The fold is true
        // if any `validate` call returned true.
        val result = allNoUKFields.filter { it != binding.layoutNoUk.addressLine2 }.map { input ->
            input.validate {
                if (it.hasSpecialCharacters()) getString(
                    R.string.invalid_field,
                    ";:!?\\<>~`#%^@(){}|&[]\""
                ) else ""
            }
        }.foldRight(false) { valid, acc -> valid || acc }

        // `addressLine2` is checked with the same rule but kept in its own result.
        val result1 = binding.layoutNoUk.addressLine2.validate {
            if (it.hasSpecialCharacters()) getString(R.string.invalid_field, ";:!?\\<>~`#%^@(){}|&[]\"") else ""
        }

        println("valid?")
        // The button is enabled only when neither result is true.
        if (!result && !result1) {
            enableButton()
        }
    }

    /**
     * In the UK layout, both the country and the postcode must be non-blank before confirming.
     */
    private fun allUKFields(): List<TextInputLayout> {
        return listOf(binding.country, binding.layoutUk.ukPostcode)
    }

    private fun onValidateDetails() {
        // Which fields are checked depends on which layout is visible; with neither visible, no
        // field is checked and `result` stays false.
        val fields = when {
            binding.layoutUk.root.isVisible -> allUKFields()
            // `addressLine2` is left out here, so it may stay blank.
            binding.layoutNoUk.root.isVisible -> allNoUKFields.filter {
                it != binding.layoutNoUk.addressLine2
            }
            else -> emptyList()
        }

        // Validates every field; true when any of them ends up with an error
        val result = fields.foldRight(false) { input, acc ->
            input.validateNonBlank()
            input.hasError() || acc
        }

        val noCountry = binding.country.editText?.text ?: ""

        if (!result) {
            Track.onClick(ClickProperty.ADDRESS_UPDATE)
            when {
                binding.layoutUk.root.isVisible -> viewModel.checkDataUK()
                // This branch must come before the next one, because "UK layout gone" is also true
                // when both layouts are gone. In that case only the trimmed country is checked.
                binding.layoutNoUk.root.isGone && binding.layoutUk.root.isGone -> viewModel.checkCountry(
                    noCountry.trim().toString()
                )
                binding.layoutUk.root.isGone -> {
                    // Compares the untrimmed country text, so "United Kingdom " with a trailing
                    // space goes to `checkDataNOUK`.
                    getAddressFromFields(noCountry.toString() == "United Kingdom")
                }
            }
        }
    }

    private fun getAddressFromFields(isUK: Boolean) {
        // Covers all five fields, including `addressLine2`. A special-character error there blocks
        // submission even though its blank check is skipped.
        val errors = allNoUKFields.filter {
            it.hasError()
        }

        if (errors.isNotEmpty()) {
            Toast.makeText(context, getString(R.string.field_errors), Toast.LENGTH_SHORT)
                .show()
        } else {
            val addressEssential = Address(
                houseNumber = binding.layoutNoUk.houseNumber.editText?.text.toString(),
                line1 = binding.layoutNoUk.addressLine1.editText?.text.toString(),
                line2 = binding.layoutNoUk.addressLine2.editText?.text.toString(),
                city = binding.layoutNoUk.town.editText?.text.toString(),
                country = binding.country.editText?.text.toString(),
                postcode = binding.layoutNoUk.postcodeNonuk.editText?.text.toString()
            )
            // The same built `Address` goes to the UK or non-UK check, depending on the country
            // text.
            if (isUK) viewModel.checkDataUK(addressEssential) else viewModel.checkDataNOUK(addressEssential)
        }
    }

    private fun checkPostcode(hasToSearch: Boolean, value: String) {
        if (hasToSearch) {
            viewModel.searchPostCode(value)
        } else {
            binding.layoutUk.ukPostcode.clearError()
        }

        // Runs after the search-or-clear step, so emptying the field also clears and hides any
        // previously shown full address.
        if (value.isEmpty()) {
            cleanGoneFullAddress()
        }
    }

    private fun cleanGoneFullAddress() {
        binding.layoutUk.fullAddress.editText?.setText("")
        binding.layoutUk.fullAddress.isVisible = false
    }

    /**
     * `addressLine2` only rejects special characters and never enables the button. Every other
     * field enables the button on each check and must also be non-blank.
     */
    private fun setValidator(it: TextInputLayout) {
        when {
            it == binding.layoutNoUk.addressLine2 -> {
                it.validateOnFocusChange(null) {
                    if (it.hasSpecialCharacters()) {
                        getString(R.string.invalid_field, ";:!?\\<>~`#%^@(){}|&[]\"")
                    } else {
                        ""
                    }
                }
            }
            else -> it.validateOnFocusChange(null) {
                enableButton()
                when {
                    it.isBlank() -> getString(R.string.must_not_be_blank)
                    it.hasSpecialCharacters() -> getString(R.string.invalid_field, ";:!?\\<>~`#%^@(){}|&[]\"")
                    else -> ""
                }
            }
        }
    }

    /**
     * The "not found" entry goes first in a new list, so the state's list is left as it is and a
     * state shown again lists the entry once.
     */
    private fun showAddressList(address: MutableList<AddressListEntry>) {
        // Shows the list and stops the progress bar before submitting the combined list.
        showAddressList(true)
        binding.layoutUk.loadingProgressBar.isVisible = false
        addressListAdapter.submitList(listOf(AddressListEntry(getString(R.string.address_not_found), "")) + address)
    }

    /**
     * While a search runs, the old full address and the result list are hidden, so only the
     * progress bar shows.
     */
    private fun showProgressPostcode() {
        binding.layoutUk.loadingProgressBar.isVisible = true
        cleanGoneFullAddress()
        showAddressList(false)
    }

    private fun displayOnlyCountry() {
        binding.layoutNoUk.root.isVisible = false
        binding.layoutUk.root.isVisible = false
        enableButton()
    }

    /**
     * Replaces the list with the chosen entry's full address text and ends any loading display.
     */
    private fun showAddress(address: String) {
        binding.layoutUk.loadingProgressBar.isVisible = false
        binding.layoutUk.fullAddress.editText?.setText(address)
        showAddressList(false)
        binding.layoutUk.fullAddress.isVisible = true
    }

    /**
     * Resets the UK layout to a fresh postcode prompt and opens the keyboard on the postcode
     * field.
     */
    private fun showUKLayout() {
        binding.layoutNoUk.root.isVisible = false
        showAddressList(false)
        cleanGoneFullAddress()
        binding.layoutUk.root.isVisible = true
        binding.layoutUk.ukPostcode.editText?.requestFocus()
        with(binding.layoutUk.ukPostcode.editText) {
            this?.let { activity.showKeyboard(it) }
        }
    }

    private fun showNOUKLayout(address: Address?, displayKeyboard: Boolean = true) {
        binding.layoutNoUk.root.isVisible = true
        binding.layoutUk.root.isVisible = false

        // Focus and the keyboard go to `houseNumber` before the fields are reset.
        if (displayKeyboard) {
            binding.layoutNoUk.houseNumber.requestFocus()
            activity.showKeyboard(binding.layoutNoUk.houseNumber)
        }

        // Texts and errors are cleared before validators are attached, so the form starts empty
        // without error text.
        allNoUKFields.forEach {
            it.editText?.setText("")
            it.clearError()
        }
        allNoUKFields.forEach { setValidator(it) }

        // The prefilled values are written after the reset so they survive it. `addressLine2` then
        // gets a validator that also enables the button, replacing the one set in `setValidator`.
        if (address != null) {
            binding.layoutNoUk.postcodeNonuk.editText?.setText(address.postcode)
            binding.layoutNoUk.town.editText?.setText(address.city)
            binding.layoutNoUk.addressLine1.editText?.setText(address.line1)
            binding.layoutNoUk.addressLine2.editText?.setText(address.line2)
            binding.layoutNoUk.addressLine2.validateOnFocusChange(null) {
                enableButton()
                when {
                    it.hasSpecialCharacters() -> {
                        getString(R.string.invalid_field, ";:!?\\<>~`#%^@(){}|&[]\"")
                    }
                    else -> ""
                }
            }
            binding.layoutNoUk.houseNumber.editText?.setText(address.houseNumber)
            // Validates the prefilled values at once, enabling the button if none of the checks
            // returns true.
            onValidateContent()
        }
    }

    private fun disableButton() {
        binding.confirmButton.isEnabled = false
        // Dims the disabled button to half opacity.
        binding.confirmButton.alpha = 0.5f
    }

    private fun enableButton() {
        binding.confirmButton.isEnabled = true
        binding.confirmButton.alpha = 1.0f
    }

    private fun setCountry(country: String) {
        binding.autocompleteView.setText(country)
        // With all countries allowed, the picker is set up again after the text is set. Otherwise
        // the field is locked to the given country.
        if (allowAllCountries) initAutoCompleteCountry() else binding.autocompleteView.isEnabled = false
    }

    /**
     * Shows the unsupported-country error directly on the country field and hides both address
     * layouts.
     */
    private fun setCountryError() {
        binding.country.error = getString(R.string.unsupported_country)
        binding.layoutNoUk.root.isVisible = false
        binding.layoutUk.root.isVisible = false
    }

    /**
     * Marks the postcode as invalid and stops the spinner; the list and the full address are left
     * as they are.
     */
    private fun failFindPostcode() {
        binding.layoutUk.ukPostcode.error = getString(R.string.postcode_invalid)
        binding.layoutUk.loadingProgressBar.isVisible = false
    }

    /**
     * Shows the list again and stops the spinner before the default error dialog appears.
     */
    private fun errorGetAddressDetails() {
        showAddressList(true)
        binding.layoutUk.loadingProgressBar.isVisible = false
        showDefaultErrorDialog()
    }

    private fun showAddressList(show: Boolean) {
        binding.layoutUk.addressList.isVisible = show
        binding.layoutUk.addressList.isVisible = show
    }

    /**
     * Sends the trimmed country text to the view model. It then detaches the focus listener, so
     * the check does not repeat on later focus loss until a new touch attaches it again.
     */
    private fun validateCountry() {
        val noCountry = binding.country.editText?.text ?: ""
        viewModel.checkCountry(noCountry.trim().toString())
        binding.autocompleteView.onFocusChangeListener = null
    }
}
