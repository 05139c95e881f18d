/*
 * Shows the funding source types a user can add and turns a tapped type into navigation to the
 * matching add screen. A tap goes to the view model, and the event it emits comes back through the
 * event listener, which navigates. Each state pushed to the state listener replaces the adapter's
 * list and sets which of the error, loading and content views are visible. onViewCreated must
 * create the adapter before registering the state listener, since that listener uses the lateinit
 * adapter, and it starts the first load last.
 */
package com.zalvetec.fundingSource.add.sources.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvetec.data.userFeatures.domain.FundingSourceType
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.fundingSource.add.R
import com.zalvetec.fundingSource.add.databinding.FragmentAvailableFundingSourceTypesBinding
import com.zalvetec.presenter.ext.ViewPresenterOfType
import org.koin.androidx.viewmodel.ext.android.viewModel

class AvailableFundingSourceTypesFragment :
    Fragment(R.layout.fragment_available_funding_source_types) {

    private val viewModel: AvailableFundingSourceTypesViewModel by viewModel()

    internal val binding by FragmentViewBindingDelegate(
        this,
        FragmentAvailableFundingSourceTypesBinding::bind
    )

    private fun addCard() {
        findNavController().navigate(
            AvailableFundingSourceTypesFragmentDirections.navigateToAddCard()
        )
    }

    private fun addPayPal() {
        findNavController().navigate(
            AvailableFundingSourceTypesFragmentDirections.navigateToAddPayPal()
        )
    }

    /**
     * Both event types lead to navigation, and the handler is tied to viewLifecycleOwner rather
     * than the fragment, so it follows the view's lifecycle.
     */
    private fun onEventsListeners() {
        with(ViewPresenterOfType) {
            viewLifecycleOwner.onEventsOfType<AvailableFundingSourceTypesEvent>(viewModel) {
                when (it) {
                    AvailableFundingSourceTypesEvent.AddCard -> addCard()
                    AvailableFundingSourceTypesEvent.AddPayPal -> addPayPal()
                }
            }
        }
    }

    private lateinit var typesAdapter: AvailableFundingSourceTypesAdapter

    /**
     * The fragment does not navigate directly on a tap; it asks the view model, whose AddCard or
     * AddPayPal event is handled in onEventsListeners.
     */
    internal fun onFundingSourceTypeClick(fundingSourceType: FundingSourceType) {
        when (fundingSourceType) {
            is FundingSourceType.AddCard -> viewModel.addCard()
            is FundingSourceType.AddPayPal -> viewModel.addPayPal()
        }
    }

    private fun onStateListeners() {
        with(ViewPresenterOfType) {
            viewLifecycleOwner.onStatesOfType<AvailableFundingSourceTypesState>(viewModel) { state ->
                typesAdapter.submitList(state.types)
                // For Idle, only content shows; for Error, the error view and content both show;
                // for Loading, only the loading view shows.
                binding.error.isVisible =
                    state.status == AvailableFundingSourceTypesState.Status.Error
                binding.loading.isVisible =
                    state.status == AvailableFundingSourceTypesState.Status.Loading
                binding.content.isVisible =
                    state.status != AvailableFundingSourceTypesState.Status.Loading
            }
        }
    }

    private fun setupUi() {
        // The adapter is created here rather than at declaration, and it has to exist before
        // onStateListeners runs, because the state handler calls submitList on it.
        typesAdapter = AvailableFundingSourceTypesAdapter(::onFundingSourceTypeClick)
        binding.list.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = typesAdapter
        }
        // Retry reruns the same load that onViewCreated starts, and the result comes back through
        // the state listener.
        binding.retry.setOnClickListener {
            viewModel.load()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        onStateListeners()
        onEventsListeners()
        viewModel.load()
    }
}
