/*
 * Shows a bottom sheet confirming that the survey was sent, with a Done button that closes it.
 */
package com.dranebex.ui.ui.chat.csat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusBottomsheetCsatConfirmationBinding

internal class KusCsatConfirmationBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set in `onCreateView` and read in `onViewCreated`, which the fragment lifecycle always calls
     * after it.
     */
    private lateinit var binding: KusBottomsheetCsatConfirmationBinding

    override fun getTheme(): Int {
        // Applies the app's bottom-sheet style to the dialog.
        return R.style.KusAppTheme_BottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = KusBottomsheetCsatConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Done only dismisses the sheet.
        binding.doneButton.setOnClickListener {
            dismiss()
        }
    }
}
