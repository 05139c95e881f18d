/*
 * Shows one knowledge-base category page: a list made of an optional description row, then
 * subcategories, then articles, along with a toolbar, an empty-result view, a no-network view, an
 * offline banner and a watermark. onCreateView works out the category id from the navigation
 * arguments or the launching intent, gets the view model through its factory, and inflates the
 * binding. onViewCreated then wires the toolbar, the adapter and the LiveData observers, all tied
 * to viewLifecycleOwner. Clicking a row or a toolbar item navigates to a nested category, an
 * article or search, and any navigation exception is logged instead of thrown.
 */
package com.dranebex.ui.ui.kb.subcategory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.dranebex.core.DranebexCore
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.KusUiServiceLocator
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusAdapter
import com.dranebex.ui.databinding.KusFragmentKbSubCategoryBinding
import com.dranebex.ui.model.KusEventObserver
import com.dranebex.ui.ui.kb.itemview.KbArticleItemListener
import com.dranebex.ui.ui.kb.itemview.KbCategoryItemListener
import com.dranebex.ui.ui.kb.itemview.KusKbArticleItemView
import com.dranebex.ui.ui.kb.itemview.KusKbCategoryDescription
import com.dranebex.ui.ui.kb.itemview.KusKbCategoryDescriptionItemView
import com.dranebex.ui.ui.kb.itemview.KusKbCategoryItemView
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show

class KusKbSubCategoryFragment : Fragment() {
    private var _binding: KusFragmentKbSubCategoryBinding? = null
    /**
     * Non-null view of the binding; it throws if read before onCreateView sets it or after
     * onDestroyView clears it.
     */
    private val binding get() = _binding!!
    /**
     * Set once in onCreateView; the nullable type makes the observer setup skip silently if it is
     * missing.
     */
    private var viewModel: KusKbSubCategoryViewModel? = null
    /**
     * Stays null when the fragment was started without navigation arguments.
     */
    private var safeArgs: KusKbSubCategoryFragmentArgs? = null

    private fun setupAdapter() {
        // The list submitted below mixes description, subcategory and article entries for these
        // three item views.
        val adapter = KusAdapter.createInstance(
            KusKbCategoryItemView(
                object : KbCategoryItemListener {
                    override fun onClick(category: KusKbCategory) {
                        try {
                            // Pushes another page of this same type for the clicked category, so
                            // nested categories stack on the back stack.
                            val direction =
                                KusKbSubCategoryFragmentDirections.actionFromSubCategoryToSubCategory(category.id)
                            // A navigation failure is caught and only logged, so the click then
                            // has no visible effect.
                            findNavController().navigate(direction)
                        } catch (ex: Exception) {
                            KusLog.kusLogInfo(
                                "Error while navigating to sub category from sub category",
                                ex
                            )
                        }
                    }
                }
            ),
            KusKbArticleItemView(
                object : KbArticleItemListener {
                    override fun onClick(article: KusKbArticle) {
                        try {
                            val direction =
                                KusKbSubCategoryFragmentDirections.actionFromSubCategoryToArticle(
                                    article.id
                                )
                            findNavController().navigate(direction)
                        } catch (ex: Exception) {
                            KusLog.kusLogInfo("Error while navigating to article from subcategory", ex)
                        }
                    }
                }
            ),
            KusKbCategoryDescriptionItemView()
        )
        // Added once per view because setupAdapter runs only from onViewCreated.
        binding.rvSubCategories?.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
        binding.rvSubCategories?.adapter = adapter
        viewModel?.subCategoriesUiData?.observe(viewLifecycleOwner) { uiData ->
            binding.toolbar?.title = uiData.title
            // Rows are ordered description, then subcategories, then articles. For example, a
            // description of "  Intro " becomes the single first row "Intro", a whitespace-only
            // description adds no row, and null lists add nothing.
            val list = mutableListOf<Any>()
            uiData.categoryDescription?.trim()?.let { description ->
                if (description.isNotBlank()) {
                    list.add(KusKbCategoryDescription(description))
                }
            }
            uiData.subCategories?.let { list.addAll(it) }
            uiData.articles?.let { list.addAll(it) }
            adapter.submitList(list)
        }
    }

    private fun setupAppBar() {
        val navController = findNavController()
        // The top-level destination is the graph's start destination, and an up press that cannot
        // be handled returns false rather than doing anything else.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        binding.toolbar?.setupWithNavController(navController, appBarConfiguration)
        // Returns true for every item, including ids not matched below, so each click counts as
        // handled.
        binding.toolbar?.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                // Ends the whole hosting activity, not just this fragment.
                R.id.close_chat -> requireActivity().finish()
                R.id.kb_search -> try {
                    val direction = KusKbSubCategoryFragmentDirections.actionFromSubCategoryToSearch()
                    findNavController().navigate(direction)
                } catch (ex: Exception) {
                    KusLog.kusLogInfo("Error while navigating to search from subcategory", ex)
                }
            }
            return@setOnMenuItemClickListener true
        }
    }

    private fun setupObservers() {
        // The empty view is reused with this page's own title, and its description line is hidden.
        viewModel?.noResult?.observe(viewLifecycleOwner) { hasNoResult ->
            if (hasNoResult) {
                binding.emptySearchView?.root?.show()
                binding.emptySearchView?.emptyTitle?.text = getString(R.string.kus_no_articles)
                binding.emptySearchView?.emptyDescription?.remove()
            } else {
                binding.emptySearchView?.root?.remove()
            }
        }
        viewModel?.networkError?.observe(viewLifecycleOwner) { hasNetworkError ->
            if (hasNetworkError) {
                binding.noNetworkView?.root?.show()
            } else {
                binding.noNetworkView?.root?.remove()
            }
        }
        viewModel?.networkConnected?.observe(viewLifecycleOwner) { isConnected ->
            if (isConnected) {
                binding.offlineBanner?.root?.remove()
            } else {
                binding.offlineBanner?.root?.show()
            }
        }
        // Reacts to the event only when it carries true, then fetches the same category again.
        viewModel?.tryReconnect?.observe(viewLifecycleOwner, KusEventObserver {
            if (it) {
                viewModel?.fetchCategoryById()
            }
        })
        viewModel?.dranebexBranding?.observe(viewLifecycleOwner) { showBranding ->
            if (showBranding) {
                binding.dranebexWatermark?.show()
            } else {
                binding.dranebexWatermark?.remove()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val kbProvider = DranebexCore.instance.kusKbProvider()
        val chatProvider = DranebexCore.instance.kusChatProvider()
        safeArgs =
            try {
                // Reading navArgs with no fragment arguments throws IllegalStateException, which
                // is caught here and becomes null.
                navArgs<KusKbSubCategoryFragmentArgs>().value
            } catch (ex: IllegalStateException) {
                null
            }
        val extras = requireActivity().intent.extras
        // An invalid page argument means the category id comes from the launching intent instead
        val categoryId =
            if (safeArgs?.categoryId == "invalid_page")
                // For example, an argument of "invalid_page" with an intent extra "abc" gives
                // "abc". Without the extra it stays "invalid_page", and null safeArgs also gives
                // "invalid_page".
                extras?.getString("openCategoryWithId") ?: "invalid_page"
            else safeArgs?.categoryId ?: "invalid_page"
        val networkCallback = KusUiServiceLocator.provideNetworkLiveData(requireContext())
        // Scoped to this fragment, so a recreated view gets the existing view model and the
        // factory's category id is used only on first creation.
        viewModel = ViewModelProvider(
            this,
            KusKbSubCategoryViewModelFactory(
                categoryId,
                kbProvider,
                chatProvider,
                networkCallback
            )
        )[KusKbSubCategoryViewModel::class.java]
        _binding = KusFragmentKbSubCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the binding cannot outlive the view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three setups read the binding, so they must run here, after onCreateView has
        // inflated it.
        setupAppBar()
        setupAdapter()
        setupObservers()
    }
}
