/*
 * Shows a paged list of the offers in one grouped offer, which arrives as JSON in the navigation
 * arguments, with a loading overlay, an error view with retry, and back navigation. Paging data
 * flows from the view model's offersFlow through ListMapper into the paging adapter. The adapter's
 * refresh load state is sent back to the view model as intents, and the view model answers with
 * events that toggle the loading and error views, open an offer detail or finish the activity.
 * Taps, tracking, back press and toolbar up also become intents rather than acting directly.
 */
package com.zalvetec.rewards.ui.offersPagination

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.paging.map
import com.zalvetec.core.json.JsonExt
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.rewards.RewardDetailActivityContract
import com.zalvetec.presenter.ext.ViewPresenterOfType
import com.zalvetec.rewards.R
import com.zalvetec.rewards.databinding.FragmentOffersPagingBinding
import com.zalvetec.rewards.models.PaginationOfferError
import com.zalvetec.rewards.models.PagingGroupedOffer
import com.zalvetec.rewards.ui.shared.adapters.pagingOffer.RewardsListPagingAdapter
import com.zalvetec.rewards.ui.shared.renderer.mappers.ListMapper
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class OffersPaginationFragment : Fragment(R.layout.fragment_offers_paging){

    // The grouped offer passed in the navigation arguments is handed to the view model as a parameter
    private val viewModel: OffersPaginationViewModel by viewModel {
        parametersOf(
            with(JsonExt) { args.groupedOfferJson.fromJson<PagingGroupedOffer>() }
        )
    }
    private val args: OffersPaginationFragmentArgs by navArgs()
    private val binding by FragmentViewBindingDelegate(this, FragmentOffersPagingBinding::bind)
    private val listMapper: ListMapper by inject()

    /**
     * Lazy, so one adapter serves the whole fragment; both callbacks only send intents, leaving
     * navigation and tracking decisions to the view model.
     */
    private val pagingListAdapter by lazy {
        RewardsListPagingAdapter(
            { item -> viewModel.onAction(OffersPaginationIntent.NavigateToOfferDetail(item)) },
            { viewModel.onAction(OffersPaginationIntent.TrackOffer(it)) }
        )
    }

    private fun openOfferDetail(
        offerId: String
    ) {
        RewardDetailActivityContract.startActivity(
            requireContext(),
            RewardDetailActivityContract.Params(offerId)
        )
    }

    private fun onEventListener() {
        with(ViewPresenterOfType) {
            onEventsOfType<OffersPaginationEvent>(viewModel) { event ->
                when (event) {
                    is OffersPaginationEvent.Close -> {
                        // If the fragment is already detached, activity is null and nothing
                        // happens.
                        activity?.finish()
                    }
                    is OffersPaginationEvent.OpenOfferDetail -> openOfferDetail(event.id)
                    is OffersPaginationEvent.DisplayError -> {
                        // The loading overlay is hidden even when showError shows nothing, so an
                        // error of another type leaves both views hidden.
                        binding.offersPagingLoadingViewContainer.isVisible = false
                        showError(event.state)
                    }
                    is OffersPaginationEvent.HideLoading -> {
                        binding.offersPagingLoadingViewContainer.isVisible = false
                    }
                    is OffersPaginationEvent.DisplayLoading -> {
                        binding.offersPagingLoadingViewContainer.isVisible = true
                        // Hiding the error view here means a retry clears the previous error as
                        // soon as the refresh starts loading.
                        binding.errorViewContainer.isVisible = false
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        setupListener()
        onEventListener()
    }

    private fun setupListener() {
        // Collection pauses while the view is below STARTED, and collectLatest drops the mapping
        // of an older PagingData once a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.offersFlow.collectLatest {
                pagingListAdapter.submitData(it.map { offer ->
                    listMapper.createListItem(requireContext(), offer)
                })
            }
        }
        // Only the source refresh state drives the overlay and error view; append states go to the
        // footer added in loadingNetworkStateAdapter.
        pagingListAdapter.addLoadStateListener { loadStates ->
            when (val refresh = loadStates.source.refresh) {
                is LoadState.NotLoading -> {
                    viewModel.onAction(OffersPaginationIntent.HideLoading)
                }
                is LoadState.Loading -> {
                    viewModel.onAction(OffersPaginationIntent.ShowLoading)
                }
                is LoadState.Error -> {
                    viewModel.onAction(OffersPaginationIntent.DisplayError(refresh))
                }
            }
        }

        binding.offersPagingErrorRetry.setOnClickListener {
            // Restarts loading from the first page; the new Loading state then sends ShowLoading,
            // which hides the error view.
            pagingListAdapter.refresh()
        }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            // Disabling the callback first lets the next back press fall through to the default
            // handling; the callback is removed with the view lifecycle.
            isEnabled = false
            viewModel.onAction(OffersPaginationIntent.GoBack)
        }
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onAction(OffersPaginationIntent.GoBack)
        }
    }

    private fun setupToolbar() {
        // The cast throws if the host activity is not an AppCompatActivity.
        with(activity as AppCompatActivity) {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.apply {
                // The JSON is parsed again here, and the grouped offer's name becomes the title.
                title = with(JsonExt) { args.groupedOfferJson.fromJson<PagingGroupedOffer>() }.name
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.ic_back)
            }
        }
    }

    private val loadingNetworkStateAdapter by lazy {
        // Wraps the paging adapter with a footer that follows its append load state.
        pagingListAdapter.withLoadStateFooter(LoadingNetworkStatePagingAdapter(pagingListAdapter))
    }

    private fun setupUI() {
        setupToolbar()
        // The RecyclerView gets the combined adapter, so list items and the footer share one list.
        binding.recyclerView.adapter = loadingNetworkStateAdapter
    }

    private fun showError(state: LoadState.Error) {
        (state.error as? PaginationOfferError)?.run {
            binding.errorViewContainer.isVisible = true
            binding.offersPagingErrorCollectionView.title.setText(getString(title))
            binding.offersPagingErrorCollectionView.description.setText(getString(description))
        }
    }
}
