/*
 * Loads the screen content and the wallet's cards in parallel, then publishes both as one
 * RefiTargetCardState through a StateFlow. loadCards fills that state, and selectCard and
 * getSelectedCard read the card list back from it. So a card can only be returned after a
 * successful load. Selecting replaces the list with copies in which only the matching id is marked
 * selected.
 */
package com.zalvetec.refi.targetcard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvetec.refi.model.FundingSource
import com.zalvetec.refi.usecase.GetRefiScreensUseCase
import com.zalvetec.wallet.api.model.GetWalletFundingSourcesResponse
import com.zalvetec.wallet.api.model.WalletCard
import com.zalvetec.wallet.api.usecase.GetWalletFundingSourcesUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RefiTargetCardViewModel(
  private val getFundingSources: GetWalletFundingSourcesUseCase,
  private val getRefiScreensUseCase: GetRefiScreensUseCase
) : ViewModel() {

  private val _state = MutableStateFlow(RefiTargetCardState())
  internal val state: StateFlow<RefiTargetCardState> = _state.asStateFlow()

  /**
   * Returns null while the list is Loading or Error, or when no card is marked selected.
   */
  fun getSelectedCard(): FundingSource? {
    return (state.value.targetCardListState as? RefiTargetCardState.TargetCardListState.Loaded)
      ?.fundingSources
      ?.firstOrNull { it.isSelected }
  }

  fun loadCards(fundingSourceId: String) {
    // Only a Loaded list stops a new load, so calling again after an Error state starts a fresh
    // fetch.
    if (state.value.targetCardListState is RefiTargetCardState.TargetCardListState.Loaded) {
      return
    }

    viewModelScope.launch {
      _state.update {
        it.copy(targetCardListState = RefiTargetCardState.TargetCardListState.Loading)
      }

      // Both requests start at once in viewModelScope, and they are awaited together, so the
      // screen is updated a single time.
      val fundingSourcesDeferred = async {
        getFundingSources(GetWalletFundingSourcesUseCase.Input(
          fromCache = true,
          include = setOf(GetWalletFundingSourcesUseCase.Input.Include.Card(
            onlyVerified = true,
            onlyNonExpired = true,
            includeCreditCards = true
          ))
        ))
      }

      val refiScreensDeferred = async {
        getRefiScreensUseCase.getTargetCardScreenData()
      }

      val fundingSourcesResult = fundingSourcesDeferred.await()
      val refiScreenResult = refiScreensDeferred.await()

      // For example, wallet cards A, B and C with fundingSourceId B give a target list of A and C.
      // Either failure response turns the whole list into Error.
      val cardListLoadState = when (fundingSourcesResult) {
        is GetWalletFundingSourcesResponse.Success -> {
          // The card being refinanced is excluded from the target list
          val fundingSources = fundingSourcesResult.fundingSources
            .filter { it.id != fundingSourceId }
            .map {
              FundingSource(
                id = it.id,
                nickname = it.nickname,
                imageUrl = it.imageURL,
                last4digits = (it as WalletCard).cardDetails.lastFour ?: ""
              )
            }
          RefiTargetCardState.TargetCardListState.Loaded(fundingSources)
        }

        GetWalletFundingSourcesResponse.NoInternet,
        GetWalletFundingSourcesResponse.ServerError -> RefiTargetCardState.TargetCardListState.Error
      }

      // A null screen result becomes ContentState.Error, independent of how the card list fared.
      val contentLoadState = refiScreenResult
        ?.let { RefiTargetCardState.ContentState.Loaded(it) }
        ?: RefiTargetCardState.ContentState.Error

      // The button starts enabled only if some freshly mapped source already reports isSelected.
      val cardSelected = when (cardListLoadState) {
        is RefiTargetCardState.TargetCardListState.Loaded -> {
          cardListLoadState.fundingSources.any { it.isSelected }
        }
        else -> false
      }

      // All three fields are written in one update, so observers never see content and list from
      // different loads.
      _state.update { old ->
        old.copy(
          contentState = contentLoadState,
          targetCardListState = cardListLoadState,
          isCtaEnabled = cardSelected
        )
      }
    }
  }

  fun selectCard(cardId: String): FundingSource? {
    // For example, cardId C over sources A and C yields A unselected and C selected. If no id
    // matches, every card ends up unselected.
    _state.update { old ->
      val fundingSources = (old.targetCardListState as RefiTargetCardState.TargetCardListState.Loaded).fundingSources
      old.copy(
        targetCardListState = RefiTargetCardState.TargetCardListState.Loaded(
          fundingSources = fundingSources.map { fs ->
            fs.copy(
              isSelected = fs.id == cardId
            )
          }
        ),
        isCtaEnabled = true
      )
    }
    // Reads the state just written, so it returns null when cardId matched nothing.
    return getSelectedCard()
  }
}
