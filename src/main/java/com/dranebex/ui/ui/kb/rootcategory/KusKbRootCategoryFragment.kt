/*
 * Shows the knowledge-base root category as one list of articles and subcategories, with a toolbar
 * and status overlays. onCreateView inflates the binding, and onViewCreated then sets up the app
 * bar, the list adapter and the flow collectors. The view model's pageResults feed the adapter.
 * Its flows switch the spinner, empty view, no-network view, offline banner and watermark on and
 * off. The retry button and reconnect events both call fetchRootCategory. The binding exists only
 * between onCreateView and onDestroyView, so all later access uses safe calls.
 */
package com.dranebex.ui.ui.kb.rootcategory

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.dranebex.core.DranebexCore
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.KusUiServiceLocator
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusAdapter
import com.dranebex.ui.databinding.KusFragmentKbRootCategoryBinding
import com.dranebex.ui.ui.kb.itemview.KbArticleItemListener
import com.dranebex.ui.ui.kb.itemview.KbCategoryItemListener
import com.dranebex.ui.ui.kb.itemview.KusKbArticleItemView
import com.dranebex.ui.ui.kb.itemview.KusKbCategoryItemView
import com.dranebex.ui.utils.extensions.hideKeyboard
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class KusKbRootCategoryFragment : Fragment() {

    private var _binding: KusFragmentKbRootCategoryBinding? = null
    private val binding: KusFragmentKbRootCategoryBinding? get() = _binding

    /**
     * Built lazily by the factory on first access, which happens in setupAppBar. requireContext
     * here needs the fragment to be attached at that point.
     */
    private val viewModel: KusKbRootCategoryViewModel by viewModels {
        KusKbViewModelFactory(
            DranebexCore.instance.kusKbProvider(),
            DranebexCore.instance.kusChatProvider(),
            KusUiServiceLocator.provideNetworkLiveData(requireContext())
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            KusFragmentKbRootCategoryBinding.inflate(
                inflater, container, false
            )
        // Cannot be null here, since _binding was assigned just above.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here. Listeners and
        // collectors that fire later reach binding?. and do nothing.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Hides any keyboard still open, for example one left over from another screen, each time
        // the fragment resumes.
        binding?.root?.hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAppBar()
        setupAdapter()
        setupObservers()

        // The no-network view's retry button asks for the root category again.
        binding?.noNetworkView?.retryConversation?.setOnClickListener {
            viewModel.fetchRootCategory()
        }
    }

    private fun openSearch(){
        // navigate throws if the current destination has no such action, for example after a fast
        // double tap. The exception is logged instead of crashing.
        try {
            val action = KusKbRootCategoryFragmentDirections.actionFromCategoryToSearch()
            findNavController().navigate(action)
        }catch (e: Exception){
            KusLog.kusLogInfo("Error while navigating to Search from category", e)
        }
    }

    private fun setupAppBar() {
        // The current chat settings value is read once, so the team name and avatar reflect the
        // settings at view creation.
        val chatSettings = viewModel
            .chatSettings.value
            .dataOrNull
        val orientation = resources.configuration.orientation

        // Portrait uses the custom search toolbar with an avatar, a search bar and a minimise
        // button. Any other orientation uses the plain toolbar and its menu items.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding?.searchToolbar?.apply {
                teamAvatar.setAvatarView(chatSettings?.teamName, chatSettings?.teamIconUrl)
                title.text = chatSettings?.teamName
                min.setOnClickListener {
                    // Minimising finishes the whole host activity, not just this fragment.
                    requireActivity().finish()
                }
                searchBar.setOnClickListener {
                    openSearch()
                }
                searchButton.setOnClickListener {
                    openSearch()
                }
            }
        } else {
            binding?.toolbar?.apply {
                title = chatSettings?.teamName
                setOnMenuItemClickListener { menuItem ->
                    when (menuItem.itemId) {
                        R.id.close_chat -> requireActivity().finish()
                        R.id.kb_search -> openSearch()
                    }
                    // Returns true for every menu item, including ids not matched above, so each
                    // click counts as handled.
                    true
                }
            }
        }
    }

    private fun setupAdapter() {
        // One item view is given per row type, with categories leading to subcategories and
        // articles leading to the article screen.
        val adapter = KusAdapter.createInstance(
            KusKbCategoryItemView(object: KbCategoryItemListener {
                override fun onClick(category: KusKbCategory) {
                    try {
                        val action = KusKbRootCategoryFragmentDirections.actionFromCategoryToSubCategory(category.id)
                        findNavController().navigate(action)
                    } catch (e: Exception) {
                        KusLog.kusLogInfo("Error while navigating to Sub category from category", e)
                    }
                }
            }),
            KusKbArticleItemView(object: KbArticleItemListener{
                override fun onClick(article: KusKbArticle) {
                    try {
                        // A null articleId throws at the !!, and the catch below logs it, so no
                        // navigation happens.
                        val action = KusKbRootCategoryFragmentDirections.actionFromCategoryToArticle(article.articleId!!)
                        findNavController().navigate(action)
                    } catch (e: Exception) {
                        KusLog.kusLogInfo("Error while navigating to Article from category", e)
                    }
                }
            })
        )

        binding?.rvKbCategories?.addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        )
        binding?.rvKbCategories?.adapter = adapter

        // Observed with the view lifecycle, so the observer is removed when the view is destroyed.
        viewModel.pageResults.observe(
            viewLifecycleOwner
        ) { result ->
            val kbItems = mutableListOf<Any>()
            // The result is a pair of categories and articles, and either part may be null.
            val categories = result.first
            val articles = result.second

            // Articles come before categories. For example, 2 articles and 3 categories give a
            // five-item list with the articles first. If both are null or empty, an empty list is
            // submitted.
            if (!articles.isNullOrEmpty()) kbItems.addAll(articles)
            if (!categories.isNullOrEmpty()) kbItems.addAll(categories)

            adapter.submitList(kbItems)
        }
    }

    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors run only while the view is at least STARTED and are cancelled and
            // restarted with it. Each launchIn(this) starts its own collector in this scope.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.rootCategoryResult
                    .onEach { result ->
                        when (result) {
                            is KusResult.Loading -> {
                                // The spinner shows only for Loading, and any other result hides
                                // it.
                                binding?.loadingSpinner?.visibility = View.VISIBLE
                            }
                            else -> {
                                binding?.loadingSpinner?.visibility = View.GONE
                            }
                        }
                    }
                    .launchIn(this)

                viewModel.noResult
                    .onEach { show ->
                        if (show) binding?.emptySearchView?.root?.show()
                        else binding?.emptySearchView?.root?.remove()
                    }
                    .launchIn(this)

                viewModel.networkError
                    .onEach { show ->
                        if (show) binding?.noNetworkView?.root?.show()
                        else binding?.noNetworkView?.root?.remove()
                    }
                    .launchIn(this)

                // The offline banner is the inverse of connectivity: it hides when connected and
                // shows when offline.
                viewModel.networkConnected
                    .onEach { show ->
                        if (show) binding?.offlineBanner?.root?.remove()
                        else binding?.offlineBanner?.root?.show()
                    }
                    .launchIn(this)

                viewModel.tryReconnect
                    .onEach { event ->
                        if (event.contentIfNotHandled == true) {
                            viewModel.fetchRootCategory()
                        }
                    }
                    .launchIn(this)

                viewModel.dranebexBranding
                    .onEach { show ->
                        if (show == true) binding?.dranebexWatermark?.show()
                        else binding?.dranebexWatermark?.remove()
                    }
                    .launchIn(this)
            }
        }
    }

}
