/*
 * Lets the user either pick a listed reason or type their own before going on to the
 * delete-account confirm screen. Clicks, toolbar back and typed text are sent to the view model as
 * intents. States from the view model fill the reason list and enable or disable the delete
 * button. One-off events come back to trigger navigation, the help center or keyboard hiding. The
 * tier name from the navigation arguments goes into the Init intent and into several other
 * intents, and is forwarded to the confirm screen.
 */
package com.zalvetec.deleteAccount.ui.reason

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalvetec.customersupport.launchers.CustomerSupportLauncher
import com.zalvetec.deleteAccount.R
import com.zalvetec.deleteAccount.databinding.FragmentDeleteAccountReasonBinding
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeleteAccountReasonFragment : Fragment(R.layout.fragment_delete_account_reason) {

    private val binding by FragmentViewBindingDelegate(this, FragmentDeleteAccountReasonBinding::bind)
    private val viewModel: DeleteAccountReasonViewModel by viewModel()
    private val args by navArgs<DeleteAccountReasonFragmentArgs>()

    /**
     * Holds the pending text-change dispatch, so at most one is waiting at a time.
     */
    private var debounceJob: Job? = null

    /**
     * Built lazily, so setupUI and listenToStates share one instance; a row click sends its list
     * index as the chosen reason.
     */
    private val adapter by lazy {
        DeleteAccountReasonAdapter { index ->
            viewModel.onAction(DeleteAccountReasonIntent.ReasonSelected(index))
        }
    }

    /**
     * If the fragment has no activity, nothing happens.
     */
    private fun hideKeyboard() {
        activity?.let {
            val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.inputReason.windowToken, 0)
        }
    }

    private fun listenToStates() {
        // Any state that is not a DeleteAccountReasonState is ignored, leaving the list and button
        // as they were.
        onStates(viewModel) { state: UIState ->
            if (state is DeleteAccountReasonState) {
                adapter.submitList(state.reasons)
                binding.deleteAccount.isEnabled = state.deleteAccountEnabled
            }
        }
    }

    private fun navigateToDeleteAccountConfirm(
        reason: String,
        tierName: String
    ) {
        findNavController().navigate(
            DeleteAccountReasonFragmentDirections.actionToDeleteAccountConfirm(
                tierName = tierName,
                reason = reason,
            )
        )
    }

    private fun onEventListeners() {
        onEvents(viewModel) { event: UIEvent ->
            when (event) {
                DeleteAccountReasonEvent.OpenCustomerSupport -> {
                    CustomerSupportLauncher.openHelpCenter()
                }
                DeleteAccountReasonEvent.NavigateBack -> {
                    findNavController().popBackStack()
                }
                is DeleteAccountReasonEvent.NavigateToDeleteAccountFromSelectedReason -> {
                    // selectedReason is a string resource id, resolved to text here, and the tier
                    // name comes from the arguments; the other-reason event instead carries both
                    // the text and the tier name.
                    val reason = getString(event.selectedReason)
                    navigateToDeleteAccountConfirm(reason, args.tierName)
                }
                is DeleteAccountReasonEvent.NavigateToDeleteAccountFromOtherReason -> {
                    navigateToDeleteAccountConfirm(event.otherReason, event.tierName)
                }
                is DeleteAccountReasonEvent.HideKeyboard -> {
                    hideKeyboard()
                    // Focus is cleared as well, so the field does not stay active once the
                    // keyboard is gone.
                    binding.inputReason.clearFocus()
                }
            }
        }
    }

    private fun setupListeners() {
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onAction(DeleteAccountReasonIntent.NavigateBack)
        }
        binding.openCustomerSupport.setOnClickListener {
            viewModel.onAction(DeleteAccountReasonIntent.OpenCustomerSupport(args.tierName))
        }
        binding.inputReason.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Each edit cancels the previous pending job, so text is only sent after 300
                    // ms without typing; typing "a", "b", "c" within 300 ms sends a single intent
                    // with "abc".
                    debounceJob?.cancel()
                    debounceJob =
                        lifecycleScope.launch {
                            delay(DELAY_INPUT_TEXT)
                            viewModel.onAction(
                                DeleteAccountReasonIntent.OnReasonTextChanged(
                                    s.toString(),
                                ),
                            )
                        }
                }
            },
        )
        binding.deleteAccount.setOnClickListener {
            viewModel.onAction(DeleteAccountReasonIntent.DeleteAccount(args.tierName))
        }
    }

    private fun setupUI() {
        binding.reasonsRecyclerView.adapter = adapter
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupListeners()
        listenToStates()
        onEventListeners()

        // Init is sent last, after the listeners and state and event observers are attached.
        viewModel.onAction(
            DeleteAccountReasonIntent.Init(tierName = args.tierName)
        )
    }
}

/**
 * Debounce delay for typed reason text, in milliseconds.
 */
private const val DELAY_INPUT_TEXT = 300L
