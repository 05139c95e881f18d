/*
 * Lets the user type a card's CVV, hands it to CvvVerificationViewModel and renders what the view
 * model reports back. onViewCreated subscribes to view-model states and events, wires the input
 * listeners and the toolbar, then starts the view model with the card arguments from navigation.
 * Typing enables Continue through updateButtonState only at exactly three characters, and tapping
 * Continue sends the text to updateCvv. A Loading event shows the spinner and any later state
 * hides it again. The outcome event either navigates to the success screen or shows an error
 * dialog.
 */
package com.zalvetec.card_verification.ui.cvv

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalvetec.card_verification.R
import com.zalvetec.card_verification.databinding.FragmentCvvCardVerificationBinding
import com.zalvetec.card_verification.ui.DEFAULT_NAV_OPTIONS
import com.zalvetec.core.tracker.ClickProperty
import com.zalvetec.core.tracker.Track
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState
import io.uniflow.android.livedata.onStates
import io.uniflow.android.livedata.onEvents
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.androidx.viewmodel.ext.android.getViewModel

class CvvVerificationFragment : Fragment(R.layout.fragment_cvv_card_verification) {

    private val args: CvvVerificationFragmentArgs by navArgs()

    /**
     * No locking on first access; every use here comes from lifecycle or view callbacks on the
     * main thread.
     */
    private val viewModel: CvvVerificationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(clazz = CvvVerificationViewModel::class)
    }

    private val binding by FragmentViewBindingDelegate(this, FragmentCvvCardVerificationBinding::bind)

    private fun displayErrorDialog(@StringRes title: Int, @StringRes message: Int, @StringRes action: Int) {
        // With no attached context the dialog is silently skipped.
        context?.let {
            MaterialAlertDialogBuilder(it)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(getString(action)) { dialog, _ ->
                    Track.onClick(ClickProperty.RETOKENISE_CARD_ERROR_TRY_AGAIN_BUTTON)
                    dialog.dismiss()
                }
                .show()
        }
    }

    private fun navigateToSuccessScreen(haveMoreThanOneCard: Boolean) {
        val action =
            CvvVerificationFragmentDirections.actionCvvVerificationFragmentToSuccessCardVerificationFragment(
                haveMoreThanOneCard
            )
        findNavController().navigate(action, DEFAULT_NAV_OPTIONS.build())
    }

    private fun setListeners() {
        binding.cardCvvContinue.setOnClickListener {
            viewModel.updateCvv(binding.cardCvvEditText.text.toString())
        }

        binding.cardCvvEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // no op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Enables Continue only at exactly CVV_MAX_LENGTH characters: "12" gives false and
                // "123" gives true.
                viewModel.updateButtonState(s != null && s.length == CVV_MAX_LENGTH)
            }

            override fun afterTextChanged(s: Editable?) {
                // no op
            }
        })
    }

    private fun setupToolbar() {
        (activity as AppCompatActivity).run {
            // The cast throws if the host activity is not an AppCompatActivity.
            setSupportActionBar(binding.cardCvvToolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun updateData(state: CvvVerificationState) {
        binding.cardCvvContinue.isEnabled = state.isButtonEnabled
        // Any state update ends the loading indicator that a Loading event turned on.
        binding.cardCcLoading.visibility = View.GONE
        binding.cardCvvSubtitle.text =
            getString(
                R.string.enter_cvv_digits_for_your_card,
                state.cardNickname,
                state.cardLastDigits
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onOptionsItemSelected is not called for the toolbar's Up button.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up acts as a back press, but the result of super is still returned, so this method does
        // not mark the item as handled itself.
        if (item.itemId == android.R.id.home) activity?.onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the init call at the end of this method, so the fragment
        // is already listening when the view model starts emitting.
        onStates(viewModel) { state: UIState ->
            if (state is CvvVerificationState) updateData(state)
        }
        onEvents(viewModel) { event: UIEvent ->
            when (event) {
                is CvvVerificationEvent.Loading -> binding.cardCcLoading.visibility = View.VISIBLE
                is CvvVerificationEvent.OpenSuccessScreen -> navigateToSuccessScreen(event.haveMoreThanOneCard)
                is CvvVerificationEvent.Error -> displayErrorDialog(event.title, event.message, event.action)
            }
        }

        setListeners()
        setupToolbar()
        viewModel.init(args.cardId, args.cardNickname, args.cardLastDigits, args.haveMoreThanOneCard)
    }

    companion object {
        private const val CVV_MAX_LENGTH = 3
    }
}
