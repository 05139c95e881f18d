/*
 * Shows card merchants from the legacy database in a RecyclerView, driven by
 * SampleLegacyDBViewModel's states. onViewCreated attaches the adapter and then subscribes to
 * states. An Init state makes the fragment send LoadCardMerchants itself, so the load starts from
 * the view. Loading, Success and NoResults then switch the progress indicator and the list, and
 * Success passes the merchants to the adapter.
 */
package com.zalvetec.samplemodule.ui.legacydb

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.zalvetec.core.ext.UniflowOfType.onStatesOfType
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.samplemodule.R
import com.zalvetec.samplemodule.databinding.FragmentSampleLegacyDbBinding
import com.zalvetec.samplemodule.model.CardMerchantDetails
import com.zalvetec.samplemodule.ui.adapter.CardMerchantListAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class SampleLegacyDBFragment : Fragment(R.layout.fragment_sample_legacy_db) {

    /**
     * The view model is supplied by Koin.
     */
    private val viewModel: SampleLegacyDBViewModel by viewModel()
    private val binding: FragmentSampleLegacyDbBinding by FragmentViewBindingDelegate(this, FragmentSampleLegacyDbBinding::bind)
    /**
     * Created once with the fragment and reused for every view; its item click callback does
     * nothing.
     */
    private val adapter = CardMerchantListAdapter { }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is set before listening, so a Success state that arrives at once already has
        // a list to fill.
        setupUI()
        onStateListener()
    }

    private fun onStateListener() {
        // Only states of type SampleLegacyDBState reach the handler
        onStatesOfType<SampleLegacyDBState>(viewModel) {
            when (it) {
                is SampleLegacyDBState.Loading -> handleLoading()
                is SampleLegacyDBState.Success -> handleSuccess(it.cardMerchants)
                is SampleLegacyDBState.NoResults -> handleNoResults()
                is SampleLegacyDBState.Init -> viewModel.onAction(SampleLegacyDBIntent.LoadCardMerchants)
            }
        }
    }

    private fun setupUI() {
        binding.recyclerView.adapter = adapter
    }

    private fun handleLoading() {
        binding.progress.isVisible = true
        binding.recyclerView.isVisible = false
    }

    private fun handleSuccess(list: List<CardMerchantDetails>) {
        binding.progress.isVisible = false
        binding.recyclerView.isVisible = true
        adapter.update(list)
    }

    /**
     * Both views are hidden; nothing else on this screen signals the empty result.
     */
    private fun handleNoResults() {
        binding.progress.isVisible = false
        binding.recyclerView.isVisible = false
    }
}
