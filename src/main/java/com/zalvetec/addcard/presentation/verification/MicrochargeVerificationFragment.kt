/*
 * Collects a six-character microcharge code and hands it to the view model shared with the host
 * activity. A focus-change validator writes an error message into the input layout, and checkCode
 * submits only when the field has text and that error is empty. The fragment watches view model
 * states to show a spinner while verification runs, and on failure it hides the spinner and shows
 * an incorrect-code error.
 */
package com.zalvetec.addcard.presentation.verification

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.zalvetec.addcard.R
import com.zalvetec.addcard.databinding.FragmentMicrochargeBinding
import com.zalvetec.addcard.model.VerificationState
import com.zalvetec.common.ui.ext.KeyboardVisibilityExt
import com.zalvetec.common.ui.ext.TextInputLayoutExt.validateOnFocusChange
import com.zalvetec.core.ext.SpecialCharsChecker.hasSpecialCharacters
import com.zalvetec.core.tracker.ClickProperty
import com.zalvetec.core.tracker.ScreenProperty
import com.zalvetec.core.tracker.Track
import com.zalvetec.core.tracker.trackeradapter.FeatureProperty
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate

import io.uniflow.android.livedata.onStates

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MicrochargeVerificationFragment : Fragment(R.layout.fragment_microcharge), KeyboardVisibilityExt {

    private val verificationViewModel by sharedViewModel<VerificationViewModel>()
    private val binding by FragmentViewBindingDelegate(this, FragmentMicrochargeBinding::bind)

    /**
     * Submission needs both non-empty text and no error text. A null editText or an empty field
     * does nothing. Any error shown, including the incorrect_code message set after a failed
     * attempt, blocks submission while it remains.
     */
    private fun checkCode() {
        binding.run {
            transactionCode.editText?.let { editText ->
                if (editText.text.isNullOrEmpty()) return
                if (transactionCode.error.isNullOrEmpty()) {
                    verificationViewModel.clickVerifyMicrocharge(editText.text.toString())
                }
            }
        }
    }

    /**
     * The host activity must be an AppCompatActivity, because the cast throws otherwise.
     */
    private fun setupActionBar() {
        (activity as AppCompatActivity).run {
            setSupportActionBar(binding.verificationActionbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.ic_back)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Track.screenView(
            ScreenProperty.VERIFY_FUNDING_CARD_MICRO_CHARGE_INPUT,
            FeatureProperty.DIGITAL_FIRST
        )
        setupActionBar()

        binding.run {
            // Only the two states below are handled. Any other state leaves the spinner and the
            // error text unchanged.
            onStates(verificationViewModel) { state ->
                when (state) {
                    is VerificationState.MicrochargeVerification -> {
                        binding.loadingProgressBar.isVisible = true
                    }

                    is VerificationState.FailedMicrochargeVerification -> {
                        Track.screenView(
                            ScreenProperty.VERIFY_FUNDING_CARD_INCORRECT_AMOUNT_ALERT,
                            FeatureProperty.DIGITAL_FIRST
                        )
                        binding.loadingProgressBar.isVisible = false
                        binding.transactionCode.error = getString(com.zalvetec.strings.R.string.incorrect_code)
                    }
                }
            }

            // The lambda returns an error message, or an empty string when the input is valid, and
            // checkCode treats an empty error as valid. For example, "12345" gets invalid_code
            // from the length check, while six characters with no special characters give an empty
            // string.
            transactionCode.validateOnFocusChange { text ->
                when {
                    text.isBlank() -> getString(com.zalvetec.strings.R.string.must_not_be_blank)
                    text.hasSpecialCharacters() -> getString(com.zalvetec.strings.R.string.invalid_code)
                    text.length != MAX_LENGTH_CODE -> getString(com.zalvetec.strings.R.string.invalid_code)
                    else -> ""
                }
            }

            // Returning false leaves the action unconsumed, so the default IME handling still
            // runs. Focus is cleared before checkCode so the focus-driven validator can set or
            // clear the error that checkCode reads.
            transactionCode.editText?.setOnEditorActionListener { textView, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    textView.clearFocus()
                    textView.hideKeyboard()
                    checkCode()
                }
                false
            }

            verifyButton.setOnClickListener {
                transactionCode.editText?.clearFocus()
                checkCode()
            }
            helpButton.setOnClickListener {
                Track.onClick(ClickProperty.VERIFY_FUNDING_CARD_HELP)
                verificationViewModel.clickHelpButton()
            }
        }
    }

    companion object {
        /**
         * This is the exact length required, not a maximum: the validator rejects shorter codes
         * too.
         */
        private const val MAX_LENGTH_CODE = 6
    }
}
