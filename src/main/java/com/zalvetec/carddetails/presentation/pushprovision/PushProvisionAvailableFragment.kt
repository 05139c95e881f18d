/*
 * Bottom sheet with two provisioning buttons. A tap calls the target fragment's onActivityResult
 * with the target request code and the matching result code, then dismisses the sheet. The binding
 * is set in onCreateView and used only afterwards, in onViewCreated.
 */
package com.zalvetec.carddetails.presentation.pushprovision

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.zalvetec.carddetails.databinding.FragmentPushProvisionAvailableBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PushProvisionAvailableFragment : BottomSheetDialogFragment() {

    /**
     * Reading this before onCreateView runs throws, because the property is lateinit.
     */
    private lateinit var binding: FragmentPushProvisionAvailableBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPushProvisionAvailableBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The buttons are shown and wired only while an activity is attached. If activity is null,
        // neither listener is set.
        activity?.apply {
            binding.buttonSamsungProvision.isVisible = true
            binding.buttonSamsungProvision.setOnClickListener {
                // Without a target fragment, the choice is dropped, but the sheet still dismisses.
                targetFragment?.onActivityResult(
                    targetRequestCode,
                    SAMSUNG_PAY_RESULT,
                    null
                )
                dismiss()
            }

            binding.buttonGoogleProvision.isVisible = true
            binding.buttonGoogleProvision.setOnClickListener {
                targetFragment?.onActivityResult(
                    targetRequestCode,
                    GOOGLE_PAY_RESULT,
                    null
                )
                dismiss()
            }
        }
    }

    companion object {
        /**
         * The two distinct codes tell the target which button was pressed. The result data is
         * always null.
         */
        const val SAMSUNG_PAY_RESULT = 10
        const val GOOGLE_PAY_RESULT = 11

        fun newInstance() = PushProvisionAvailableFragment()
    }
}
