/*
 * Hosts a Compose collection view inside a view-based fragment and drives it from an
 * activity-shared view model. The fragment first registers back handling and sets the Compose
 * content, then subscribes to OnboardingInfo states. Each such state replaces the
 * Compose-observable fields, which redraws the view and rebinds the CTA and back actions to
 * intents carried by that state. Until the first state arrives, the view shows Loading and both
 * actions do nothing.
 */
package com.zalvetec.credit.affordabilityassessment.ui

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentAffordabilityAssessmentBinding
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.designcompose.collectionview.CollectionViewState
import com.zalvetec.designcompose.collectionview.CrvCollectionView
import com.zalvetec.designcompose.collectionview.ImageSource
import com.zalvetec.presenter.ext.ViewPresenterOfType
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CreditAffordabilityAssessmentFragment : Fragment(R.layout.fragment_affordability_assessment) {
    private val binding: FragmentAffordabilityAssessmentBinding by
        FragmentViewBindingDelegate(this, FragmentAffordabilityAssessmentBinding::bind)

    /**
     * Obtained through Koin's sharedViewModel, so it is scoped to the hosting activity rather than
     * this fragment.
     */
    internal val sharedViewModel: CreditAffordabilityAssessmentViewModel by sharedViewModel()

    /**
     * Held in Compose state, so any assignment recomposes the content that reads it.
     */
    internal var collectionViewState by mutableStateOf<CollectionViewState>(
        CollectionViewState.Loading,
    )
    /**
     * Stored as state so the composed view picks up each newly assigned lambda.
     */
    internal var onCollectionViewCtaClick: () -> Unit by mutableStateOf({})
    internal var onBackClick: () -> Unit by mutableStateOf({})

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        listenToStates()
    }

    private fun listenToStates() {
        with(ViewPresenterOfType) {
            viewLifecycleOwner.onStatesOfType<CreditAffordabilityAssessmentState.Loaded.OnboardingInfo>(
                sharedViewModel,
            ) {
                // Maps subtitle to the caption, and cta and footnote to the button label and its
                // caption.
                collectionViewState =
                    CollectionViewState.Loaded(
                        img =
                            it.data.image?.let { image -> ImageSource.Drawable(image) }
                                // Without a drawable, fall back to an empty URL source
                                ?: ImageSource.Url(""),
                        title = it.data.title,
                        caption = it.data.subtitle,
                        cta =
                            CollectionViewState.Loaded.Cta(
                                label = it.data.cta,
                                caption = it.data.footnote,
                            ),
                    )
                // Captures this state, so a click sends the intents of the most recent state.
                onCollectionViewCtaClick = { sharedViewModel.onAction(it.ctaIntent) }
                onBackClick = { sharedViewModel.onAction(it.backIntent) }
            }
        }
    }

    private fun setupView() {
        // The callback is removed with the view lifecycle. It reads onBackClick when back is
        // pressed, so it uses the latest handler.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) { onBackClick() }

        with(binding) {
            affordabilityAssessmentComposeView.apply {
                // Disposes the composition with the view tree lifecycle, which follows the
                // fragment's view.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                setContent { CrvCollectionView(collectionViewState, onClick = onCollectionViewCtaClick)
 }
            }
            affordabilityAssessmentToolbar.setNavigationOnClickListener {
                // Routed through the dispatcher, so toolbar navigation takes the same path as
                // system back.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }
}
