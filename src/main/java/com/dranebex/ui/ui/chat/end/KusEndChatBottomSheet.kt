/*
 * Shows a confirmation bottom sheet for ending one conversation. It takes the conversation id from
 * navigation arguments and the chat provider from the DranebexCore singleton, and passes both
 * through a factory to build its view model. Tapping the end button calls endChat, and the sheet
 * then reacts to each chatEndedEvent value. A loading value shows a spinner after a delay, and any
 * other value restores the button label. A result carrying true closes the sheet by popping the
 * back stack, which is also what cancel does.
 */
package com.dranebex.ui.ui.chat.end

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dranebex.core.DranebexCore
import com.dranebex.core.models.KusResult
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusBottomsheetEndChatBinding

class KusEndChatBottomSheet : BottomSheetDialogFragment() {
    private lateinit var viewModel: KusEndChatViewModel
    private lateinit var viewModelFactory: KusEndChatViewModelFactory
    private lateinit var binding: KusBottomsheetEndChatBinding
    private val safeArgs: KusEndChatBottomSheetArgs by navArgs()
    /**
     * Main-looper handler that holds the delayed spinner callback, so a quick non-loading result
     * can cancel it before it runs.
     */
    private val spinnerHandler = Handler(Looper.getMainLooper())

    override fun getTheme(): Int {
        return R.style.KusAppTheme_BottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModelFactory =
            KusEndChatViewModelFactory(
                conversationId = safeArgs.conversationId,
                chatProvider = DranebexCore.getInstance().kusChatProvider()
            )
        // The provider is scoped to this fragment, so the same view model survives configuration
        // changes and the factory only builds it the first time.
        viewModel = ViewModelProvider(this, viewModelFactory).get(KusEndChatViewModel::class.java)
        binding = KusBottomsheetEndChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.endChat.setOnClickListener {
            viewModel.endChat()
        }
        binding.cancel.setOnClickListener {
            closeBottomSheet()
        }
        viewModel.chatEndedEvent.observe(viewLifecycleOwner) {
            if (it is KusResult.Loading) {
                // Show the spinner after a short delay
                spinnerHandler.postDelayed({
                    binding.endChat.text = ""
                    binding.loadingSpinner.visibility = View.VISIBLE
                }, 1000)
            } else {
                // A null token removes every pending callback, including a spinner post that has
                // not run yet.
                spinnerHandler.removeCallbacksAndMessages(null)
                binding.endChat.text = requireContext().getString(R.string.kus_end_chat)
                binding.loadingSpinner.visibility = View.GONE
            }
            // Comparing with true means the initial Success(false), error results mapped to false,
            // and loading all leave the sheet open.
            if (it.dataOrNull == true) {
                closeBottomSheet()
            }
        }
    }

    private fun closeBottomSheet() {
        findNavController().popBackStack()
    }
}
