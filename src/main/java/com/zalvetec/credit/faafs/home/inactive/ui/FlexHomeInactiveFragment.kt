/*
 * Runs the inactive flex home screen. When its view is created, it wires the toolbar back button,
 * the settings menu item and the statements item to send intents to a view model shared with the
 * host activity, then listens for that view model's states. Only a Loaded state changes the
 * screen, through updateView, which shows the balance panel and fills its labels, text and image.
 * The state listener is attached each time the view lifecycle starts and detached each time it
 * stops, so no state is rendered while the view is stopped.
 */
package com.zalvetec.credit.faafs.home.inactive.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentFlexHomeInactiveBinding
import com.zalvetec.credit.faafs.home.inactive.model.FlexHomeInactiveData
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.presenter.ViewState
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FlexHomeInactiveFragment : Fragment(R.layout.fragment_flex_home_inactive) {

    private val binding: FragmentFlexHomeInactiveBinding by FragmentViewBindingDelegate(this, FragmentFlexHomeInactiveBinding::bind)

    private val viewModel by sharedViewModel<FlexHomeInactiveViewModel>()

    private fun listenToStates() {
        val presenter = viewModel
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Kept in one val so onStop removes the same lambda instance that onStart added; a
            // fresh lambda would not match and the old one would stay registered.
            val stateListener: (ViewState) -> Unit = { state ->
                when (state) {
                    is FlexHomeInactiveState.Loaded -> {
                        updateView(flexHomeInactiveData = state.data)
                    }

                    else -> Unit
                }
            }
            // Listen to states only while the view is started
            lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    presenter.addStateListener(stateListener)
                }

                override fun onStop(owner: LifecycleOwner) {
                    presenter.removeStateListener(stateListener)
                }
            })
        }
    }

    private fun setupView() {
        binding.flexHomeInactiveToolbar.apply {
            setNavigationOnClickListener {
                viewModel.onAction(FlexHomeInactiveIntent.Back)
            }

            // Returning true marks the settings item as handled; other items return false and are
            // left unhandled here.
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.flex_home_settings -> {
                        viewModel.onAction(FlexHomeInactiveIntent.OnSettings)
                        true
                    }

                    else -> false
                }
            }

            binding.flexHomeInactiveStatementsItem.setOnClickListener {
                viewModel.onAction(FlexHomeInactiveIntent.OnStatements)
            }
        }
    }

    private fun updateView(flexHomeInactiveData: FlexHomeInactiveData) {
        binding.apply {
            // The panel is revealed only once loaded data arrives.
            flexHomeInactiveBalancePanel.isVisible = true
            flexHomeInactiveBalanceLabel.setText(flexHomeInactiveData.currentBalanceTitle)
            flexHomeInactiveBalance.setText(flexHomeInactiveData.currentBalance)

            flexHomeInactiveViewContainer.apply {
                // When content is null, the title and description get null text and a null URL is
                // passed to the image loader.
                title.text = flexHomeInactiveData.content?.title
                description.text = flexHomeInactiveData.content?.subtitle

                image.loadFromUrl(
                    url = flexHomeInactiveData.content?.imageUrl
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        listenToStates()
    }
}
