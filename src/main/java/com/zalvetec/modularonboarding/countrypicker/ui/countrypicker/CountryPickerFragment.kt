/*
 * Shows a searchable list of countries and returns the chosen one to the hosting activity. User
 * actions go to the view model as intents, and the states it emits are drawn by showing or hiding
 * the list, the button stack, the error view and the empty-search message. onViewCreated wires the
 * back and toolbar listeners, the search item and the adapter, and only then starts collecting
 * state, because the state handlers use the binding and the adapter. The activity is finished
 * through CountryPickerActivityContract, either cancelled or with the picked country's name and
 * ISO-2 code.
 */
package com.zalvetec.modularonboarding.countrypicker.ui.countrypicker

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.zalvetec.common.ui.provider.CountryFlagProvider
import com.zalvetec.common.ui.provider.CountryNameProvider
import com.zalvetec.design.ContextExtensions.getThemeAttrDimen
import com.zalvetec.design.ViewExtensions.updateMargins
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.modularonboarding.countrypicker.R
import com.zalvetec.modularonboarding.countrypicker.databinding.FragmentCountryPickerBinding
import com.zalvetec.modularonboarding.countrypicker.model.CountryItem
import com.zalvetec.modularonboarding.countrypicker.ui.countrypicker.adapter.CountryPickerAdapter
import com.zalvetec.navigation.onboarding_country_picker.CountryPickerActivityContract
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CountryPickerFragment : Fragment(R.layout.fragment_country_picker) {

    private val viewModel: CountryPickerViewModel by viewModel()
    private val binding: FragmentCountryPickerBinding by FragmentViewBindingDelegate(this, FragmentCountryPickerBinding::bind)
    private val args: CountryPickerFragmentArgs by navArgs()

    /**
     * Assigned only in setupAdapter; onLoaded and onSearch read it, so using it before
     * setupAdapter has run would throw UninitializedPropertyAccessException.
     */
    private lateinit var adapter: CountryPickerAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupSearchView()
        setupAdapter()
        // Called last so that the listeners, the search view and the adapter all exist before the
        // first state is rendered.
        onStateListener()
    }

    private fun onStateListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            // With CREATED on the view lifecycle, collection starts at once and stops when the
            // view is destroyed. collectLatest cancels the handling of a state as soon as a newer one
            // arrives.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.state.collectLatest { state ->
                    when (state) {
                        is CountryPickerState.Init -> {
                            // Receiving Init sends two intents: the download request with the
                            // params from the navigation args, and the screen-view tracking
                            // intent.
                            viewModel.onAction(CountryPickerIntent.DownloadCountries(args.params))
                            viewModel.onAction(CountryPickerIntent.TrackSelectCountryScreen(args.params.analytics))
                        }
                        is CountryPickerState.Error -> onError()
                        is CountryPickerState.Loaded -> onLoaded(state)
                        is CountryPickerState.EmptySearch -> onEmptySearch()
                        is CountryPickerState.Search -> onSearch(state)
                        is CountryPickerState.FinishWithSuccess -> onFinishWithSuccess(
                            country = state.country
                        )
                    }
                }
            }
        }
    }

    private fun setupAdapter() {
        // A tap on a row only sends SelectCountry; the activity is finished later, when the view
        // model emits FinishWithSuccess after the button is pressed.
        adapter = CountryPickerAdapter(
            countryNameProvider = countryNameProvider,
            countFlagProvider = countryFlagProvider,
            onClickListener = { country -> viewModel.onAction(CountryPickerIntent.SelectCountry(country)) }
        )
        binding.countryPickerRecyclerview.animation = null
        binding.countryPickerRecyclerview.adapter = adapter
    }

    private fun setupListeners() {
        // The callback is tied to the view lifecycle, so it is removed when the view is destroyed.
        // Back and the toolbar's navigation icon both finish the activity with a cancelled result.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            CountryPickerActivityContract.finishActivityWithCanceled(requireActivity())
        }
        binding.toolbar.setNavigationOnClickListener {
            CountryPickerActivityContract.finishActivityWithCanceled(requireActivity())
        }
        binding.countyPickerErrorRetry.setOnClickListener {
            // Retry sends the same download intent that Init sends, with the same params.
            viewModel.onAction(CountryPickerIntent.DownloadCountries(args.params))
        }
        binding.countryPickerButton.setOnClickListener {
            viewModel.onAction(CountryPickerIntent.UpdateCountry)
        }
    }

    private fun setupSearchView() {
        val searchItem = binding.toolbar.menu.findItem(R.id.search)
        val searchView = searchItem?.actionView as? SearchView
        searchItem.setOnActionExpandListener(
            object : MenuItem.OnActionExpandListener {
                override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                    viewModel.onAction(CountryPickerIntent.CloseSearch)
                    return true
                }

                // Expanding the search tracks the icon tap and then sends an empty query before
                // any text is typed. Returning true lets the expansion go ahead; collapsing sends
                // CloseSearch instead.
                override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                    viewModel.onAction(CountryPickerIntent.TrackSearchIconClick(args.params.analytics))
                    viewModel.onAction(CountryPickerIntent.Search(""))
                    return true
                }
            }
        )
        searchView?.run {
            queryHint = getString(R.string.county_picker_current_search_hint)
            // Both a submit and every keystroke send Search, and a null query is sent as an empty
            // string.
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    viewModel.onAction(CountryPickerIntent.Search(query ?: ""))
                    return true
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    viewModel.onAction(CountryPickerIntent.Search(newText ?: ""))
                    return true
                }
            })
        }
    }

    /**
     * Shows the list and the button and hides the error and the empty message. Unlike onSearch, it
     * sets the list's top margin to 0.
     */
    private fun onLoaded(state: CountryPickerState.Loaded) = binding.run {
        countryPickerRecyclerview.updateMargins(top = 0)
        countryPickerButtonStack.isVisible = true
        countryPickerRecyclerview.isVisible = true
        countryPickerButton.isVisible = true
        countyPickerError.isVisible = false
        countryPickerEmptyMessage.isVisible = false
        countryPickerButton.isEnabled = state.isButtonEnabled
        adapter.submitList(state.countryPickerItems)

        // The scroll is posted so that it runs on a later pass of the main-thread queue instead of
        // inside the current state handling.
        if (state.scrollToFirstPosition) {
            countryPickerRecyclerview.post {
                binding.countryPickerRecyclerview.scrollToPosition(0)
            }
        }
    }

    private fun onSearch(state: CountryPickerState.Search) = binding.run {
        // In search mode the list is pushed down by the theme's marginGutter dimension, not by 0
        // as in onLoaded.
        countryPickerRecyclerview.updateMargins(top = requireActivity().getThemeAttrDimen(R.attr.marginGutter))
        countryPickerRecyclerview.isVisible = true
        countryPickerButton.isVisible = true
        countryPickerButtonStack.isVisible = true
        countyPickerError.isVisible = false
        countryPickerEmptyMessage.isVisible = false
        countryPickerButton.isEnabled = state.isButtonEnabled
        adapter.submitList(state.items)

        if (state.scrollToFirstPosition) {
            // Rebinds the item at adapter position 1 before the posted scroll to the top.
            adapter.notifyItemChanged(1)
            countryPickerRecyclerview.post {
                binding.countryPickerRecyclerview.scrollToPosition(0)
            }
        }
    }

    /**
     * onError and onEmptySearch hide the list and the button stack and differ only in which
     * message they show. Neither touches the adapter, so the last submitted list remains in it.
     */
    private fun onError() {
        binding.run {
            countryPickerButtonStack.isVisible = false
            countryPickerRecyclerview.isVisible = false
            countryPickerEmptyMessage.isVisible = false
            countyPickerError.isVisible = true
        }
    }

    private fun onEmptySearch() {
        binding.run {
            countryPickerButtonStack.isVisible = false
            countryPickerRecyclerview.isVisible = false
            countyPickerError.isVisible = false
            countryPickerEmptyMessage.isVisible = true
        }
    }

    /**
     * Only the country's name and iso2Code are passed back to the caller in the contract's Result.
     */
    private fun onFinishWithSuccess(country: CountryItem.Country) {
        CountryPickerActivityContract.finishActivityWithResult(
            activity = requireActivity(),
            result = CountryPickerActivityContract.Result(
                name = country.name,
                iso2Code = country.iso2Code
            )
        )
    }

    /**
     * Both providers are resolved from Koin when first read, which happens in setupAdapter, so
     * declaring them at the end of the class does not affect the order in which things happen.
     */
    private val countryNameProvider: CountryNameProvider by inject()

    private val countryFlagProvider: CountryFlagProvider by inject()
}
