/*
 * Shows a carousel of pages whose paging is driven by a segmented progress bar rather than by
 * swiping. onViewCreated wires the buttons and pager, then subscribes to view-model states and
 * events. An Init state asks the view model to download the carousel for the iso2Code from the
 * navigation arguments. A Loaded state submits the pages, then binds the progress bar to the
 * pager, reveals the views and starts the bar. Button presses, progress-bar callbacks and fragment
 * pause/resume go to the view model as intents, and it answers with events that pause, resume,
 * step or leave the screen.
 */
package com.zalvetec.modularonboarding.carousel.ui.carouselIntro

import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.modularonboarding.carousel.R
import com.zalvetec.modularonboarding.carousel.databinding.FragmentCarouselIntroBinding
import com.zalvetec.modularonboarding.carousel.ui.carouselIntro.adapter.CarouselIntroPageAdapter
import com.zalvetec.modularonboarding.carousel.ui.segmentedprogressbar.SegmentedProgressBarListener
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import kotlinx.parcelize.Parcelize
import kotlin.math.abs
import org.koin.androidx.viewmodel.ext.android.viewModel

class CarouselIntroFragment : Fragment(R.layout.fragment_carousel_intro) {

    private val binding by FragmentViewBindingDelegate(this, FragmentCarouselIntroBinding::bind)

    /**
     * Supplies params.iso2Code, which is read when an Init state arrives.
     */
    private val args by navArgs<CarouselIntroFragmentArgs>()

    internal val viewModel: CarouselIntroViewModel by viewModel()

    /**
     * Lazy, so one adapter is built per fragment instance, on the child fragment manager and the
     * fragment's own lifecycle.
     */
    private val viewPagerAdapter: CarouselIntroPageAdapter by lazy {
        CarouselIntroPageAdapter(childFragmentManager, lifecycle)
    }

    @Parcelize
    data class Params(
        val iso2Code: String,
    ) : Parcelable


    /**
     * Counters the pager's scroll offset so a page cross-fades in place. Pages at position 0.5 or
     * -0.5 get translationX -0.5×width or +0.5×width and alpha 1 − 0.45 = 0.55.
     */
    private fun addAnimationToAdapter() {
        binding.carouselIntroViewPager.setPageTransformer { view, position ->
            if (position <= -1.0f || position >= 1.0f) {
                // (-Infinity,-1]
                // [1,+Infinity)
                view.translationX = view.width * position
                // Pages a full width or more away are hidden completely.
                view.alpha = 0.0f
            } else if (position == 0.0f) {
                // [0]
                view.translationX = view.width * position
                view.alpha = 1.0f
            } else {
                // (-1,1)
                view.translationX = view.width * -position
                // The factor 0.9 leaves a page at 0.1 alpha just before it reaches ±1.
                view.alpha = 1.0f - abs(position) * 0.9f
            }
        }
    }

    private fun onLoaded(state: CarouselIntroState.Loaded) {

        // The view model is told about the flag, but the pages below are submitted either way.
        if (state.isReloadRequired) {
            viewModel.onAction(CarouselIntroIntent.UpdateIsReloadRequired)
        }

        // The view setup goes in as the trailing callback of submitList, not after it, so it is
        // tied to the adapter taking this page list.
        viewPagerAdapter.submitList(
            state.pages,
        ) {

            // The bar is bound to the pager before the segment count is set and before start is
            // called.
            binding.carouselIntroProgressContainer.setViewPager(binding.carouselIntroViewPager)
            // One segment per page, so an empty list gives zero segments.
            binding.carouselIntroProgressContainer.setSegmentCount(state.pages.size)

            binding.apply {
                carouselIntroProgressContainer.isVisible = true
                carouselIntroViewPager.isVisible = true
                carouselIntroPageButtonStack.isVisible = true

                carouselIntroLoading.isVisible = false

                carouselIntroProgressContainer.isVisible = true
                carouselIntroPrevious.isVisible = true
                carouselIntroNext.isVisible = true
                // The same start call is used to resume after a Resume event.
                binding.carouselIntroProgressContainer.start()
            }

            // Each Loaded state installs a new listener in place of the previous one.
            binding.carouselIntroProgressContainer.setListener(object :
                SegmentedProgressBarListener {
                override fun onPage(oldPageIndex: Int, newPageIndex: Int) {
                    // Only the new index is reported. The old one is dropped.
                    viewModel.onAction(CarouselIntroIntent.PageChanged(newPageIndex))
                }

                override fun onFinished() {
                    viewModel.onAction(CarouselIntroIntent.FinishedAnimation)
                }
            })
        }
    }

    /**
     * States other than Init and Loaded are ignored.
     */
    private fun onStateListener() = onStates(viewModel) {
        if (it is CarouselIntroState.Init) {
            viewModel.onAction(CarouselIntroIntent.DownloadIntroCarousel(args.params.iso2Code))
        } else if (it is CarouselIntroState.Loaded) {
            onLoaded(it)
        }
    }

    /**
     * The when covers all five sealed subtypes, so a new event type must be handled here.
     */
    private fun onEventListener() = onEvents(viewModel) {
        when (it) {
            CarouselIntroEvent.Pause -> {
                binding.carouselIntroProgressContainer.pause()
            }

            CarouselIntroEvent.Resume -> {
                binding.carouselIntroProgressContainer.start()
            }

            CarouselIntroEvent.Finish -> {
                findNavController().navigateUp()
            }

            CarouselIntroEvent.Next -> {
                binding.carouselIntroProgressContainer.next()
            }

            CarouselIntroEvent.Previous -> {
                binding.carouselIntroProgressContainer.previous()
            }
        }
    }


    private fun setupAdapter() {
        binding.carouselIntroViewPager.apply {
            adapter = viewPagerAdapter
            // With swiping off, pages change only through the progress bar and the Previous and
            // Next buttons.
            isUserInputEnabled = false
        }

        addAnimationToAdapter()
    }

    private fun setupListeners() {
        binding.apply {
            carouselIntroProceed.setOnClickListener {
                viewModel.onAction(CarouselIntroIntent.FinishCarousel)
            }

            carouselIntroPrevious.setOnClickListener {
                viewModel.onAction(CarouselIntroIntent.NavigateToPrevious)
            }
            carouselIntroNext.setOnClickListener {
                // The tracking intent is sent before the navigation intent.
                viewModel.onAction(CarouselIntroIntent.TrackClickOnNextButton)
                viewModel.onAction(CarouselIntroIntent.NavigateToNext)
            }
            // Returning true consumes the long press, so no click, and so no page step, follows
            // it.
            carouselIntroPrevious.setOnLongClickListener {
                viewModel.onAction(CarouselIntroIntent.TrackPauseAnimation)
                viewModel.onAction(CarouselIntroIntent.PauseAnimation)
                return@setOnLongClickListener true
            }
            carouselIntroNext.setOnLongClickListener {
                viewModel.onAction(CarouselIntroIntent.TrackPauseAnimation)
                viewModel.onAction(CarouselIntroIntent.PauseAnimation)
                return@setOnLongClickListener true
            }
            // Returning false lets click and long-click handling still run. ACTION_UP resumes the
            // bar after a long-press pause, and also after a plain tap.
            carouselIntroNext.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    viewModel.onAction(CarouselIntroIntent.ResumeAnimation)
                }
                return@setOnTouchListener false
            }
            carouselIntroPrevious.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    viewModel.onAction(CarouselIntroIntent.ResumeAnimation)
                }
                return@setOnTouchListener false
            }
        }

    }

    override fun onPause() {
        super.onPause()
        // Pausing the fragment pauses the bar through the view model, not directly.
        viewModel.onAction(CarouselIntroIntent.PauseAnimation)
    }

    override fun onResume() {
        super.onResume()
        // Sends the Resume intent, which differs from the ResumeAnimation intent that the buttons
        // send.
        viewModel.onAction(CarouselIntroIntent.Resume)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners and adapter are set up before the subscriptions, so the pager is ready when
        // the first state arrives.
        setupListeners()
        setupAdapter()

        onStateListener()
        onEventListener()
    }
}
