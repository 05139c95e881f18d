/*
 * Shows a user's first and last name, which SampleRestViewModel fetches. In onViewCreated it
 * subscribes to the view model's SampleRestState updates. Loading shows the progress indicator.
 * Success hides it and fills two list-item titles, and Error hides it and shows a long toast. The
 * Init state sends the LoadUser intent, so loading starts from the first state the view model
 * emits rather than from a separate call.
 */
package com.zalvetec.samplemodule.ui.rest

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.zalvetec.core.ext.UniflowOfType
import com.zalvetec.core.logs.LOG
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.samplemodule.R
import com.zalvetec.samplemodule.databinding.FragmentSampleRestBinding
import com.zalvetec.samplemodule.model.UserName
import org.koin.androidx.viewmodel.ext.android.viewModel

class SampleRestFragment : Fragment(R.layout.fragment_sample_rest) {

    private val viewModel by viewModel<SampleRestViewModel>()
    private val binding by FragmentViewBindingDelegate(this, FragmentSampleRestBinding::bind)

    /**
     * The progress indicator is hidden before the toast so it does not keep spinning after a
     * failed load.
     */
    private fun handleError(@StringRes errorMessage: Int) {
        binding.progress.isVisible = false
        Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG).show()
    }

    private fun handleLoading() {
        binding.progress.isVisible = true
    }

    private fun handleSuccess(user: UserName) {
        binding.progress.isVisible = false
        binding.listItemUserName.title.setText(user.firstName)
        binding.listItemUserSurname.title.setText(user.lastName)
    }

    private fun onStateListener() {
        // Only states of type SampleRestState reach the handler
        with(UniflowOfType) {
            onStatesOfType<SampleRestState>(viewModel) { state ->
                LOG.i("$TAG: Example Info Log State ${state::class.java.superclass.simpleName}.${state::class.simpleName}")
                LOG.e("$TAG: Example Error Log State ${state::class.java.superclass.simpleName}.${state::class.simpleName}")
                // Init asks the view model to load, which replaces Init with Loading, so one
                // LoadUser is sent per Init state.
                when (state) {
                    is SampleRestState.Loading -> handleLoading()
                    is SampleRestState.Success -> handleSuccess(state.user)
                    is SampleRestState.Error -> handleError(state.errorMessage)
                    is SampleRestState.Init -> viewModel.onAction(SampleRestIntent.LoadUser)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subscription starts only once the view exists, because every handler writes to the
        // binding.
        onStateListener()
    }

    private companion object {

        const val TAG = "SampleRestFragment"
    }
}
