/*
 * Builds a non-cancelable alert dialog fragment from resource IDs. The builder keeps the optional
 * IDs and packs those that were set into the fragment's arguments, and the fragment reads them
 * back when it creates its dialog. A positive-button click is passed to the hosting activity,
 * which must implement the listener interface.
 */
package com.zalvetec.onboarding_v2.activity.ui

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

// Argument keys shared by the builder and the fragment, so they live in this file.
private const val TITLE_RES = "TITLE_RES"

private const val MESSAGE_RES = "MESSAGE_RES"

private const val POSITIVE_BUTTON_RES = "POSITIVE_BUTTON_RES"

class MaterialAlertDialogFragmentBuilder {
    private var titleRes: Int? = null
    private var messageRes: Int? = null
    private var positiveButtonRes: Int? = null

    fun setTitle(titleRes: Int): MaterialAlertDialogFragmentBuilder = apply {
        this.titleRes = titleRes
    }

    fun setMessage(messageRes: Int): MaterialAlertDialogFragmentBuilder = apply {
        this.messageRes = messageRes
    }

    fun setPositiveButton(positiveButtonRes: Int): MaterialAlertDialogFragmentBuilder = apply {
        this.positiveButtonRes = positiveButtonRes
    }

    fun create(): MaterialDialogFragment {
        val fragment = MaterialDialogFragment()
        val args = Bundle()
        // An unset value is left out of the bundle, since putInt takes a non-null Int.
        titleRes?.let { args.putInt(TITLE_RES, it) }
        messageRes?.let { args.putInt(MESSAGE_RES, it) }
        positiveButtonRes?.let { args.putInt(POSITIVE_BUTTON_RES, it) }
        // Arguments are kept when the system recreates the fragment, so onCreateDialog can still
        // read them.
        fragment.arguments = args
        // Back presses and outside taps won't dismiss it.
        fragment.isCancelable = false
        return fragment
    }
}

class MaterialDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A key the builder never set reads back as 0, the getInt default.
        val titleResId = requireArguments().getInt(TITLE_RES)
        val messageResId = requireArguments().getInt(MESSAGE_RES)
        val positiveButtonResId = requireArguments().getInt(POSITIVE_BUTTON_RES)

        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(titleResId)
            .setMessage(messageResId)
            .setPositiveButton(positiveButtonResId) { _, _ ->
                val activity = requireActivity()
                // The activity is looked up at click time, so a recreated host is found.
                if (activity is MaterialDialogFragmentListener) {
                    activity.onPositiveButtonClicked()
                } else {
                    throw IllegalStateException("Activity does not implement MaterialDialogFragmentListener")
                }
            }
            .create()
    }
}
