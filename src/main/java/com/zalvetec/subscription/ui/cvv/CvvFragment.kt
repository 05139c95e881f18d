/*
 * Shows the CVV entry form inside CvvActivity's container and forwards input to the view model it
 * shares with that activity. It sets the button label and subtitle from the Init state and accepts
 * the code only once exactly three characters are typed. Subscription creation, loading, results
 * and errors are all handled by the activity's observers.
 */
package com.zalvetec.subscription.ui.cvv

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.subscription.R
import com.zalvetec.subscription.databinding.FragmentCvvBinding
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CvvFragment : Fragment(R.layout.fragment_cvv) {
    /**
     * sharedViewModel resolves the instance scoped to the host activity, so the cvv set here is
     * the one the activity's flow submits.
     */
    private val viewModel: CvvViewModel by sharedViewModel()
    private val binding: FragmentCvvBinding by FragmentViewBindingDelegate(this, FragmentCvvBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only Init is handled here; other states are left to the activity.
        onStates(viewModel) { state ->
            when (state) {
                is CvvState.Init -> setupUI(
                    state.cardNickname,
                    state.lastFourDigits,
                    state.showConfirmationDialog
                )
            }
        }
        setListeners()
        // Runs on each view creation, so a recreated view is tracked again.
        viewModel.trackCvvCardView()
    }

    private fun setListeners() {
        binding.editTextCvv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No implementation needed
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Exactly three characters count as valid: "12" or "1234" disable the button,
                // while "123" enables it.
                val inputValid = s != null && s.length == 3
                binding.buttonContinue.isEnabled = inputValid
                // Confirm tracking and updateCvv fire on each text change that leaves three
                // characters, not on the button press; shorter or longer input only disables the
                // button and sends nothing.
                if (inputValid) {
                    viewModel.trackCvvCardConfirmButton()
                    viewModel.updateCvv(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // No implementation needed
            }
        })

        binding.buttonContinue.setOnClickListener {
            // The click passes no code; the value reached the view model earlier through
            // updateCvv.
            viewModel.createSubscription()
        }
    }

    private fun setupUI(
        cardNickname: String,
        cardLastDigits: String,
        showConfirmationDialog: Boolean
    ) {
        // The label depends only on the showConfirmationDialog flag carried by Init.
        if (showConfirmationDialog) {
            binding.buttonContinue.text = getString(R.string.cta_continue)
        } else {
            binding.buttonContinue.text = getString(R.string.pay_now)
        }

        with(binding) {
            // The subtitle format takes the nickname first, then the last digits.
            textViewCvvSubtitle.text = getString(
                R.string.enter_cvv_digits_for_your_card,
                cardNickname,
                cardLastDigits
            )
        }
    }

    companion object {
        fun newInstance(): CvvFragment {
            return CvvFragment()
        }
    }
}
