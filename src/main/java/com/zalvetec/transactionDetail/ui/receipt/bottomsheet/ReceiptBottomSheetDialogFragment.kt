/*
 * Bottom sheet with two receipt picture buttons; each looks up the host's Callback, forwards the
 * tap to it, then closes the sheet. onAttach checks that the host supplies the Callback,
 * onCreateView inflates the layout, and onViewCreated wires the buttons once the view exists.
 */
package com.zalvetec.transactionDetail.ui.receipt.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalvetec.core.ext.FragmentExt
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.transactionDetail.R
import com.zalvetec.transactionDetail.databinding.FragmentReceiptBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ReceiptBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * Built from the view that onCreateView returns, so it is read only from setupListeners, which
     * runs after that view exists.
     */
    private val binding by FragmentViewBindingDelegate(this, FragmentReceiptBottomSheetBinding::bind)

    private fun setupListeners() {
        binding.transactionReceiptBottomTakePicture.setOnClickListener {
            // The callback is looked up again on every tap instead of being stored in onAttach,
            // and a missing host throws here too.
            val callback = FragmentExt.findCallback(this, Callback::class.java)
                ?: throw IllegalStateException("Activity or parent Fragment must implement " + Callback::class.java.name)
            callback.onReceiptTakePictureCreated()
            // If the callback throws, this line is not reached and the sheet stays open.
            dismiss()
        }

        binding.transactionReceiptBottomSelectPicture.setOnClickListener {
            val callback = FragmentExt.findCallback(this, Callback::class.java)
                ?: throw IllegalStateException("Activity or parent Fragment must implement " + Callback::class.java.name)
            callback.onReceiptSelectPictureCancelled()
            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must provide the callback before the sheet is used
        if (FragmentExt.findCallback(this, Callback::class.java) == null) {
            throw IllegalStateException("Activity or parent Fragment must implement " + Callback::class.java.name)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_receipt_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached here rather than in onCreateView, so the binding has a view to
        // bind to.
        setupListeners()
    }

    /**
     * The host activity or parent fragment implements this; onAttach and both click handlers throw
     * IllegalStateException without it.
     */
    interface Callback {
        fun onReceiptTakePictureCreated()
        fun onReceiptSelectPictureCancelled()
    }

    companion object {
        const val TAG = "ReceiptBottomSheetDialogFragment"
        /**
         * No arguments Bundle is set, so the sheet carries no state of its own.
         */
        fun newInstance() = ReceiptBottomSheetDialogFragment()
    }
}
