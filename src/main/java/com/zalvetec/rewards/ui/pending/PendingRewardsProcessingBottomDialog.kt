/*
 * Shows a bottom sheet explaining how pending rewards are processed; the pending rewards screen
 * opens it through newInstance. The dialog is forced open fully when it is created, and its layout
 * is inflated in onCreateView. In onViewCreated, the title and description are centred and the
 * button is made to close the sheet. It takes no arguments and keeps no state.
 */
package com.zalvetec.rewards.ui.pending

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.rewards.R
import com.zalvetec.rewards.databinding.BottomSheetPendingRewardsProcessingBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * This fragment explains the processing of the rewards.
 */
class PendingRewardsProcessingBottomDialog : BottomSheetDialogFragment() {
    /**
     * The binding is made from the view returned by onCreateView, so it is usable only from
     * onViewCreated onwards.
     */
    private val binding: BottomSheetPendingRewardsProcessingBinding by FragmentViewBindingDelegate(this, BottomSheetPendingRewardsProcessingBinding::bind)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment's default dialog is a
        // BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Setting STATE_EXPANDED opens the sheet at full height instead of its peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    /**
     * The layout is inflated without attaching to the container; the dialog adds it itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(
        R.layout.bottom_sheet_pending_rewards_processing,
        container,
        false,
    )

    /**
     * Sets up the view for a dialog box that displays the status of a pending rewards processing.
     */
    private fun setupView() = with(binding) {
        pendingRewardsProcessingTitle.title.gravity = Gravity.CENTER
        pendingRewardsProcessingTitle.description.gravity = Gravity.CENTER
    }

    /**
     * This method sets up the listeners for the buttons in the dialog.
     */
    private fun setupListeners() = with(binding) {
        // The button only dismisses the sheet; no result is passed back to the opener.
        pendingRewardsProcessingButton.setOnClickListener { dismiss() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupListeners()
    }

    companion object {
        /**
         * No arguments bundle is set, so a recreated instance has nothing to restore.
         */
        fun newInstance() = PendingRewardsProcessingBottomDialog()
    }
}
