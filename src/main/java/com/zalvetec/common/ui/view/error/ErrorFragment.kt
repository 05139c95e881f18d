package com.zalvetec.common.ui.view.error

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalvetec.common.ui.ErrorViewParameter
import com.zalvetec.common.ui.R
import com.zalvetec.common.ui.databinding.FragmentErrorBinding
import com.zalvetec.common.ui.navigation.getParam
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate

/**
 * Full-screen error with the title, body and action label passed under [ErrorViewParameter];
 * the action runs [actionButton], which the opener sets after creating the fragment.
 */
class ErrorFragment : Fragment(R.layout.fragment_error) {

    private val binding by FragmentViewBindingDelegate(this, FragmentErrorBinding::bind)

    var actionButton: () -> Any = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.errorTitle.text = getParam<String>(ErrorViewParameter.TITLE)
        binding.errorBody.text = getParam<String>(ErrorViewParameter.BODY)
        binding.errorAction.text = getParam<String>(ErrorViewParameter.ACTION_1)
        binding.errorAction.setOnClickListener { actionButton() }
    }
}
