/*
 * Collects a billing or KYB address, forwarding each field edit to SelectBillingAddressViewModel,
 * drawing every SelectBillingAddressState it emits and reacting to its one-off events. Inputs
 * arrive as intent extras written by getIntent. The confirmed address goes back to the caller
 * under SELECT_BILLING_ADDRESS_RESULT with RESULT_OK. Country choice is delegated to a separate
 * picker activity, and its result is fed back to the view model. In onCreate the listeners,
 * including the picker launcher, are set up before vm.init.
 */
package com.zalvetec.onboarding_v2.user_data_select_billing_address

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.zalvetec.common.ui.ext.KeyboardVisibilityExt
import com.zalvetec.common.ui.ext.TextInputLayoutExt
import com.zalvetec.core.ext.ContextExt
import com.zalvetec.design.ContextExtensions
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.navigation.onboarding_country_picker.CountryPickerActivityContract
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.common.model.Address
import com.zalvetec.onboarding_v2.databinding.ActivityOnboardingBillingAddressBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.ixsafen.android.sdk.capture.utils.isNotNullOrEmpty
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectBillingAddressActivity : AppCompatActivity(), KeyboardVisibilityExt {

	private val vm: SelectBillingAddressViewModel by viewModel()
	private val address : Address? by lazy { intent.extras?.get(ADDRESS_EXTRA) as? Address }
	/**
	 * getIntent stores the type as its ordinal, so values()[index] maps it back; reordering the
	 * AddressType constants changes how existing intents are read, and the non-null assertion
	 * requires extras to be present.
	 */
	private val addressType: AddressType by lazy { AddressType.values()[intent.extras!!.getInt(TYPE_EXTRA)] }
	private lateinit var journey: Journey
	private lateinit var origin: OnboardingActivityContract.Origin
	private lateinit var binding: ActivityOnboardingBillingAddressBinding
	private lateinit var countryPickerLauncher: ActivityResultLauncher<CountryPickerActivityContract.Params>

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Unchecked casts; the extras must hold JOURNEY_EXTRA and ORIGIN_EXTRA, which getIntent
		// always writes.
		journey = intent.extras?.get(JOURNEY_EXTRA) as Journey
		origin = intent.extras?.get(ORIGIN_EXTRA) as OnboardingActivityContract.Origin

		binding = ActivityOnboardingBillingAddressBinding.inflate(layoutInflater)
		setContentView(binding.root)

		// setupListeners registers countryPickerLauncher, and registerForActivityResult has to run
		// while the activity is being created, so this call stays in onCreate.
		setupListeners()
		listenToStates()
		listenToEvents()

		vm.init(address, addressType, journey, origin)
	}

	private fun listenToEvents() {
		onEvents(vm) { event: UIEvent ->
			when (event) {
				SelectBillingAddressEvent.MissingCountry -> {
					// The dialog cannot be dismissed, so retry is the only way out; it re-runs
					// init with the same inputs.
					showServerErrorDialog {
						vm.init(address, addressType, journey, origin)
					}
				}
				SelectBillingAddressEvent.HideKeyboard -> {
					hideKeyboard()
				}
				SelectBillingAddressEvent.GetCountriesNoNetwork -> {
					showErrorSnackbar(getString(R.string.no_internet_body))
				}
				is SelectBillingAddressEvent.GetCountriesServerError -> {
					val message = event.fallbackMessage ?: getString(R.string.generic_error_v3)
					showErrorSnackbar(message)
				}
				is SelectBillingAddressEvent.ShowCountryPicker -> {
					openCountryPicker(event.addressType, event.isoCode2)
				}
				is SelectBillingAddressEvent.ConfirmBillingAddress -> {
					// The address travels back to the caller under the public result key, and the
					// screen closes.
					val intent = Intent()
					intent.putExtra(SELECT_BILLING_ADDRESS_RESULT, event.address)
					setResult(RESULT_OK, intent)
					finish()
				}
				SelectBillingAddressEvent.ShowLoading -> {
					binding.loadingView.isVisible = true
				}
				SelectBillingAddressEvent.HideLoading -> {
					binding.loadingView.isVisible = false
				}
			}
		}
	}

	private fun listenToStates() {
		onStates(vm) { state: UIState ->
			if (state is SelectBillingAddressState) {
				// The adapter is rebuilt on every state and lists names in the same order as
				// countryStatesList, so the position passed to onStateSelected indexes that list.
				binding.onboardingBillingAddressState.setAdapter(
					ArrayAdapter(
						this,
						android.R.layout.simple_list_item_1,
						state.countryStatesList.map { country -> country.name }
					)
				)
				// setText fires the TextWatchers below, which report the same text back to the
				// view model, so fields are only overwritten when the state asks for it.
				if (state.updateTextFields) {
					// A stored name wins; otherwise the code is turned into a display name, e.g.
					// "FR" gives "France" in an English default locale, while a blank or null code
					// leaves the field empty.
					val country = state.countryName ?: state.countryCode?.takeIf { it.isNotBlank() }?.let {
						Locale("", it).displayCountry
					}
					binding.onboardingBillingAddressFlatNumber.setText(state.houseNumber)
					binding.onboardingBillingAddressLine1.setText(state.addressLine1)
					binding.onboardingBillingAddressLine2.setText(state.addressLine2)
					binding.onboardingBillingAddressCity.setText(state.city)
					binding.onboardingBillingAddressCountry.setText(country)
					binding.onboardingBillingAddressPostcode.setText(state.postcode)
					// Passing false as the filter argument sets the text without filtering the
					// drop-down list.
					state.selectedCountryState?.let { selectedState ->
						binding.onboardingBillingAddressState.setText(
							selectedState.state.name,
							false
						)
					}
				}
				binding.onboardingBillingAddressTitle.setTitle(getString(state.title))
				binding.onboardingBillingAddressTitle.description.setText(state.description)
				// A null error clears any message shown on that layout.
				binding.onboardingBillingAddressFlatNumberLayout.error = state.errorFlatNumber
				binding.onboardingBillingAddressLine1Layout.error = state.errorAddressLine1
				binding.onboardingBillingAddressLine2Layout.error = state.errorAddressLine2
				binding.onboardingBillingAddressCityLayout.error = state.errorCity
				binding.onboardingBillingAddressPostcodeLayout.error = state.errorPostcode
				binding.ctaContinue.isEnabled = state.isContinueEnabled
				binding.onboardingBillingAddressStateLayout.isVisible = state.shouldDisplayCountryStateField
				binding.onboardingBillingAddressFlatNumberLayout.isVisible = state.shouldDisplayHouseNumberField
				binding.onboardingBillingAddressPostcodeLayout.hint = getString(state.postcodeFieldHint)
				binding.onboardingBillingAddressCityLayout.hint = getString(state.cityFieldHint)
			}
		}
	}

	private fun openCountryPicker(addressType: AddressType, isoCode2: String?) {
		// Fallback chain: the code from the event if non-empty, else the residence locale's
		// country, else Locale.UK's "GB"; with isoCode2 null and a blank residence country, "GB"
		// is used.
		val isoFromSdk = with(ContextExt) { residenceLocale }.locale.country
			.takeIf { it.isNotBlank() }
			?: Locale.UK.country
		// The two address types open the picker in different modes but share the same ISO
		// fallback.
		val contractParams = when (addressType) {
			AddressType.BILLING -> CountryPickerActivityContract.Params
				.fundingSourceBillingAddress(isoCode2.takeIf { it.isNotNullOrEmpty() } ?: isoFromSdk)
			AddressType.KYB -> CountryPickerActivityContract.Params
				.kybBillingAddress(isoCode2.takeIf { it.isNotNullOrEmpty() } ?: isoFromSdk)
		}

		countryPickerLauncher.launch(contractParams)
	}

	private fun setupListeners() {

		binding.onboardingBillingAddressFlatNumber.addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(s: Editable?) {}

			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

			// Each keystroke sends the whole current text, with null turned into an empty string.
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
				vm.onFlatNumberChanged(s?.toString().orEmpty())
			}
		})

		binding.onboardingBillingAddressLine1.addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(s: Editable?) {}

			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
				vm.onLine1Changed(s?.toString().orEmpty())
			}
		})

		binding.onboardingBillingAddressLine2.addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(s: Editable?) {}

			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
				vm.onLine2Changed(s?.toString().orEmpty())
			}
		})

		binding.onboardingBillingAddressCity.addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(s: Editable?) {}

			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
				vm.onCityChanged(s?.toString().orEmpty())
			}
		})

		binding.onboardingBillingAddressPostcode.addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(s: Editable?) {}

			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
				vm.onPostcodeChanged(s?.toString().orEmpty())
			}
		})

		// Attached on the first touch so that focusing the state field opens its drop-down
		val onFocusListener = View.OnFocusChangeListener { _, hasFocus ->
			if (hasFocus) {
				// Focusing the field clears its error, opens the list and notifies the view model.
				with(TextInputLayoutExt) { binding.onboardingBillingAddressStateLayout.clearError() }
				binding.onboardingBillingAddressState.showDropDown()
				vm.onCountryStateFieldFocus()
			}
		}

		// ACTION_UP also forces focus and the drop-down, so the list opens even when the field
		// already has focus.
		binding.onboardingBillingAddressState.setOnTouchListener { _, event ->
			if (event.action == MotionEvent.ACTION_UP) {
				binding.onboardingBillingAddressState.onFocusChangeListener = onFocusListener
				binding.onboardingBillingAddressState.requestFocus()
				binding.onboardingBillingAddressState.showDropDown()
			}
			// always return false to continue with default behavior
			false
		}

		// position is the index in the adapter built from countryStatesList; clearing focus lets
		// the next touch refocus the field.
		binding.onboardingBillingAddressState.setOnItemClickListener { _, _, position, _ ->
			vm.onStateSelected(position)
			binding.onboardingBillingAddressStateLayout.clearFocus()
		}

		// The country field behaves like a button: focus asks the view model to open the picker,
		// which comes back as a ShowCountryPicker event, and the focus is dropped so the next tap
		// fires again.
		binding.onboardingBillingAddressCountry.setOnFocusChangeListener { view, hasFocus ->
			if (hasFocus) {
				vm.openCountryPicker()
				this.hideKeyboard(view)
				view.clearFocus()
			}
		}
		binding.ctaContinue.setOnClickListener { vm.onContinueClicked(journey, origin) }

		// Only RESULT_OK with non-null results changes the country; a cancelled picker leaves the
		// current value untouched.
		countryPickerLauncher =
			registerForActivityResult(CountryPickerActivityContract.activityResultContract) { activityResult ->
				if (activityResult.resultCode == Activity.RESULT_OK) {
					activityResult.results?.let { countryPickerResult ->
						vm.onCountryChanged(
							icoCode2 = countryPickerResult.iso2Code,
							name = countryPickerResult.name
						)
					}
				}
			}
	}

	private fun showErrorSnackbar(message: String) {
		// The background uses the theme's error colour and the text its on-error colour.
		val colorOnError = ContextExtensions.getThemeAttrColor(this, R.attr.crvColorError)
		val actionTextColor = ContextExtensions.getThemeAttrColor(this, R.attr.crvColorOnError)
		Snackbar.make(
			binding.activityOnboardingBillingAddressRoot,
			message,
			Snackbar.LENGTH_LONG
		).setBackgroundTint(colorOnError)
			.setTextColor(actionTextColor)
			.show()
	}

	private fun showServerErrorDialog(callback: () -> Unit) {
		MaterialAlertDialogBuilder(this)
			.setTitle(R.string.generic_error_title)
			.setMessage(R.string.generic_error_v3)
			.setPositiveButton(R.string.retry) { _, _ ->
				callback.invoke()
			}
			.setCancelable(false)
			.show()
	}

	companion object {

		/**
		 * Public so that callers can read the returned Address from the result intent.
		 */
		const val SELECT_BILLING_ADDRESS_RESULT = "select_billing_address_result"
		private const val ADDRESS_EXTRA = "address_extra"
		private const val TYPE_EXTRA = "type_extra"
		private const val JOURNEY_EXTRA = "journey_extra"
		private const val ORIGIN_EXTRA = "origin_extra"

		enum class AddressType {
			BILLING,
			KYB
		}

		/**
		 * Builds the launch intent, omitting the address extra when there is none, in which case
		 * the activity reads address as null.
		 */
		fun getIntent(
			context: Context,
			address: Address?,
			journey: Journey,
			addressType: AddressType,
			origin: OnboardingActivityContract.Origin
		): Intent = Intent(context, SelectBillingAddressActivity::class.java).apply {
			if (address != null) {
				putExtra(ADDRESS_EXTRA, address)
			}
			// Stored as an ordinal and decoded by index in the addressType property.
			putExtra(TYPE_EXTRA, addressType.ordinal)
			// The casts select the Parcelable overload of putExtra, which onCreate reads back and
			// casts.
			putExtra(JOURNEY_EXTRA, journey as Parcelable)
			putExtra(ORIGIN_EXTRA, origin as Parcelable)
		}
	}
}
