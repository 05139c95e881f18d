/*
 * Shows a bottom sheet where the user walks down a tree of KusMLLChild options and picks a leaf.
 * The navigation argument seeds KusMLLChatViewModel, whose title, back-button flag and child list
 * drive the header and the RecyclerView. Row taps go to addChild and the back button goes to
 * removeChild. When the view model posts a submit event, the chosen KusMllSelection is handed to
 * the previous screen and the sheet pops itself.
 */
package com.dranebex.ui.ui.chat.mll

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dranebex.core.models.chat.KusMLLChild
import com.dranebex.core.models.chat.KusMllSelection
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusAdapter
import com.dranebex.ui.databinding.KusBottomsheetMllBinding
import com.dranebex.ui.model.KusEventObserver
import com.dranebex.ui.ui.chat.itemview.KusMLLItemView
import com.dranebex.ui.ui.chat.itemview.MLLClickListener
import com.dranebex.ui.utils.extensions.hide
import com.dranebex.ui.utils.extensions.hideKeyboard
import com.dranebex.ui.utils.extensions.show

internal class KusMLLBottomSheet : BottomSheetDialogFragment() {

    private lateinit var adapter: KusAdapter
    private lateinit var binding: KusBottomsheetMllBinding
    private lateinit var viewModel: KusMLLChatViewModel
    private lateinit var viewModelFactory: KusMLLChatViewModelFactory
    /**
     * Parsed lazily from the fragment's arguments through KusMLLBottomSheetArgs.fromBundle, which
     * throws if mll_child is missing or null.
     */
    private val safeArgs: KusMLLBottomSheetArgs by navArgs()

    override fun getTheme(): Int {
        return R.style.KusAppTheme_BottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModelFactory = KusMLLChatViewModelFactory(safeArgs.mllChild)
        // The provider is scoped to this fragment, so an existing view model is reused after
        // recreation. The factory, and with it the navigation argument, is used only when no
        // instance exists yet, so the user's depth in the tree is kept.
        viewModel = ViewModelProvider(this, viewModelFactory).get(KusMLLChatViewModel::class.java)
        binding = KusBottomsheetMllBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        val dialog = dialog
        if (null != dialog) {
            val bottomSheet =
                dialog.findViewById<View>(R.id.design_bottom_sheet)
            // Make height wrap_content
            bottomSheet?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            val behaviour = BottomSheetBehavior.from(bottomSheet!!)
            val root: View = binding.root
            // Once laid out, use the content height as the peek height
            binding.root.viewTreeObserver?.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    try {
                        // The listener is removed first so the peek height is set once, from the
                        // first layout pass, and not again on later relayouts. Because the height
                        // is wrap_content, using the content height as the peek height lets the
                        // collapsed sheet show all of its content.
                        root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        behaviour.peekHeight = root.height
                        view?.requestLayout()
                    } catch (e: Exception) {
                        // Failures are only logged, and the sheet keeps the peek height it already
                        // had.
                        KusLog.kusLogDebug("Error setting bottom sheet peek height ${e.localizedMessage}")
                    }
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAdapter()

        binding.back.setOnClickListener {
            viewModel.removeChild()
        }

        binding.close.setOnClickListener {
            closeBottomSheet(binding.root, null)
        }

        viewModel.title.observe(viewLifecycleOwner, {
            binding.title.text = it
        })

        viewModel.showBackButton.observe(viewLifecycleOwner, {
            if (it) binding.back.show() else binding.back.hide()
        })

        viewModel.children.observe(viewLifecycleOwner, {
            // An empty or null list is not submitted, so the rows already shown stay in place.
            if (!it.isNullOrEmpty()) {
                adapter.submitList(it)
            }
        })

        // The view model posts this when a node without children is chosen, and that includes the
        // starting node.
        viewModel.mllSubmitEvent.observe(viewLifecycleOwner, KusEventObserver {
            closeBottomSheet(binding.root, it)
        })
    }

    private fun closeBottomSheet(view: View, data: KusMllSelection?) {
        view.hideKeyboard()
        val nav = findNavController()

        // The selection must be stored before popBackStack, while previousBackStackEntry still
        // points to the screen that opened this sheet. That screen finds it under the key
        // mllSelection. The close button passes null, so nothing is stored.
        data?.let {
            nav.previousBackStackEntry?.savedStateHandle?.set("mllSelection", it)
        }
        nav.popBackStack()
    }

    /**
     * Each tapped row goes to addChild, which either goes down into the row or submits it if it is
     * a leaf. viewModel is read only on click, after onCreateView has set it.
     */
    private val mllClickListener = object : MLLClickListener {
        override fun mllClicked(data: KusMLLChild) {
            viewModel.addChild(data)
        }
    }

    /**
     * Runs from onViewCreated, once binding exists. Each row is rendered with KusMLLItemView, and
     * a vertical divider decoration separates the rows.
     */
    private fun setupAdapter() {
        adapter = KusAdapter.createInstance(
            KusMLLItemView(mllClickListener)
        )
        binding.rvMll.adapter = adapter
        binding.rvMll.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
    }
}
