/*
 * Shows a market label and a feature list driven by SampleGraphQLViewModel states. On view
 * creation the adapter is attached first, then a listener maps each state to the UI: Loading shows
 * the spinner, Success fills label and list, Error hides both and shows a toast. An Init state
 * makes the fragment itself send LoadFeatures, which is how loading starts.
 */
package com.zalvetec.samplemodule.ui.graphql

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.zalvetec.core.ext.UniflowOfType
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.samplemodule.R
import com.zalvetec.samplemodule.databinding.FragmentSampleGraphqlBinding
import com.zalvetec.samplemodule.model.Feature
import com.zalvetec.samplemodule.ui.adapter.FeatureListAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class SampleGraphQLFragment : Fragment(R.layout.fragment_sample_graphql) {

    private val viewModel: SampleGraphQLViewModel by viewModel()

    private val binding: FragmentSampleGraphqlBinding by FragmentViewBindingDelegate(this, FragmentSampleGraphqlBinding::bind)

    // feature clicks are ignored
    private val adapter = FeatureListAdapter(
        onItemClick = { },
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before states are observed, so a Success delivered straight away
        // already has a list to fill.
        setupUI()
        onStateListener()
    }

    private fun setupUI() {
        binding.recyclerView.adapter = adapter
    }

    /**
     * Every observed Init sends LoadFeatures again, so each Init the view model emits starts a new
     * load.
     */
    private fun onStateListener() = UniflowOfType.onStates<SampleGraphQLState>(this, viewModel) { state ->
        when (state) {
            is SampleGraphQLState.Loading -> handleLoading()
            is SampleGraphQLState.Success -> handleSuccess(state.market, state.features)
            is SampleGraphQLState.Error -> handleError(state.errorMessage)
            is SampleGraphQLState.Init -> viewModel.onAction(SampleGraphQLIntent.LoadFeatures)
        }
    }

    private fun handleLoading() {
        binding.progress.isVisible = true
        binding.recyclerView.isVisible = false
    }

    private fun handleSuccess(market:String,features: List<Feature>) {
        binding.progress.isVisible = false
        binding.recyclerView.isVisible = true

        binding.listItemMarketLabel.title.setText(market)
        adapter.update(features)
    }

    private fun handleError(errorMessage: Int) {
        binding.progress.isVisible = false
        binding.recyclerView.isVisible = false

        // errorMessage is passed as a string resource id, matching the Int carried by
        // SampleGraphQLState.Error.
        Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG).show()
    }
}
