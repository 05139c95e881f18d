/*
 * Shows the product selector's intro screen: newInstance stores a Params object in the fragment
 * arguments, and the fragment reads it back lazily and passes it to its view model's load. It
 * observes IntroState values from that view model. A Loading state shows the loading view, and a
 * Loaded state fills the title, description, button text and image. A button click sends the
 * Params origin to the navigation view model. Params must be in the arguments before the view is
 * created.
 */
package com.zalvetec.subscription.productSelector.intro

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.design.ViewExtensions.updateMargins
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.presenter.ext.ViewPresenterOfType.onStatesOfType
import com.zalvetec.subscription.productSelector.R
import com.zalvetec.subscription.productSelector.databinding.FragmentProductSelectorIntroBinding
import com.zalvetec.subscription.productSelector.model.Origin
import kotlinx.parcelize.Parcelize
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductSelectorIntroFragment :
        Fragment(R.layout.fragment_product_selector_intro) {

    private val binding: FragmentProductSelectorIntroBinding by FragmentViewBindingDelegate(
            this,
            FragmentProductSelectorIntroBinding::bind
    )

    private val viewModel: ProductSelectorIntroViewModel by viewModel()

    // Shared with the hosting activity so navigation events reach it
    private val navigationViewModel: ProductSelectorIntroNavigationViewModel by sharedViewModel()

    /**
     * This is evaluated on first use, so the fragment has to be created through newInstance; if
     * the bundle or the entry is missing, requireNotNull throws IllegalArgumentException.
     */
    private val params by lazy {
        requireNotNull(arguments?.getParcelable<Params>(INTRO_PARAMS))
    }

    private fun setupListeners(): Unit = with(binding) {
        navigateButton.apply {
            setOnClickListener {
                navigationViewModel.onNavigateButtonClicked(params.origin)
            }
        }
    }

    private fun listenToStates() {
        // Uses viewLifecycleOwner, so observation is tied to the view whose binding the callback
        // writes to.
        viewLifecycleOwner.onStatesOfType<IntroState>(viewModel) {
            // Every state other than Loading hides the loading view, including Loaded.
            binding.loadingView.isVisible = it is IntroState.Loading
            if (it is IntroState.Loaded) {
                showIntro(it)
            }
        }
    }

    private fun showIntro(loaded: IntroState.Loaded): Unit = with(binding) {
        collectionView.title.text = loaded.title
        collectionView.description.text = loaded.description

        navigateButton.text = loaded.ctaText

        // Sets the image's bottom margin from a dimension resource before loading the URL into it.
        collectionView.image.updateMargins(bottom = collectionView.image.resources.getDimensionPixelSize(R.dimen.product_selector_intro_image_bottom_margin))
        collectionView.image.loadFromUrl(url = loaded.imgUrl)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        listenToStates()
        // Listeners and observation are set up before load is called, so states produced by
        // loading already have an observer.
        viewModel.load(params)
    }

    @Parcelize
    data class Params(
            val origin: Origin,
            val title: String,
            val caption: String,
            val imgUrl: String,
            val ctaText: String
    ) : Parcelable

    companion object {
        fun newInstance(params: Params): ProductSelectorIntroFragment {
            return ProductSelectorIntroFragment().apply {
                // Stores Params under INTRO_PARAMS, the same key that params reads, so the two
                // must stay in step.
                arguments = bundleOf(INTRO_PARAMS to params)
            }
        }

        private const val INTRO_PARAMS = "intro_params"
    }
}
