/*
 * Shows the card selector intro. It reads launch params from the host activity and sends them to
 * the view model as Init. It then draws each CardSelectorIntroState into the title, description,
 * card image, CTA and toolbar. The CTA sends ChooseCurveCard and then finishes the activity with
 * an empty result.
 */
package com.zalvetec.cardselectorintro.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalvetec.cardselector.R
import com.zalvetec.cardselector.databinding.FragmentCardSelectorIntroBinding
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadDrawable
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.common.ui.imageloader.LoadImageRequest
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.curvecard.cardselector.CardSelectorIntroActivityContract
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.viewModel

//region CardSelectorIntroFragment
class CardSelectorIntroFragment : Fragment(R.layout.fragment_card_selector_intro) {

    private val binding by FragmentViewBindingDelegate(this, FragmentCardSelectorIntroBinding::bind)

    private val viewModel by viewModel<CardSelectorIntroViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val params = CardSelectorIntroActivityContract.getParams(requireActivity())
        // Without launch params there is nothing to build Init from, so the view fails fast with
        // IllegalStateException.
        checkNotNull(params) { "Params are mandatory for CardSelectorIntroActivityContract" }

        // This runs on each onViewCreated, so a recreated view sends Init again.
        viewModel.onIntent(
            CardSelectorIntroIntent.Init(
                issueType = params.issueType,
                origin = params.origin
            )
        )

        // States of other types are ignored, and each rendered state sets the click listeners
        // again, replacing the earlier ones.
        onStates(viewModel) { uiState ->
            if (uiState is CardSelectorIntroState) {
                binding.cardSelectorIntroCollectionView.run {
                    title.text = getString(uiState.title)
                    description.text = getString(uiState.description)
                    // Both load paths share this builder change, which does nothing when addRadius
                    // is false.
                    val configuration = { builder: LoadImageRequest.Builder ->
                        if (uiState.cardDesign.addRadius) {

                            // Corners are rounded by 20, and the image keeps its original size,
                            // centered inside instead of fitted.
                            builder.transformations.add(LoadImageRequest.Transformation.RoundCorners(20f))
                            builder.fit = false
                            builder.center = LoadImageRequest.Center.Inside
                            builder.size = LoadImageRequest.Size.Original
                        }
                    }
                    // The when is exhaustive over the sealed source, so a new CardDesignSource
                    // variant won't compile until it is handled here.
                    when (val cardAsset = uiState.cardDesign.cardAsset) {
                        is CardDesignSource.Resource -> image.loadDrawable(drawable = cardAsset.value, configuration = configuration)
                        is CardDesignSource.Url -> image.loadFromUrl(url = cardAsset.value, configuration = configuration)
                    }
                }
                binding.cardSelectorIntroCta.text = getString(uiState.cta)
                // INVISIBLE keeps the toolbar's space in the layout, unlike GONE.
                binding.cardSelectorIntroToolbar.visibility = if (uiState.hideToolBar) View.INVISIBLE else View.VISIBLE
                binding.cardSelectorIntroCta.setOnClickListener {
                    viewModel.onIntent(CardSelectorIntroIntent.ChooseCurveCard)
                    // The intent goes out before finishing, and activity is null-checked because
                    // the fragment may already be detached.
                    activity?.let { CardSelectorIntroActivityContract.finishActivityWithResult(it, ActivityContract.Empty) }
                }

                binding.cardSelectorIntroToolbar.setNavigationOnClickListener {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
        }
    }
}
//endregion
