/*
 * Shows one knowledge-base article in a WebView and wires the toolbar for going up, searching,
 * closing and opening the article in a browser. The view model is built from navigation arguments
 * and asked for the article as soon as the view is created. onViewCreated then observes three
 * view-model streams (load errors, browser-open events and the article), and their results toggle
 * the error text, start an external activity or load the article's embedded URL. Every link tapped
 * inside the page is handed to an external activity through ArticleWebViewClient rather than
 * loaded in place.
 */
package com.dranebex.ui.ui.kb.articles

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dranebex.core.DranebexCore
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.Dranebex
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusFragmentArticleBinding
import com.dranebex.ui.utils.extensions.hide
import com.dranebex.ui.utils.extensions.show
import com.dranebex.ui.utils.extensions.showToast

internal class KusArticleFragment : Fragment() {

    private val safeArgs by navArgs<KusArticleFragmentArgs>()
    /**
     * The factory lambda runs lazily on first access to viewModel, which is the openArticleById
     * call in onCreateView, so safeArgs are read only then.
     */
    private val viewModel: KusArticleViewModel by viewModels {
        KusArticleViewModelFactory(
            DranebexCore.instance.kusKbProvider(),
            safeArgs.knowledgeBaseId,
            safeArgs.articleUrl,
            safeArgs.articleEmbeddedUrl
        )
    }
    private var _binding: KusFragmentArticleBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Captured once in onViewCreated and later read by the article observer to size the bottom
     * padding.
     */
    private var navBarIsVisible = false

    private fun enableDarkModeOnWebView() {
        // Masks uiMode down to its night bits, and forces dark rendering only when night mode is
        // on and the installed WebView supports FORCE_DARK.
        if (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
            && WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)
        ) {
            WebSettingsCompat.setForceDark(binding.articleWebview.settings, WebSettingsCompat.FORCE_DARK_ON)
        }
    }

    private fun setupAppbar() {
        val navController = findNavController()
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setFallbackOnNavigateUpListener { false }
            .build()

        binding.toolbar.setupWithNavController(navController, appBarConfiguration)

        val dangerZoneActivity = binding.toolbar.menu.findItem(R.id.kb_open_browser)
        // The item is visible only when options exist and hideKbArticleShare is explicitly false;
        // with null options it stays hidden.
        dangerZoneActivity.isVisible = Dranebex.dranebexOptions?.hideKbArticleShare == false

        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.kb_open_browser -> {
                    viewModel.openInBrowser()
                }

                R.id.close_chat -> requireActivity().finish()

                R.id.kb_search -> {
                    try {
                        val action = KusArticleFragmentDirections.actionOpenSearch()
                        findNavController().navigate(action)
                    } catch (e: Exception) {
                        KusLog.kusLogInfo("Error while navigating to kb search from article", e)
                    }
                }
            }
            // Every click is reported as consumed, including item ids not matched above.
            true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = KusFragmentArticleBinding.inflate(inflater, container, false)

        val intentBundle = requireActivity().intent.extras
        // When the nav argument holds the "invalid_page" marker, the id comes from the activity
        // intent's "openArticleWithId" extra; if that extra is missing, the marker itself is
        // passed on.
        val argumentsArticleId = if (safeArgs.articleId == "invalid_page") {
            intentBundle?.getString("openArticleWithId")
        } else {
            safeArgs.articleId
        }

        // Runs on every view recreation, so the article is requested again whenever the view is
        // rebuilt.
        viewModel.openArticleById(argumentsArticleId ?: safeArgs.articleId)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAppbar()

        val navBar = requireActivity().findViewById<View>(R.id.kus_bottom_navigation_view) as BottomNavigationView
        navBarIsVisible = navBar.visibility == View.VISIBLE

        viewModel.loadingError.observe(viewLifecycleOwner) {
            if (it) {
                binding.errorTextView.show()
                binding.scrollContainer.hide()
            } else {
                binding.errorTextView.hide()
                binding.scrollContainer.show()
            }
        }

        viewModel.openInBrowserEvent.observe(viewLifecycleOwner) { openLinkEvent ->
            if (openLinkEvent.getContentIfNotHandled() != null) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(openLinkEvent.peekContent()))

                // Checking resolveActivity first avoids the ActivityNotFoundException that
                // startActivity would throw when no app handles the URL.
                if (intent.resolveActivity(requireContext().packageManager) == null) {
                    requireContext().showToast(resources.getString(R.string.kus_something_went_wrong))
                    KusLog.kusLogError("Error opening in browser: No Activity found to handle intent")

                } else {
                    startActivity(intent)
                }
            }
        }

        viewModel.article.observe(viewLifecycleOwner) { result ->
            result.dataOrNull?.let { article ->
                binding.articleWebview.visibility = View.GONE
                binding.articleWebview.loadUrl(article.articleEmbeddedUrl)
                binding.articleWebview.reload()
                // Leave room below the article for the bottom navigation bar when it is shown
                val marginSize = 16
                val bottomNavHeight = 36 + marginSize
                // Converts dp to pixels with rounding: at density 2.0 and a visible nav bar, 52 *
                // 2 + 0.5 = 104.5 truncates to 104 px; without it, 16 * 2 + 0.5 = 32.5 gives 32
                // px.
                binding.scrollContainer.setPadding(0, 0, 0, ((if (navBarIsVisible) bottomNavHeight else marginSize) * resources.displayMetrics.density + 0.5f).toInt())
                binding.articleWebview.visibility = View.VISIBLE
            }
        }

        binding.articleWebview.settings.run {
            javaScriptEnabled = true
        }
        // Observers tied to viewLifecycleOwner only deliver once the view reaches STARTED, after
        // this method, so these clients are in place before the first loadUrl.
        binding.articleWebview.webViewClient = ArticleWebViewClient()
        binding.articleWebview.webChromeClient = WebChromeClient()

        enableDarkModeOnWebView()
    }

    /**
     * Declared inner so it can use the fragment's startActivity, requireContext and resources.
     */
    inner class ArticleWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // Returning true tells the WebView not to load the URL itself, so a null URL is simply
            // dropped.
            if (url == null) return true

            try {
                when {
                    // Checked before mailto, so a URL containing both schemes goes to the dialer;
                    // ACTION_DIAL opens the dialer without placing a call.
                    url.contains("tel:") -> startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
                    url.contains("mailto:") -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    else -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            } catch (e: ActivityNotFoundException) {
                requireContext().showToast(resources.getString(R.string.kus_something_went_wrong))
                KusLog.kusLogError("Error opening link: No Activity found to handle intent")
            }

            // Always true, so the WebView never navigates away from the article; each link is sent
            // to an external activity instead.
            return true
        }

    }
}
