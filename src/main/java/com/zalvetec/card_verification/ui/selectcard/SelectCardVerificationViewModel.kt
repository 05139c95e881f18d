/*
 * Loads the user's valid cards, turns them into list items and tracks the chosen card before CVV
 * verification opens. getValidCard must run first: it sends Loading, then either an Empty or Error
 * event, or sets the first state with nothing selected and continue disabled. onCardSelected and
 * navigateToCvv both act on that state; the first marks one card and enables continue, the second
 * sends OpenCvv only once a card is chosen.
 */
package com.zalvetec.card_verification.ui.selectcard

import com.zalvetec.card_verification.domain.card.GetCardsResult
import com.zalvetec.card_verification.domain.usecase.GetValidCards
import com.zalvetec.card_verification.ui.selectcard.adapter.CardModel
import com.zalvetec.core.tracker.ClickProperty
import com.zalvetec.core.tracker.ScreenProperty
import com.zalvetec.core.tracker.Track
import com.zalvetec.strings.R
import io.uniflow.android.AndroidDataFlow

internal class SelectCardVerificationViewModel(
  private val getValidCards: GetValidCards,
  private val tracker: Track,
) : AndroidDataFlow() {

  /**
   * Loading is sent and the unselected-list screen view tracked before the fetch, so both happen
   * even when it fails.
   */
  fun getValidCard() = action {
    sendEvent(SelectCardVerificationEvent.Loading)
    tracker.screenView(ScreenProperty.RETOKENISE_CARD_UNSELECTED_LIST_SCREEN)
    when (val result = getValidCards()) {
      is GetCardsResult.Success -> when {
        result.cards.isEmpty() -> {
          sendEvent(SelectCardVerificationEvent.Empty)
        }
        else -> {
          // The month is zero-padded to two characters (3 becomes "03", 11 stays "11"), and the
          // year keeps only its last two characters.
          val cards = result.cards.map { card ->
            val expireMonth = card.expireMonth.toString().padStart(2, '0')
            val expireYear = card.expireYear.toString().takeLast(2)

            CardModel(
              card.id,
              card.image,
              card.nickname,
              false,
              card.last4Digits,
              expireMonth,
              expireYear,
            )
          }

          setState(SelectCardVerificationState(cards = cards, null, false))
        }
      }
      is GetCardsResult.ServerError -> {
        sendEvent(
          SelectCardVerificationEvent.Error(
            title = R.string.generic_error_title,
            description = R.string.generic_error_v3
          )
        )
      }
      is GetCardsResult.NoInternet -> {
        sendEvent(
          SelectCardVerificationEvent.Error(
            title = R.string.no_internet,
            description = R.string.no_internet_body,
          )
        )
      }
    }
  }

  fun navigateToCvv() = withState<SelectCardVerificationState> { with(it) {
    tracker.onClick(ClickProperty.RETOKENISE_CARD_VERIFY_CARD_BUTTON)
    // With no card chosen, the click is still tracked but nothing opens; haveMoreThanOneCard is
    // true only when the list has two or more cards.
    if (selectedCard != null) {
      sendEvent(
        SelectCardVerificationEvent.OpenCvv(
          cardId = selectedCard.id,
          cardNickname = selectedCard.title,
          cardLastDigits = selectedCard.last4Digits,
          haveMoreThanOneCard = cards.size > 1,
        )
      )
    }
  } }

  fun onCardSelected(selectedCard: CardModel) = withState<SelectCardVerificationState> { with(it) {
    tracker.onClick(ClickProperty.RETOKENISE_CARD_SELECT_CARD)
    // Cards are matched by id: every card with the chosen id is flagged and all others are
    // cleared, which drops any earlier selection.
    val updatedCards = cards.map { it.copy(selected = selectedCard.id == it.id) }
    tracker.screenView(ScreenProperty.RETOKENISE_CARD_SELECTED_LIST_SCREEN)
    setState(
      copy(
        cards = updatedCards,
        selectedCard = selectedCard.copy(selected = true),
        continueButtonEnabled = true,
      )
    )
  } }
}
