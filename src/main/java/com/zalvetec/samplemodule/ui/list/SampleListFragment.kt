/*
 * Shows the sample item list. Once the view exists, it observes SampleListViewModel states: Init
 * asks the view model to load, Loading shows the progress indicator, Success shows the list, and
 * Error leaves the screen as it is. Tapping an item sends ShowItem with its id to the shared view
 * model, which Koin scopes to the host activity, rather than to this fragment's own view model.
 */
package com.zalvetec.samplemodule.ui.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalvetec.core.ext.UniflowOfType
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.samplemodule.R
import com.zalvetec.samplemodule.databinding.FragmentSampleListBinding
import com.zalvetec.samplemodule.model.SampleItem
import com.zalvetec.samplemodule.ui.SampleViewIntent
import com.zalvetec.samplemodule.ui.SampleViewModel
import com.zalvetec.samplemodule.ui.adapter.SampleListAdapter
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class SampleListFragment : Fragment(R.layout.fragment_sample_list) {
    private val sharedViewModel: SampleViewModel by sharedViewModel()

    private val vm: SampleListViewModel by viewModel()

    private val adapter = SampleListAdapter()

    private val binding by FragmentViewBindingDelegate(this, FragmentSampleListBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupStates()
        setupAdapter()
    }

    private fun setupStates() {
        UniflowOfType.onStates<SampleListState>(
            this,
            vm,
        ) {
                // Init triggers the load, so the first state a new observer sees starts the fetch.
                when (it) {
                    is SampleListState.Loading -> handleLoading()
                    is SampleListState.Success -> handleSuccess(it.list)
                    is SampleListState.Init -> vm.onAction(SampleListIntent.LoadSampleList)
                    is SampleListState.Error -> {
                    }
                }
            }
    }

    private fun setupAdapter() {
        // Clicks are passed by id to the shared view model instead of being handled inside this
        // fragment.
        adapter.onClickListener = {
            sharedViewModel.onAction(SampleViewIntent.ShowItem(it.id))
        }
        binding.recyclerView.adapter = adapter
    }

    private fun handleLoading() {
        // Hiding the list while loading keeps old items from showing beside the progress
        // indicator.
        binding.progress.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
    }

    private fun handleSuccess(list: List<SampleItem>) {
        binding.progress.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        adapter.submitList(list)
    }
}
