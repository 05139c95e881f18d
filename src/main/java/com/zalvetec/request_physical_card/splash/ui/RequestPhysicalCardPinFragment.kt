/*
 * Collects a four-digit PIN, either to set it or to confirm it, depending on a boolean argument
 * supplied through create. The screen focuses the field and opens the keyboard. A text watcher
 * then submits the PIN to the shared view model one second after the fourth digit, and any further
 * edit cancels that pending submission.
 */
package com.zalvetec.request_physical_card.splash.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import com.zalvetec.common.ui.ext.KeyboardVisibilityExt
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.request_physical_card.R
import com.zalvetec.request_physical_card.databinding.FragmentPhysicalCardPinBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The key written by create and read in onViewCreated, so both must use this same constant.
 */
private const val PARAM_CONFIRMATION = "EXTRA_IS_CONFIRMATION"

class RequestPhysicalCardPinFragment : Fragment(R.layout.fragment_physical_card_pin), KeyboardVisibilityExt {

    private val viewModel: RequestPhysicalCardSplashViewModel by sharedViewModel()
    private val binding by FragmentViewBindingDelegate(this, FragmentPhysicalCardPinBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments or no key, the screen falls back to set-PIN mode.
        val isPinConfirmation = arguments?.getBoolean(PARAM_CONFIRMATION, false) ?: false

        binding.textViewTitlePincode.text = getString(
            if (isPinConfirmation) R.string.request_physical_card_pin_confirm_title
            else R.string.request_physical_card_pin_set_title
        )

        binding.editTextPinPincode.requestFocus()
        activity?.showKeyboard(binding.editTextPinPincode)

        //auto send the form when the last digit is entered
        binding.editTextPinPincode.addTextChangedListener(
            object : TextWatcher {
                // Holds the scheduled submission so that a later edit can cancel it before it
                // runs.
                private var pending: Runnable? = null

                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Every change, including a deletion, cancels the earlier post, so only text
                    // that stays at four characters for a full second is sent; for example, typing
                    // 1234 and deleting a digit within the second sends nothing.
                    pending?.let { binding.editTextPinPincode.removeCallbacks(it) }
                    pending = null
                    if (s != null && s.length == 4) {
                        // Copied now so the task sends the PIN as it was when scheduled, not the
                        // field's later text.
                        val pin = s.toString()
                        val task = Runnable {
                            if (isPinConfirmation)
                                viewModel.onConfirmPin(pin)
                            else
                                viewModel.onSetPin(pin)
                        }
                        pending = task
                        // Runs on the view's message queue after 1000 ms, which gives the user
                        // time to correct the last digit.
                        binding.editTextPinPincode.postDelayed(task, 1_000)
                    }
                }
            }
        )

    }

    companion object {
        /**
         * Stores the mode in the fragment's arguments, so it is available again when the framework
         * recreates the fragment.
         */
        fun create(isPinConfirmation: Boolean): Fragment {
            val fragment = RequestPhysicalCardPinFragment()
            val bundle = Bundle()
            bundle.putBoolean(PARAM_CONFIRMATION, isPinConfirmation)
            fragment.arguments = bundle
            return fragment
        }
    }


}
