/*
 * Hosts the address entry flow. It reads its launch parameters through AddressActivityContract,
 * then shows a fragment in one container for each view model state. Init opens AddressFragment
 * with the title, description, address, country flag and resolved country. Loading shows a spinner
 * screen, Success hands the address back through the contract, and each failure shows an error
 * screen whose retry calls the view model again. Back and the toolbar up arrow cancel the whole
 * flow, and a tap outside a focused text field clears its focus and hides the keyboard.
 */
package com.zalvetec.features.address.ui

import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.ConfigurationCompat
import com.zalvetec.common.ui.CommonNavigation
import com.zalvetec.common.ui.ext.KeyboardVisibilityExt
import com.zalvetec.common.ui.navigation.openFragment
import com.zalvetec.common.ui.view.loading.LoadingFragment
import com.zalvetec.domain.entity.common.Address
import com.zalvetec.features.R
import com.zalvetec.features.databinding.ActivityAddressBinding
import com.zalvetec.navigation.legacy.AddressActivityContract
import com.zalvetec.strings.R as StringsR
import io.uniflow.android.livedata.onStates
import io.uniflow.core.flow.data.UIState
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class AddressActivity : AppCompatActivity(), KeyboardVisibilityExt {
    private lateinit var binding: ActivityAddressBinding
    private val viewModel: AddressViewModel by viewModel()

    /**
     * Excludes the whole view tree, including every descendant field, from autofill.
     */
    private fun disableAutofill() {
        // Disable autofill
        window.decorView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
    }

    /**
     * Copies the domain address field by field into the contract's own Address type for the
     * caller.
     */
    private fun onSuccess(address: Address) {
        AddressActivityContract.finishActivityWithResult(
            this,
            AddressActivityContract.Address(
                address.houseNumber,
                address.line1,
                address.line2,
                address.city,
                address.country,
                address.postcode,
            ),
        )
    }

    /**
     * Reacts only to ACTION_DOWN and only when an EditText has focus. The field's on-screen
     * rectangle is compared with the touch's raw screen coordinates. For example, a tap at y 900
     * when the field spans y 100 to 200 clears focus and hides the keyboard.
     */
    private fun removeFocusAndKeyboard(event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val view: View? = currentFocus
            if (view != null && view is EditText) {
                val rect = Rect()
                view.getGlobalVisibleRect(rect)
                if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    view.clearFocus()
                    hideKeyboard(view)
                }
            }
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.addressToolbar)
        supportActionBar?.apply {
            title = ""
            setDisplayHomeAsUpEnabled(true)
        }

        // Tints the up arrow with the icon colour. If the toolbar has no navigation icon, nothing
        // is tinted.
        binding.addressToolbar.navigationIcon?.let {
            DrawableCompat.setTint(it, ContextCompat.getColor(this, R.color.icon))
        }
    }

    private fun setupUI() {
        setupToolbar()
    }

    /**
     * Runs before normal dispatch and never consumes the event, so child views still receive every
     * touch.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            removeFocusAndKeyboard(it)
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Always cancels and finishes, even though AddressFragment was added to the back stack, so
     * back never pops fragments.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launching without contract parameters throws IllegalArgumentException here, before any
        // view is inflated.
        val params = requireNotNull(AddressActivityContract.getParams(this))

        binding = ActivityAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        disableAutofill()

        val title = params.title
        val description = params.description
        val address = params.address
        val allowAllCountries = params.allowAllCountries
        val countryFeatureProperty = params.featureProperty
        val initCountry = params.country
        val isHomeAddress = params.isHomeAddress
        // A blank initial country falls back to the first device locale's country name, rendered
        // in UK English; for example, a fr_FR locale gives "France". With no locale, the country
        // is empty.
        val country =
            if (initCountry.isBlank()) {
                val locale = ConfigurationCompat.getLocales(resources.configuration)[0]
                locale?.getDisplayCountry(Locale.UK).orEmpty()
            } else {
                initCountry
            }

        onStates(viewModel) { state ->
            when (state) {
                is AddressState.Init -> {
                    val args =
                        listOf(
                            AddressNavigation.TITLE to title,
                            AddressNavigation.DESCRIPTION to description,
                            AddressNavigation.ADDRESS to address,
                            AddressNavigation.ALLOW_ALL_COUNTRIES to allowAllCountries,
                            AddressNavigation.COUNTRY to country,
                        )

                    // Added to the back stack, whereas the loading screen is not.
                    openFragment<AddressFragment>(R.id.fragment_container, args, addToBackStack = true)
                }
                is UIState.Loading -> {
                    openFragment<LoadingFragment>(R.id.fragment_container, emptyList(), addToBackStack = false)
                }
                is AddressState.Success -> onSuccess(state.address)

                is AddressState.FailLoadCountry -> {
                    CommonNavigation.openErrorFragment(
                        activity = this,
                        containerViewId = R.id.fragment_container,
                        title = getString(StringsR.string.country_error_title),
                        description = getString(StringsR.string.country_error_message),
                        buttonTitle = getString(StringsR.string.try_again),
                    ) {
                        // Retry reruns the full initialisation with the original launch flags, so
                        // country loading starts over.
                        viewModel.setInitState(isHomeAddress, allowAllCountries, countryFeatureProperty)
                    }
                }

                is AddressState.FailUpdateUserHomeAddress ->
                    CommonNavigation.openErrorFragment(
                        activity = this,
                        containerViewId = R.id.fragment_container,
                        title = getString(StringsR.string.home_address_error_title),
                        description = getString(StringsR.string.home_address_error_message),
                        buttonTitle = getString(StringsR.string.try_again),
                    ) {
                        // Retry repeats only the home address update and does not restart
                        // initialisation.
                        viewModel.retryUpdateHomeAddress()
                    }
                else -> {}
            }
        }

        setupUI()
        // Called last, after the state observer and toolbar are set up.
        viewModel.setInitState(isHomeAddress, allowAllCountries, countryFeatureProperty)
    }

    /**
     * The up arrow goes through onBackPressed, so it also cancels the flow. The result of super is
     * still returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
