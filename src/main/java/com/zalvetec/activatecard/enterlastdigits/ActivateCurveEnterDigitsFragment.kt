/*
 * Screen where the user types a card code and submits it to activate the card. User input and
 * startup go to the view model as intents. The screen then reacts to its states by showing or
 * hiding a progress overlay, and to its one-off events by showing a dialog or moving on to the PIN
 * info screen. Observers are attached in onViewCreated before the first intents are sent. The
 * confirm button is enabled only while the input has exactly the configured code length.
 */
package com.zalvetec.activatecard.enterlastdigits

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zalvetec.activatecard.R
import com.zalvetec.activatecard.databinding.ActivateCurveEnterDigitsFragmentBinding
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.viewModel

class ActivateCurveEnterDigitsFragment : Fragment(R.layout.activate_curve_enter_digits_fragment) {

    /**
     * Resolved through Koin with this fragment as the owner.
     */
    private val viewModel: ActivateCurveEnterDigitsViewModel by viewModel()

    private val binding: ActivateCurveEnterDigitsFragmentBinding by FragmentViewBindingDelegate(
        this,
        ActivateCurveEnterDigitsFragmentBinding::bind,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        onStateListener()
        onEventListener()
        // Observers are registered above before these intents, so states and events the intents
        // produce reach this screen.
        viewModel.onAction(ActivateCurveEnterDigitsIntent.TrackActivationScreen)
        viewModel.onAction(ActivateCurveEnterDigitsIntent.InitialInformation)
    }

    private fun displayDialog(@StringRes title: Int, @StringRes description: Int) {
        MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle(title)
            setMessage(description)
            // The only button just closes the dialog and sends nothing back to the view model.
            setPositiveButton(R.string.dismiss) { dialog, _ ->
                dialog?.dismiss()
            }
            show()
        }
    }

    private fun displayLoading() {
        binding.activeCurveEnterDigitsProgressBarContainer.isVisible = true
    }

    private fun hideKeyboard() {
        // Does nothing when the fragment is not attached to an activity; the root view's token
        // targets this screen's window.
        activity?.let {
            (it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(binding.root.windowToken, 0)
        }
    }

    private fun hideLoading() {
        binding.activeCurveEnterDigitsProgressBarContainer.isVisible = false
    }

    private fun navigateToCardPinInfo() {
        findNavController().navigate(
            ActivateCurveEnterDigitsFragmentDirections.actionActivateCurveEnterDigitsFragmentToActivateCurveCardPinInfoFragment(),
        )
    }

    private fun onEventListener() {
        onEvents(viewModel) { event ->
            when (event) {
                is ActivateCurveEnterDigitsEvent.DisplayDialog -> displayDialog(event.title, event.description)
                is ActivateCurveEnterDigitsEvent.CardPinInfo -> {
                    // The keyboard is hidden before leaving so it does not stay open over the next
                    // screen.
                    hideKeyboard()
                    navigateToCardPinInfo()
                }
                else -> Unit
            }
        }
    }

    private fun onStateListener() {
        onStates(viewModel) { state ->
            when (state) {
                is ActivateCurveEnterDigitsState.Loaded -> hideLoading()
                is ActivateCurveEnterDigitsState.Loading -> {
                    // Loading also hides the keyboard, so the overlay is not covered while the
                    // code is processed.
                    hideKeyboard()
                    displayLoading()
                }
            }
        }
    }

    private fun setListeners() {
        // The expected length is read from resources once and shared by the watcher and the editor
        // action below.
        val activateCurveCodeLength = resources.getInteger(R.integer.activate_curve_code_length)
        binding.activateCurveEnterDigitsInput.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // This is an exact match, so both shorter and longer text disable the button,
                    // and null text compares unequal and disables it too.
                    binding.activateCurveEnterDigitsConfirmButton.isEnabled = s?.length == activateCurveCodeLength
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            },
        )
        // The keyboard's done action submits the code only once it has the full length
        binding.activateCurveEnterDigitsInput.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (v?.text?.length == activateCurveCodeLength) {
                    viewModel.onAction(ActivateCurveEnterDigitsIntent.ActivateCurveCard(v.text.toString()))
                }
            }
            // Returning true consumes every editor action, not just done, so the keyboard's
            // default handling never runs.
            true
        }
        // No length check is made here; the watcher above keeps the button disabled until the
        // length matches.
        binding.activateCurveEnterDigitsConfirmButton.setOnClickListener {
            viewModel.onAction(
                ActivateCurveEnterDigitsIntent.ActivateCurveCard("${binding.activateCurveEnterDigitsInput.text}"),
            )
        }
    }
}
