/*
 * Shows the rejected state of the inactive home flow as a Compose collection view inside the
 * fragment's layout. A view model shared through Koin sends ViewState values to a listener, and
 * only Rejected states reach updateView. updateView turns each one into a CollectionViewState and
 * a CTA callback, and both are kept in Compose MutableState so the composition redraws when they
 * change. The listener is attached on the view lifecycle's start and detached on its stop. Until
 * the first Rejected state arrives, the view shows Loading and the CTA does nothing.
 */
package com.zalvetec.credit.faafs.home.inactive.ui.rejected

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentFlexHomeInactiveRejectedBinding
import com.zalvetec.credit.faafs.home.inactive.ui.FlexHomeInactiveState
import com.zalvetec.credit.faafs.home.inactive.ui.FlexHomeInactiveViewModel
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.designcompose.collectionview.CollectionViewState
import com.zalvetec.designcompose.collectionview.CrvCollectionView
import com.zalvetec.designcompose.collectionview.ImageSource
import com.zalvetec.presenter.ViewState
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FlexHomeInactiveRejectedFragment : Fragment(R.layout.fragment_flex_home_inactive_rejected) {
    private val binding by FragmentViewBindingDelegate(this, FragmentFlexHomeInactiveRejectedBinding::bind)
    private val viewModel: FlexHomeInactiveViewModel by sharedViewModel()
    /**
     * The composition reads this in setContent, so assigning a new value triggers recomposition.
     */
    private val collectionViewState = mutableStateOf<CollectionViewState>(CollectionViewState.Loading)
    /**
     * Kept in state so the click lambda always calls the handler from the most recent Rejected
     * state.
     */
    private val onCollectionViewCtaClick: MutableState<() -> Unit> = mutableStateOf({ })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        listenToStates()
    }

    private fun setupView() {
        binding.flexHomeInactiveRejectedContainer.run {
            // Ties the composition to the fragment's view lifecycle rather than the fragment's,
            // which can outlive its view on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CrvCollectionView(
                    state = collectionViewState.value,
                    onClick = { onCollectionViewCtaClick.value.invoke() }
                )
            }
        }
    }

    private fun listenToStates() {
        // Captured once so the observer and its coroutine follow the view's lifecycle, not the
        // fragment's.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // One listener instance is shared by add and remove; a new lambda on each call could
            // not be removed.
            val listener: (ViewState) -> Unit = { viewState ->
                if (viewState is FlexHomeInactiveState.Loaded.Rejected) {
                    updateView(viewState)
                }
            }
            // Receive state updates only while the view lifecycle is started
            owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    viewModel.addStateListener(listener)
                }

                override fun onStop(owner: LifecycleOwner) {
                    viewModel.removeStateListener(listener)
                }
            })
        }
    }

    private fun updateView(rejectedState: FlexHomeInactiveState.Loaded.Rejected) {
        collectionViewState.value = CollectionViewState.Loaded(
            img = ImageSource.Drawable(rejectedState.imgResId),
            title = getString(rejectedState.titleResId),
            caption = rejectedState.caption,
            cta = CollectionViewState.Loaded.Cta(
                label = getString(rejectedState.ctaResId)
            )
        )
        // Captures this state's intent, so a click always sends the intent of the latest update.
        onCollectionViewCtaClick.value = { viewModel.onAction(rejectedState.ctaIntent) }
    }
}
