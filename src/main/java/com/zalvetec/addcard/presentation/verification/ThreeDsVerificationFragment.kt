/*
 * Shows a 3-D Secure challenge page in a WebView and reports the result to the shared
 * VerificationViewModel. When the view model emits a Show3DsPage state, the HTML is loaded and a
 * countdown timer starts polling the page's markup once a second for result markers. The first
 * marker found, an SSL error, or a null markup read stops polling and reports success or failure.
 * If no marker appears before the timer runs out, the stored fallback URL is handed to the view
 * model instead.
 */
package com.zalvetec.addcard.presentation.verification

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.zalvetec.addcard.R
import com.zalvetec.addcard.databinding.Fragment3dVerificationBinding
import com.zalvetec.addcard.model.VerificationState
import com.zalvetec.core.tracker.ClickProperty
import com.zalvetec.core.tracker.ScreenProperty
import com.zalvetec.core.tracker.Track
import com.zalvetec.core.tracker.trackeradapter.FeatureProperty
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import io.uniflow.android.livedata.onStates
import io.uniflow.android.livedata.onEvents

class ThreeDsVerificationFragment : Fragment(R.layout.fragment_3d_verification) {
    private val verificationViewModel: VerificationViewModel by sharedViewModel()
    private val binding by FragmentViewBindingDelegate(this, Fragment3dVerificationBinding::bind)
    private var fallBackURL: String? = null
    /**
     * Polling timer: ticks every POLLING_DELAY until DELAY_BEFORE_FAIL has elapsed. It reads
     * binding, so it must be cancelled before the view is torn down.
     */
    private val countDownTimer = object : CountDownTimer(DELAY_BEFORE_FAIL, POLLING_DELAY) {
        // Reads the current page HTML and looks for the 3DS result markers
        override fun onTick(millisUntilFinished: Long) {
            // The serialised DOM comes back asynchronously through the callback, so a result can
            // arrive after the tick that asked for it.
            binding.webView.evaluateJavascript("document.documentElement.outerHTML.toString()") { html: String? ->
                completeAuthorization(html)
            }
        }

        // Reached only when the full period passes without cancel(). Any result in
        // completeAuthorization cancels the timer first, so onFinish and onAuthorizationCompleted
        // are not both triggered by the same run.
        override fun onFinish() {
            verificationViewModel.checkCheckoutResponse(fallBackURL)
        }
    }

    /**
     * Reports at most one outcome per call. Null counts as failure. Markup with neither marker
     * reports nothing, so polling continues. Success is checked first, so a page holding both
     * success and failure markers counts as success.
     */
    private fun completeAuthorization(html: String?) {
        if (html == null) {
            stopPolling()
            verificationViewModel.onAuthorizationCompleted(verificationSucceeded = false)
        } else if (html.contains(RESULT_3DS_SUCCESS)) {
            stopPolling()
            verificationViewModel.onAuthorizationCompleted(verificationSucceeded = true)
        } else if (html.contains(RESULT_3DS_FAILURE) ||
            html.contains(ERR_HTTP_RESPONSE_CODE_FAILURE)
        ) {
            stopPolling()
            verificationViewModel.onAuthorizationCompleted(verificationSucceeded = false)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpWebView() {
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.displayZoomControls = false
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            // The load is cancelled rather than continued, and the attempt is reported straight
            // away as a failed authorisation.
            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                handler.cancel()
                completeAuthorization(null)
            }
        }
    }

    private fun setupActionBar() {
        with(activity as AppCompatActivity) {
            setSupportActionBar(binding.verificationActionbar)
            supportActionBar?.apply {
                title = getString(com.zalvetec.strings.R.string.card_verification)
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.ic_back)
            }
        }
    }

    /**
     * The fallback URL is stored before polling starts, because onFinish reads it. A null base URL
     * means the page is loaded with no site origin of its own.
     */
    private fun show3DsPage(html: String, fallbackURL: String) {
        fallBackURL = fallbackURL
        binding
            .webView
            .loadDataWithBaseURL(null, html, "text/html; charset=utf-8", "UTF-8", null)

        startPolling()
    }

    private fun startPolling() {
        countDownTimer.start()
    }

    private fun stopPolling() {
        countDownTimer.cancel()
    }

    /**
     * Stops the ticks here because onTick touches binding, which is not usable once the view is
     * gone.
     */
    override fun onDestroyView() {
        stopPolling()
        super.onDestroyView()
    }

    override fun onDestroy() {
        stopPolling()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Track.screenView(
            ScreenProperty.VERIFY_FUNDING_CARD_THREE_DS_WEBVIEW,
            FeatureProperty.DIGITAL_FIRST
        )
        setupActionBar()
        setUpWebView()
        binding.helpButton.setOnClickListener {
            Track.onClick(ClickProperty.VERIFY_FUNDING_CARD_HELP)
            verificationViewModel.clickHelpButton()
        }

        // Only Show3DsPage affects this screen. Every other state is ignored here.
        onStates(verificationViewModel) { state ->
            when (state) {
                is VerificationState.Show3DsPage -> {
                    show3DsPage(html = state.html, fallbackURL = state.fallbackURL)
                }
                else -> Unit
            }
        }
    }

    companion object {
        /**
         * 5 × 60 × 1000 = 300000 ms, so with a 1000 ms interval there are at most about 300 polls
         * before onFinish runs.
         */
        private const val DELAY_BEFORE_FAIL: Long = 5 * 60 * 1000
        private const val POLLING_DELAY: Long = 1000

        /**
         * Strings searched for in the page markup. Any one of them ends polling.
         */
        private const val RESULT_3DS_SUCCESS = "CURVE_THREE_DS_RESULT_SUCCESS"
        private const val RESULT_3DS_FAILURE = "CURVE_THREE_DS_RESULT_FAILURE"
        private const val ERR_HTTP_RESPONSE_CODE_FAILURE = "ERR_HTTP_RESPONSE_CODE_FAILURE"
    }
}
