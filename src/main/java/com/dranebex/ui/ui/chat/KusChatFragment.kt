package com.dranebex.ui.ui.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusKObjectAction
import com.dranebex.core.models.chat.KusMLLChild
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.models.chat.KusMllSelection
import com.dranebex.ui.KusUiServiceLocator
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusAdapter
import com.dranebex.ui.databinding.KusFragmentChatBinding
import com.dranebex.ui.model.ChatMessageItemListener
import com.dranebex.ui.model.KusUIChatMessage
import com.dranebex.ui.model.KusQuickReply
import com.dranebex.ui.model.KusUIChatMessageState
import com.dranebex.ui.model.QuickReplyClickListener
import com.dranebex.ui.ui.chat.itemview.KusOtherChatMessageItemView
import com.dranebex.ui.ui.chat.itemview.KusQuickReplyItemViewHolder
import com.dranebex.ui.ui.chat.itemview.KusSelfChatMessageItemView
import com.dranebex.ui.ui.chat.mll.KusMLLBottomSheetArgs

/**
 * The chat screen: the chat's messages, newest last, and a field to write to support. Opened on a
 * conversation's id, or on a draft id for a new chat that the first message creates.
 */
internal class KusChatFragment : Fragment() {

    private var _binding: KusFragmentChatBinding? = null
    private val binding get() = _binding!!

    private val viewModel by viewModels<KusChatViewModel> {
        KusChatViewModelFactory(
            conversationId = arguments?.getString(ARG_CONVERSATION_ID),
            title = arguments?.getString(ARG_TITLE),
            defaultMessage = arguments?.getParcelable("openNewConversationWithDefaultMessage"),
            describeAttributes = arguments?.getParcelable("openNewConversationWithDescription"),
            chatProvider = KusUiServiceLocator.chatProvider(),
            chatPoller = KusUiServiceLocator.provideChatPoller(),
            pollerConfigProvider = KusUiServiceLocator.providePollerConfigProvider(),
            chatMessageRepository = KusUiServiceLocator.provideChatMessageRepository(),
            kbRepository = KusUiServiceLocator.provideKbRepository(),
            networkMonitor = KusUiServiceLocator.provideNetworkLiveData(requireContext()),
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        KusFragmentChatBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val messageListener = object : ChatMessageItemListener {
            override fun onClick(message: KusUIChatMessage) {
                if (message is KusUIChatMessage.SelfChatMessage && message.state == KusUIChatMessageState.FAILED) {
                    viewModel.deleteLocalMessages(listOf(message))
                    viewModel.sendMessage(message.body.orEmpty())
                }
            }
        }
        val adapter = KusAdapter.createInstance(KusSelfChatMessageItemView(messageListener), KusOtherChatMessageItemView())
        binding.rvChat.layoutManager = LinearLayoutManager(requireContext()).apply { stackFromEnd = true }
        binding.rvChat.adapter = adapter
        // The last agent message's answers show between the messages and the input.
        val quickReplyRow = KusQuickReplyItemViewHolder.from(binding.root).also { binding.root.addView(it.itemView, 2) }
        viewModel.chatUiData.observe(viewLifecycleOwner) { data ->
            val rows = data.chatMessages.filter { it !is KusUIChatMessage.KusChatEvent } + data.localMessages
            adapter.submitList(rows) { if (rows.isNotEmpty()) binding.rvChat.scrollToPosition(rows.size - 1) }
            val quickReply = data.quickReply as? KusQuickReply
            quickReplyRow.itemView.isVisible = quickReply != null
            quickReply?.let { quickReplyRow.bind(it, quickReplyListener) }
        }
        // A choice made deeper in a multi-level list comes back from KusMLLBottomSheet.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<KusMllSelection>("mllSelection")
            ?.observe(viewLifecycleOwner) { viewModel.sendMessage(it.displayName) }
        viewModel.inputLocked.observe(viewLifecycleOwner) { locked ->
            binding.etMessage.isEnabled = !locked
            binding.btnSend.isEnabled = !locked
        }
        viewModel.tryReconnect.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() == true) viewModel.retryFetchConversation()
        }
        // A chat that is open on the server can be ended (KusEndChatBottomSheet asks first).
        viewModel.conversation.observe(viewLifecycleOwner) { result ->
            binding.btnEndChat.isVisible = result is KusResult.Success && !result.data.isConversationClosed
        }
        binding.btnEndChat.setOnClickListener {
            val conversationId = viewModel.conversation.value?.dataOrNull?.id ?: return@setOnClickListener
            findNavController().navigate(R.id.action_open_end_chat, bundleOf("conversationId" to conversationId))
        }
        binding.etMessage.doAfterTextChanged { if (!it.isNullOrBlank()) viewModel.onTyping() }
        binding.btnSend.setOnClickListener {
            viewModel.sendMessage(binding.etMessage.text.toString())
            binding.etMessage.text.clear()
        }
    }

    /** Each answer is sent as the customer's message; a multi-level list's option with options below opens them. */
    private val quickReplyListener = object : QuickReplyClickListener {
        override fun chipSelected(action: KusMessageAction) = viewModel.sendMessage(action.displayText)
        override fun kbChipSelected(action: KusMessageAction, quickReply: KusQuickReply) = viewModel.sendMessage(action.displayText)
        override fun answerFeedbackChipSelected(action: KusMessageAction, quickReply: KusQuickReply) =
            viewModel.sendMessage(action.displayText)
        override fun listActionSelected(action: KusKObjectAction) = viewModel.sendMessage(action.displayText)
        override fun mllChipSelected(child: KusMLLChild, quickReply: KusQuickReply) {
            if (child.children.isNullOrEmpty()) {
                viewModel.sendMessage(child.displayName)
            } else {
                findNavController().navigate(R.id.action_open_mll, KusMLLBottomSheetArgs(child).toBundle())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.markRead(false)
    }

    override fun onPause() {
        viewModel.markRead(true)
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val ARG_CONVERSATION_ID = "conversationId"
        const val ARG_TITLE = "title"
    }
}
