/*
 * Shows each Page in a list row as a WebView that loads the page's terms URL. The adapter passes
 * its four constructor callbacks to each ViewHolder. In bind, a TermsAndConditionsWebViewClient
 * subclass turns load results into those callbacks. Generic and no-internet errors show a retry
 * group with their own texts. A page reports onScrollToTheBottom with its position once it can no
 * longer scroll down and the client has no error.
 */
package com.zalvetec.credit.ibl.termsandconditions.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.credit.R
import com.zalvetec.credit.ibl.common.ui.webview.TermsAndConditionsWebViewClient
import com.zalvetec.credit.ibl.termsandconditions.ui.CurveFlexTermsAndConditionsAgreementState.Page
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

/**
 * Token passed to postVisualStateCallback and checked in onComplete, so callbacks for other
 * requests are ignored.
 */
private const val REQUEST_ID = 2022L

class CurveFlexTermsAndConditionsAgreementAdapter(
    private val onScrollToTheBottom: (index: Int) -> Unit,
    private val onSuccessfullyLoaded: () -> Unit,
    private val onLoadingError: () -> Unit,
    private val onForbiddenError: () -> Unit
) : ListAdapter<Page, CurveFlexTermsAndConditionsAgreementAdapter.ViewHolder>(
    DiffUtilCallback()
) {

    class DiffUtilCallback :
        DiffUtil.ItemCallback<Page>() {

        override fun areItemsTheSame(
            oldItem: Page,
            newItem: Page
        ): Boolean {
            // Identity check: an equal but newly built Page counts as a different item, so
            // DiffUtil removes and inserts the row instead of just rebinding it.
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: Page,
            newItem: Page
        ): Boolean {
            return oldItem == newItem
        }
    }


    inner class ViewHolder(
        view: View,
        private val onScrollToTheBottom: (index: Int) -> Unit,
        private val onSuccessfullyLoaded: () -> Unit,
        private val onLoadingError: () -> Unit,
        private val onForbiddenError: () -> Unit,
    ) :
        RecyclerView.ViewHolder(view) {

        /**
         * Shows the error group with the given title and description, and wires retry to reload.
         * Each lookup is a safe call, so a missing view skips only its own step.
         */
        private fun onRetryLoadUrl(
            @StringRes title: Int,
            @StringRes desc: Int,
            reload: () -> Unit
        ) {
            itemView.findViewById<Group>(R.id.group_terms_n_conditions)?.apply {
                visibility = View.VISIBLE
                itemView.findViewById<MaterialTextView>(R.id.tv_terms_n_conditions_title)
                    ?.setText(title)
                itemView.findViewById<MaterialTextView>(R.id.tv_terms_n_conditions_description)
                    ?.setText(desc)
                itemView.findViewById<MaterialButton>(R.id.btn_terms_n_conditions_retry)
                    ?.setOnClickListener { reload() }
            }
        }

        @SuppressLint("SetJavaScriptEnabled")
        fun bind(page: Page) {
            val webView = itemView.findViewById<WebView>(R.id.item_credit_ibl_loan_terms_webview)
            // Success hides any earlier retry group before passing success on, so a retried load
            // that works clears the error UI.
            val client = object : TermsAndConditionsWebViewClient(
                onSuccessfullyLoaded = {
                    itemView.findViewById<Group>(R.id.group_terms_n_conditions)?.visibility =
                        View.GONE
                    onSuccessfullyLoaded()
                },
                onForbiddenError = onForbiddenError,
                onGenericError = {
                    onRetryLoadUrl(
                        R.string.generic_error_title,
                        R.string.generic_error_v3
                    ) {
                        // Retry resets through the callback's argument, then loads the same terms
                        // URL again.
                        it.reset()
                        webView.loadUrl(page.termsURL)
                    }
                    onLoadingError()
                },
                onNoInternetError = {
                    onRetryLoadUrl(
                        R.string.credit_ibl_loan_terms_load_error_title,
                        R.string.credit_ibl_loan_terms_load_error_message
                    ) {
                        it.reset()
                        webView.loadUrl(page.termsURL)
                    }
                    onLoadingError()
                }
            ) {
                // Once new content is committed, a visual state callback fires after it is ready
                // to draw. A page short enough to fit without scrolling therefore counts as read
                // without any user scroll.
                override fun onPageCommitVisible(view: WebView?, url: String?) {
                    view?.postVisualStateCallback(REQUEST_ID, object :
                        WebView.VisualStateCallback() {
                        override fun onComplete(requestId: Long) {
                            // requestId is the same one you passed as an argument to postVisualStateCallback
                            if (requestId != REQUEST_ID) {
                                return // Callback has been issued in response to another request and should be ignored
                            }
                            // A positive direction checks downward scrolling; false means the view
                            // is at the bottom or cannot scroll. hasError stops an error page from
                            // counting as read.
                            if (view.canScrollVertically(2).not() && hasError.not()) {
                                onScrollToTheBottom(page.position)
                            }
                        }
                    })
                }
            }
            webView.webViewClient = client
            // Enables JavaScript and DOM storage for the terms page. The overview and wide
            // viewport settings fit the page to the view's width. Zoom works by pinch, with the
            // on-screen buttons hidden.
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.settings.loadWithOverviewMode = true
            webView.settings.useWideViewPort = true
            webView.settings.builtInZoomControls = true
            webView.settings.displayZoomControls = false
            // The reset happens before every load, including rebinds, ahead of the first callbacks
            // for this URL.
            client.reset()
            webView.loadUrl(page.termsURL)
            // Fires on every scroll change, so a page at the bottom can report its position many
            // times.
            webView.setOnScrollChangeListener { _, _, _, _, _ ->
                if (webView.canScrollVertically(2).not() && client.hasError.not()) {
                    onScrollToTheBottom(page.position)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each bind sets a new client and starts a fresh load of the page URL.
        holder.bind(getItem(position))
    }

    /**
     * The row is inflated with attachToRoot false because RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_terms_n_conditions_webview,
                    parent,
                    false
                ), onScrollToTheBottom, onSuccessfullyLoaded, onLoadingError, onForbiddenError
        )
}
