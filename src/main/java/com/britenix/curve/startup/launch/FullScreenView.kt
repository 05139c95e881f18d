/*
 * Shows an AlertContent full screen. bindViewModel stores the content and renders its title and
 * message, and the action button passes the view and content to the registered ClickListener. The
 * listener is read at click time, so it can be set before or after binding. Calling renderViews
 * before bindViewModel throws, because viewModel is lateinit.
 */
package com.britenix.curve.startup.launch

import app.tracking.AlertContent
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.ui.binding.FullScreenBinding

/**
 * Full-screen alert view showing a title, a message and an action button
 * bound from an [AlertContent].
 */
class FullScreenView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    lateinit var viewModel: AlertContent
    private var clickListener: ClickListener? = null

    init {
        initAttributes(context, attrs)
    }

    fun initAttributes(context: Context, attrs: AttributeSet?) {
    }

    fun bindViewModel(viewModel: AlertContent) {
        this.viewModel = viewModel
        renderViews()
    }

    fun renderViews() {
        val binding = FullScreenBinding.bind(this)
        binding.apply {
          titleText.text = viewModel.title
          messageText.text = viewModel.message
          // If no listener has been set, the safe call makes a click do nothing.
          actionButton.setOnClickListener { clickListener?.onClick(this@FullScreenView, viewModel) }
        }
    }

    fun setClickListeners(listener: ClickListener) {
        clickListener = listener
    }

    /**
     * Callback interface for click events from a [FullScreenView].
     */
    interface ClickListener {
        fun onClick(view: FullScreenView, viewModel: AlertContent)
    }
}
