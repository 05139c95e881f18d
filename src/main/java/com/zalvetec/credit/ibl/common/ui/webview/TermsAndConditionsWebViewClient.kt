/*
 * Turns WebView loading events into one outcome callback for the hosting screen. Every link
 * navigation is reloaded into the same view. Network errors and most HTTP errors set hasError,
 * which stops onPageFinished from reporting success. A 403 on the page URL goes to its own
 * callback instead. Error callbacks receive this client so the caller can call reset before
 * retrying, and favicon requests are answered locally with an empty body.
 */
package com.zalvetec.credit.ibl.common.ui.webview

import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import java.io.ByteArrayInputStream
import java.nio.charset.Charset

/**
 * Custom [WebViewClient] to handle specific error cases when loading web content
 */
open class TermsAndConditionsWebViewClient(
    private val onSuccessfullyLoaded: () -> Unit,
    private val onForbiddenError: () -> Unit,
    private val onGenericError: (TermsAndConditionsWebViewClient) -> Unit,
    private val onNoInternetError: (TermsAndConditionsWebViewClient) -> Unit
) : WebViewClient() {

  /**
   * Stays true until reset is called, so a later load that finishes after an error still reports
   * no success.
   */
  var hasError = false
    private set

  override fun shouldOverrideUrlLoading(
      view: WebView?,
      request: WebResourceRequest?
  ): Boolean {
    view?.loadUrl(request?.url.toString())
    return true
  }

  override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
    view?.loadUrl(url ?: "")
    return false
  }

  private fun runIfAttached(view: View?, action: () -> Unit) {
    if (view?.isAttachedToWindow == true) action()
  }

  override fun onPageFinished(view: WebView?, url: String?) {
    super.onPageFinished(view, url)

    runIfAttached(view) { if (!hasError) onSuccessfullyLoaded() }
  }

  override fun onReceivedError(
      view: WebView?,
      request: WebResourceRequest?,
      error: WebResourceError?
  ) {

    super.onReceivedError(view, request, error)
    hasError = true

    runIfAttached(view) {
      when (error?.errorCode) {
        WebViewClient.ERROR_HOST_LOOKUP -> onNoInternetError(this)
        else -> onGenericError(this)
      }
    }
  }

  override fun onReceivedHttpError(
      view: WebView?,
      request: WebResourceRequest?,
      errorResponse: WebResourceResponse?
  ) {
    runIfAttached(view) {
      when {
        // A 403 on a subresource, whose request URL differs from the view URL, falls to the
        // generic branch. A 403 on the page itself leaves hasError false, so onPageFinished still
        // reports success after onForbiddenError.
        request?.url?.toString() == view?.url && errorResponse?.statusCode == HTTP_FORBIDDEN_ERROR ->
            onForbiddenError()
        else -> {
          hasError = true
          onGenericError(this)
        }
      }
    }
  }

  fun reset() {
    hasError = false
  }

  override fun shouldInterceptRequest(
      view: WebView?,
      request: WebResourceRequest?
  ): WebResourceResponse? {
    return when {
      request?.url?.lastPathSegment == FAVICON_PATH ->
          WebResourceResponse(
              MIME_TYPE_TEXT, "UTF-8", ByteArrayInputStream("".toByteArray(Charset.defaultCharset())))
      else -> super.shouldInterceptRequest(view, request)
    }
  }
}
