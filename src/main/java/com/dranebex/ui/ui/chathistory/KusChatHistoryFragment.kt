/*
 * Shows the conversation history list, with an optional offline banner, an empty-state view, a
 * no-network view and a new-conversation button, and navigates to a single conversation.
 * onViewCreated observes the view model's LiveData streams and shows or removes views from their
 * values. User actions such as pull-to-refresh, retry, scrolling to the end and button taps call
 * back into fetchConversations or openChat. Each onResume passes the host activity's intent extras
 * to the view model, whose answer comes back through openConversationWithId and leads to
 * navigation. The binding and the adapter data observer live only between onViewCreated and
 * onDestroyView.
 */
package com.dranebex.ui.ui.chathistory

import android.content.res.Configuration
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dranebex.core.models.KusChatAvailability
import com.dranebex.core.models.KusInitialMessage
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.KusUiServiceLocator
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusAdapter
import com.dranebex.ui.databinding.KusFragmentChatHistoryBinding
import com.dranebex.ui.model.KusDescribeAttributes
import com.dranebex.ui.model.KusEventObserver
import com.dranebex.ui.model.KusUIConversation
import com.dranebex.ui.ui.customviews.KusOfflineBannerItem
import com.dranebex.ui.ui.customviews.KusOfflineBannerView
import com.dranebex.ui.utils.extensions.hideKeyboard
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show

internal class KusChatHistoryFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: KusFragmentChatHistoryBinding? = null
    private val binding get() = _binding!!

    /**
     * Assigned in setupRecyclerView, which onViewCreated calls, and read again in onDestroyView to
     * unregister it.
     */
    private lateinit var dataChangeObserver: RecyclerView.AdapterDataObserver

    /**
     * The factory lambda runs on the first access to viewModel and calls requireContext(), so that
     * first access must happen while the fragment is attached.
     */
    private val viewModel by viewModels<KusChatHistoryViewModel> {
        KusChatHistoryViewModelFactory(
            KusUiServiceLocator.chatProvider(),
            KusUiServiceLocator.provideConversationRepository(),
            KusUiServiceLocator.provideNetworkLiveData(requireContext()),
        )
    }

    /**
     * Supplies the new-conversation message, description and title that are forwarded when the
     * view model asks to open a conversation.
     */
    private val safeArgs: KusChatHistoryFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = KusFragmentChatHistoryBinding.inflate(inflater, container, false).also {
        _binding = it
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters before _binding is cleared, because the observer's callbacks read binding
        // and would throw once it is null.
        _binding?.rvConversation?.adapter?.unregisterAdapterDataObserver(dataChangeObserver)
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the intent extras are passed to the view model again each time
        // the screen returns to the foreground.
        binding.root.hideKeyboard()
        val intent = requireActivity().intent
        val bundle = intent.extras
        // Missing extras fall back to -1 and "-1"; with no extras at all the call is openChat(-1,
        // "-1").
        viewModel.openChat(
            bundle?.getInt("pushNotificationId") ?: -1,
            bundle?.getString("openConversationWithId") ?: "-1",
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.openConversationWithId.observe(
            viewLifecycleOwner,
            KusEventObserver { conversationId ->
                KusLog.kusLogDebug("Opening conversation with id $conversationId")
                // Forwards the emitted id together with the navigation arguments, unlike the
                // button and list taps, which pass fewer values.
                openChat(
                    conversationId = conversationId,
                    openNewConversationWithDefaultMessage = safeArgs.openNewConversationWithDefaultMessage,
                    openNewConversationWithDescription = safeArgs.openNewConversationWithDescription,
                    openNewConversationWithTitle = safeArgs.openNewConversationWithTitle,
                )
            },
        )
        with(binding) {
            setupAppBar()
            val conversationAdapter = setupRecyclerView()
            viewModel.historyUiData.observe(viewLifecycleOwner) { data ->
                if (!(data.conversations.isNullOrEmpty() && data.showOfflineBanner == false)) {
                    rvConversation.show()
                    val items =
                        data.conversations?.toMutableList<Any>() ?: mutableListOf()
                    if (data.showOfflineBanner == true) {
                        // The banner always takes position 0, above every conversation.
                        items.add(0, KusOfflineBannerItem())
                    }
                    conversationAdapter.submitList(items)
                } else {
                    rvConversation.remove()
                }
            }
            viewModel.emptyChatHistory.observe(viewLifecycleOwner) { (showEmptyChatHistory, emptyChatHistoryImage) ->
                if (showEmptyChatHistory) {
                    val displayMetrics = requireContext().resources.displayMetrics
                    // Converts the screen height to dp. For example, 2400 px at density 3.0 gives
                    // 800 dp, which selects 162; 1280 px at density 2.0 gives 640 dp, which
                    // selects 98.
                    val screenHeightDp = displayMetrics.heightPixels / displayMetrics.density
                    val emptyChatImageSize = when {
                        screenHeightDp >= 700 -> 162f
                        screenHeightDp >= 550 -> 98f
                        else -> 50f
                    }
                    // Converts the chosen dp size back to pixels; 162 dp at density 3.0 gives 486
                    // px, used for both width and height of the Glide request.
                    val emptyChatImageSizeToPixel = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        emptyChatImageSize,
                        resources.displayMetrics,
                    ).toInt()
                    // The drawable placeholder is shown in the image view while the emitted image
                    // loads.
                    Glide.with(requireContext())
                        .load(emptyChatHistoryImage)
                        .apply(
                            RequestOptions()
                                .override(
                                    emptyChatImageSizeToPixel,
                                    emptyChatImageSizeToPixel,
                                ),
                        )
                        .clone()
                        .placeholder(R.drawable.ic_kus_empty_chat_history)
                        .into(emptyChatView.offlineImage)
                    emptyChatView.root.show()
                } else {
                    emptyChatView.root.remove()
                }
            }
            viewModel.hideNewConversationButton.observe(viewLifecycleOwner) { hideNewConversationButton ->
                if (hideNewConversationButton) {
                    btnNewConversation.remove()
                } else {
                    btnNewConversation.show()
                }
            }
            viewModel.hideNewConversationButtonInEmptyView.observe(viewLifecycleOwner) { hideNewConversationButtonInEmptyView ->
                if (hideNewConversationButtonInEmptyView) {
                    emptyChatView.btnCreateConversation.remove()
                } else {
                    emptyChatView.btnCreateConversation.show()
                }
            }
            viewModel.networkError.observe(viewLifecycleOwner) { networkError ->
                if (networkError) {
                    noNetworkView.root.show()
                } else {
                    noNetworkView.root.remove()
                }
            }
            // A reconnect event refreshes with the same fetchConversations(true) call that retry
            // and pull-to-refresh use; only the end-of-list scroll listener passes false.
            viewModel.tryReconnect.observe(
                viewLifecycleOwner,
                KusEventObserver { tryReconnect ->
                    if (tryReconnect) {
                        viewModel.fetchConversations(true)
                    }
                },
            )
            emptyChatView.btnCreateConversation.setOnClickListener {
                openChat()
            }
            noNetworkView.retryConversation.setOnClickListener {
                viewModel.fetchConversations(true)
            }
            viewModel.swipeRefreshValue.observe(viewLifecycleOwner) { refreshing ->
                conversationListSwipeRefresh.isRefreshing = refreshing
            }
            conversationListSwipeRefresh.setOnRefreshListener {
                KusLog.kusLogDebug("onRefresh called from KUS Conversation")
                viewModel.fetchConversations(true)
            }
            btnNewConversation.setOnClickListener {
                openChat()
            }
            // Only KUS_ONLINE gets the new-conversation label, and any other availability value
            // gets the leave-a-message label. Both buttons always receive the same text.
            viewModel.chatAvailability.observe(viewLifecycleOwner) { chatAvailability ->
                when (chatAvailability) {
                    KusChatAvailability.KUS_ONLINE -> {
                        btnNewConversation.text = getString(R.string.kus_new_conversation)
                        emptyChatView.btnCreateConversation
                            .text = getString(R.string.kus_new_conversation)
                    }
                    else -> {
                        btnNewConversation.text = getString(R.string.kus_leave_a_message)
                        emptyChatView.btnCreateConversation
                            .text = getString(R.string.kus_leave_a_message)
                    }
                }
            }
            // A null or blank greeting leaves the existing text in place, such as the greeting set
            // from chat settings in setupAppBar. Whichever of the two observers emits last wins.
            viewModel.greetingText.observe(viewLifecycleOwner) {
                if (!it.isNullOrBlank()) {
                    motionToolbar?.greeting?.text = it
                }
            }
            viewModel.waitingText.observe(viewLifecycleOwner) {
                if (!it.isNullOrBlank()) {
                    motionToolbar?.waiting?.text = it
                }
            }
            viewModel.dranebexBranding.observe(viewLifecycleOwner) {
                if (it) {
                    dranebexWatermark.show()
                } else {
                    dranebexWatermark.remove()
                }
            }
        }
    }

    private fun setupAppBar() {
        // The nullable views in this binding exist only in some layout variants. A tap here
        // finishes the whole host activity, not just this fragment.
        binding.min?.setOnClickListener {
            requireActivity().finish()
        }
        binding.appbarLayout.background = null
        // Settings without data are ignored. The avatar and greeting are set only in portrait,
        // while the title is set in every orientation where that view exists.
        viewModel.chatSettings.observe(viewLifecycleOwner) { chatSettings ->
            chatSettings.dataOrNull?.let { settings ->
                if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    binding.motionToolbar?.teamAvatar?.setAvatarView(
                        settings.teamName,
                        settings.teamIconUrl,
                    )
                    binding.motionToolbar?.greeting?.text = settings.greeting
                }
                binding.title?.text = settings.teamName
            }
        }
    }

    private fun setupRecyclerView(): KusAdapter {
        // A tapped conversation navigates with only its id, without the new-conversation
        // arguments.
        val conversationItemListener = object : KusConversationItemViewHolder.ConversationItemListener {
            override fun onClick(conversation: KusUIConversation) {
                openChat(conversationId = conversation.id)
            }
        }
        // The adapter gets one view for the offline banner item and one for conversation items,
        // matching the mixed list submitted in the history observer.
        val conversationAdapter = KusAdapter.createInstance(
            KusOfflineBannerView(),
            KusConversationItemView(conversationItemListener, viewLifecycleOwner),
        )
        with(binding.rvConversation) {
            // Draws a vertical divider between list rows.
            addItemDecoration(
                DividerItemDecoration(this@KusChatHistoryFragment.context, DividerItemDecoration.VERTICAL),
            )
            this.adapter = conversationAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Loads more when the list cannot scroll further down and has just come to
                    // rest. A list too short to scroll also meets this condition whenever its
                    // scroll state becomes idle.
                    if (!recyclerView.canScrollVertically(1) &&
                        newState == RecyclerView.SCROLL_STATE_IDLE
                    ) {
                        viewModel.fetchConversations(false)
                    }
                }
            })
        }
        dataChangeObserver = object : RecyclerView.AdapterDataObserver() {
            // Any adapter change, including a submitted list or an inserted banner, scrolls the
            // list back to the top, except items inserted below the top, such as a loaded page.
            override fun onChanged() = binding.rvConversation.scrollToPosition(0)
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = binding.rvConversation.scrollToPosition(0)
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) = binding.rvConversation.scrollToPosition(0)
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (positionStart == 0) binding.rvConversation.scrollToPosition(0)
            }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = binding.rvConversation.scrollToPosition(0)
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = binding.rvConversation.scrollToPosition(0)
        }
        // Registered here and removed in onDestroyView, so each created view has one observer
        // attached to its adapter.
        conversationAdapter.registerAdapterDataObserver(dataChangeObserver)
        return conversationAdapter
    }

    /**
     * Button taps pass no arguments, list taps pass only an id, and the view model's open event
     * passes an id plus the navigation arguments.
     */
    private fun openChat(
        conversationId: String? = null,
        openNewConversationWithDefaultMessage: KusInitialMessage? = null,
        openNewConversationWithDescription: KusDescribeAttributes? = null,
        openNewConversationWithTitle: String? = null,
    ) {
        // launchSingleTop keeps a second copy of the conversation destination from stacking when
        // it is already on top. Any navigation exception is logged at info level and swallowed,
        // for example the IllegalArgumentException thrown when the current destination has no such
        // action after a rapid second tap.
        try {
            findNavController().navigate(
                KusChatHistoryFragmentDirections.actionOpenConversation(
                    openNewConversationWithDescription,
                    conversationId,
                    openNewConversationWithTitle,
                    openNewConversationWithDefaultMessage,
                ),
                navOptions { launchSingleTop = true },
            )
        } catch (e: Exception) {
            KusLog.kusLogInfo("Error while navigating to conversation", e)
        }
    }
}
