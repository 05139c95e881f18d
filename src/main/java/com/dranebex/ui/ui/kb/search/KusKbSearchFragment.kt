/*
 * Shows a searchable list of knowledge-base articles. Submitting a non-blank query calls the view
 * model's search. LiveData observers tied to the view lifecycle then show or remove the result
 * list, the empty-result view, the network-error view and the offline banner. Tapping an article
 * navigates with its id through KusKbSearchFragmentDirections. The binding exists only between
 * onCreateView and onDestroyView, so all setup runs from onViewCreated.
 */
package com.dranebex.ui.ui.kb.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.dranebex.core.DranebexCore
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.KusUiServiceLocator
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusAdapter
import com.dranebex.ui.databinding.KusFragmentKbSearchBinding
import com.dranebex.ui.model.KusEventObserver
import com.dranebex.ui.ui.customviews.KusTextItem
import com.dranebex.ui.ui.customviews.KusTextItemView
import com.dranebex.ui.ui.kb.itemview.KbArticleItemListener
import com.dranebex.ui.ui.kb.itemview.KusKbArticleItemView
import com.dranebex.ui.utils.extensions.forceShowKeyboard
import com.dranebex.ui.utils.extensions.hideKeyboard
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController

/**
 * Provides functionality and views to allow the user to search for Kb articles.
 */
internal class KusKbSearchFragment : Fragment() {

    /**
     * Cleared in onDestroyView so the fragment does not keep the destroyed view tree; reading
     * binding outside that window throws.
     */
    private var _binding: KusFragmentKbSearchBinding? = null
    private val binding get() = _binding!!

    /**
     * Created lazily on first access; the factory calls requireContext, so that first access must
     * happen while the fragment is attached.
     */
    private val viewModel: KusKbSearchViewModel by viewModels {
        KusKbSearchViewModelFactory(
            DranebexCore.getInstance().kusKbProvider(),
            KusUiServiceLocator.provideNetworkLiveData(
                requireContext()
            )
        )
    }

    /**
     * Setup recycler view adapter
     */
    private fun setupAdapter() {
        val articleListener = object : KbArticleItemListener {
            override fun onClick(article: KusKbArticle) {
                // Any exception from building or running the navigation is logged instead of
                // escaping the click handler.
                try {
                    val action = KusKbSearchFragmentDirections
                        .actionOpenArticle(article.id)
                    findNavController().navigate(action)
                } catch (e: Exception) {
                    KusLog.kusLogInfo("Error while navigating to article from search", e)
                }
            }
        }
        // The adapter is given both an article item view and a text item view, so one list can mix
        // articles with the trailing text row.
        val adapter = KusAdapter.createInstance(
            KusKbArticleItemView(articleListener),
            KusTextItemView()
        )
        binding.rvSearchArticles.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
        binding.rvSearchArticles.adapter = adapter
        // A null or empty result removes the recycler from the layout; any non-empty result shows
        // it and submits the items.
        viewModel.articles.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                binding.rvSearchArticles.show()
                // Example: 150 articles become 151 items, the last being a text row with the
                // 100-plus-results string; 100 or fewer are submitted unchanged.
                if (it.size > 100) {
                    val items = it
                        .toMutableList()
                        .plus(
                            KusTextItem(
                                resources.getString(R.string.kus_100_plus_results)
                            )
                        )
                    adapter.submitList(items)
                } else {
                    adapter.submitList(it)
                }
            } else {
                binding.rvSearchArticles.remove()
            }
        }
    }

    private fun setupAppbar() {
        val navController = findNavController()
        val navGraph = navController.graph
        val appBarConfiguration = AppBarConfiguration(navGraph)
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)
        // Every menu click is reported as handled; only close_chat acts, and it finishes the whole
        // activity rather than popping this screen.
        binding.toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.close_chat) {
                requireActivity().finish()
            }
            true
        }
    }

    private fun setupObservers() {
        viewModel.noResult.observe(viewLifecycleOwner) {
            if (it) {
                binding.emptySearchView.root.show()
            } else {
                binding.emptySearchView.root.remove()
            }
        }
        viewModel.networkError.observe(viewLifecycleOwner) {
            if (it) {
                binding.noNetworkView.root.show()
            } else {
                binding.noNetworkView.root.remove()
            }
        }
        viewModel.networkConnected.observe(viewLifecycleOwner) { isConnected ->
            if (isConnected) {
                binding.offlineBanner.root.remove()
            } else {
                binding.offlineBanner.root.show()
            }
        }
        // For a true reconnect event, search reruns with the text currently in the search view,
        // without the trim and blank check used on submit.
        viewModel.tryReconnect.observe(viewLifecycleOwner, KusEventObserver<Boolean> { reconnect ->
            if (reconnect) {
                viewModel.search(binding.searchArticlesView.query.toString())
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = KusFragmentKbSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The keyboard is hidden before the binding is cleared, because binding.root cannot be
        // read afterwards.
        binding.root.hideKeyboard()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Also hidden on pause so the keyboard does not stay up when this screen is no longer in
        // front.
        binding.root.hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has set the binding, which every setup step reads.
        setupAppbar()
        setupAdapter()
        setupObservers()
        binding.searchArticlesView.setOnQueryTextListener(object :
            androidx.appcompat.widget.SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                KusLog.kusLogDebug("Kb search $query")
                query?.let {
                    // Null or blank queries are ignored; others are trimmed, so "  pump " searches
                    // for "pump".
                    if (!it.isBlank()) {
                        viewModel.search(it.trim())
                    }
                }
                return true
            }

            // Search runs only on submit, not on each keystroke.
            override fun onQueryTextChange(newText: String?): Boolean {
                return true
            }
        })
        // The keyboard is forced open only when the search view already holds focus.
        if (binding.searchArticlesView.hasFocus()) {
            binding.searchArticlesView.forceShowKeyboard()
        }
    }
}
