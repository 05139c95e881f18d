/*
 * Shows the activation success screen with the action bar hidden. Its continue button sets
 * RESULT_OK on the host activity and finishes it, so the caller that started that activity gets a
 * success result.
 */
package com.zalvetec.activatecard.enterlastdigits

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.zalvetec.activatecard.R
import com.zalvetec.activatecard.databinding.ActivateCurveSuccessFragmentBinding
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate

class ActivateCurveSuccessFragment : Fragment(R.layout.activate_curve_success_fragment) {

    private val binding by FragmentViewBindingDelegate(this, ActivateCurveSuccessFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast assumes the host is an AppCompatActivity; with no activity attached, hiding the
        // bar is skipped.
        activity?.let {
            it as AppCompatActivity
        }?.supportActionBar?.hide()

        binding.continueButton.setOnClickListener {
            // The result must be set before finish() or the caller would not receive it.
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }
}
