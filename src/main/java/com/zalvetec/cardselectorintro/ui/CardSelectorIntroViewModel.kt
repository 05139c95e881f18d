/*
 * Turns the intro screen's intents into analytics events and one UI state. Init records the
 * origin, tracks a screen view, then picks texts and artwork by issue type and publishes them
 * through setState; ChooseCurveCard only tracks a tap. Both run inside uniflow action blocks. The
 * origin is shared state set by Init, so Init must come before ChooseCurveCard, or reading the
 * lateinit field throws.
 */
package com.zalvetec.cardselectorintro.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.productselector.ProductSelectorEvents
import com.zalvetec.cardselector.R
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.navigation.curvecard.cardselector.CardSelectorIntroActivityContract.IssueType
import io.uniflow.android.AndroidDataFlow

internal class CardSelectorIntroViewModel(
  private val trackUseCase: TrackCurveEventUseCase,
  private val applicationPreferences: ApplicationPreferences,
) : AndroidDataFlow() {

  private lateinit var origin: String

  fun onIntent(intent: CardSelectorIntroIntent) {
    when (intent) {
      is CardSelectorIntroIntent.Init -> onInit(intent)
      CardSelectorIntroIntent.ChooseCurveCard -> chooseCurveCard()
    }
  }

  private fun onInit(intent: CardSelectorIntroIntent.Init) {
    action {
      origin = intent.origin
      trackUseCase(ProductSelectorEvents.introScreenView(origin))
      val newState =
      when (val issueType = intent.issueType) {
        // A new card issue hides the toolbar; both reissue cases keep it.
        IssueType.Issue -> CardSelectorIntroState(
          title = R.string.card_selector_intro_title,
          description = R.string.card_selector_intro_description,
          cta = R.string.card_selector_intro_label,
          hideToolBar = true,
          cardDesign = allCardsDesign(),
        )
        IssueType.Reissue.Physical -> CardSelectorIntroState(
          title = R.string.card_selector_intro_reissue_title,
          description = R.string.card_selector_intro_reissue_description,
          cta = R.string.cta_continue,
          hideToolBar = false,
          cardDesign = allCardsDesign(),
        )
        is IssueType.Reissue.Virtual -> {
          // A null image URL falls back to the generic artwork, so Virtual(null) shows the same
          // image as Physical.
          val cardDesign = issueType.cardImageUrl?.let { cardImageUrl ->
            CardDesign(
              cardAsset = CardDesignSource.Url(cardImageUrl),
              addRadius = true,
            )
          } ?: allCardsDesign()

          CardSelectorIntroState(
            title = R.string.card_selector_intro_reissue_virtual_title,
            description = R.string.card_selector_intro_reissue_virtual_description,
            cta = R.string.card_selector_intro_reissue_virtual_label,
            hideToolBar = false,
            cardDesign = cardDesign,
          )
        }
      }

      setState(newState)
    }
  }

  private fun chooseCurveCard() {
    action {
      trackUseCase(ProductSelectorEvents.introChooseCardTap(origin))
    }
  }

  /**
   * The match ignores case, so a provider of "samsung" or "Samsung" also counts.
   */
  private fun isSamsungUser(): Boolean = applicationPreferences.provider.equals("SAMSUNG", true)

  /**
   * The provider picks both the local drawable and the flag passed with it, which is true only in
   * the Samsung case.
   */
  private fun allCardsDesign() = if (isSamsungUser()) {
    CardDesign(CardDesignSource.Resource(R.drawable.kiss_card_selector_intro), true)
  } else {
    CardDesign(CardDesignSource.Resource(R.drawable.card_selector_intro), false)
  }
}
