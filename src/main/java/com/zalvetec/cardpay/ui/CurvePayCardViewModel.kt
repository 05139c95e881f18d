package com.zalvetec.cardpay.ui

import androidx.lifecycle.SavedStateHandle
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.curvecard.cardpay.CurvePayCardAnalyticsEvents
import com.zalvetec.cardpay.R
import com.zalvetec.cardpay.model.CardFacing
import com.zalvetec.cardpay.model.ListItemState
import com.zalvetec.cardpay.usecase.BlockCardUseCase
import com.zalvetec.cardpay.usecase.GetCurvePayInformationResult
import com.zalvetec.cardpay.usecase.GetCurvePayInformationUseCase
import com.zalvetec.cardpay.usecase.GetPanCvvCurveCardUseCase
import com.zalvetec.cardpay.usecase.UnblockCardUseCase
import com.zalvetec.core.flags.AddToSamsungWalletCTA
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.domain.entity.card.BlockCardResult
import com.zalvetec.domain.entity.card.GetCardPanCvvResult
import com.zalvetec.domain.entity.card.UnblockCardResult
import com.zalvetec.domain.usecase.card.samsungpay.AddCurveCardToSamsungWalletUseCase
import com.zalvetec.domain.usecase.card.samsungpay.IsCurveCardInSamsungWalletUseCase
import com.zalvetec.domain.usecase.card.samsungpay.IsSamsungPayAvailableUseCase
import com.zalvetec.domain.usecase.card.samsungpay.OpenSamsungWalletUseCase
import io.uniflow.android.AndroidDataFlow

/**
 * The phone-payment card screen: loads the card (art, lock, PIN and card-details rows, phone
 * payments and Samsung wallet availability), locks and unlocks it, shows its details after the
 * passcode, and opens the PIN, replacement and phone-payment screens.
 */
class CurvePayCardViewModel(
    private val getCurvePayInformation: GetCurvePayInformationUseCase,
    private val unblockCard: UnblockCardUseCase,
    private val blockCard: BlockCardUseCase,
    private val trackCurveEvent: TrackCurveEventUseCase,
    private val getPanCvvCurveCard: GetPanCvvCurveCardUseCase,
    private val isSamsungPayAvailable: IsSamsungPayAvailableUseCase,
    private val addCurveCardToSamsungWallet: AddCurveCardToSamsungWalletUseCase,
    private val isFeatureFlagEnabled: IsFeatureFlagEnabledUseCase,
    private val isCurveCardInSamsungWallet: IsCurveCardInSamsungWalletUseCase,
    private val openSamsungWallet: OpenSamsungWalletUseCase,
    savedStateHandle: SavedStateHandle,
) : AndroidDataFlow(CurvePayCardState.Init, savedStateHandle) {

    fun onAction(intent: CurvePayCardIntent) {
        when (intent) {
            CurvePayCardIntent.TrackScreenView -> trackCurveEvent(CurvePayCardAnalyticsEvents.curvePayScreenView)
            CurvePayCardIntent.DownloadCurvePayInformation -> download()
            CurvePayCardIntent.LockCard -> toggleLock()
            CurvePayCardIntent.ShowPin -> action {
                trackCurveEvent(CurvePayCardAnalyticsEvents.pinTap)
                sendEvent(CurvePayCardEvent.OpenCardPin)
            }
            CurvePayCardIntent.ReplaceCard -> action {
                trackCurveEvent(CurvePayCardAnalyticsEvents.cardReplaceTap)
                sendEvent(CurvePayCardEvent.OpenReplaceCard)
            }
            CurvePayCardIntent.OpenCurvePay -> action { sendEvent(CurvePayCardEvent.OpenCurvePay) }
            CurvePayCardIntent.NavigateBack -> action { sendEvent(CurvePayCardEvent.GoBack) }
            CurvePayCardIntent.OpenAuthForCardInformation -> actionOn<CurvePayCardState.Loaded> { loaded ->
                trackCurveEvent(CurvePayCardAnalyticsEvents.cardDetailsTap)
                // The details side is hidden again with a second tap; only the front asks for the
                // passcode.
                if (loaded.cardFacing == CardFacing.BACK) {
                    setState(loaded.copy(cardFacing = CardFacing.FRONT, playAnimation = false))
                    sendEvent(CurvePayCardEvent.FlipCard(CardFacing.FRONT))
                } else {
                    sendEvent(CurvePayCardEvent.ShowAuthForCardInformation)
                }
            }
            CurvePayCardIntent.ShowCardInformation -> showCardInformation()
            CurvePayCardIntent.AddCurveCardToSamsungWallet -> action {
                when (val result = addCurveCardToSamsungWallet()) {
                    AddCurveCardToSamsungWalletUseCase.Result.Success -> sendEvent(CurvePayCardEvent.CurveCardAddedToSamsungWallet)
                    AddCurveCardToSamsungWalletUseCase.Result.Canceled -> sendEvent(CurvePayCardEvent.CanceledAddingCurveCardToSamsungWallet)
                    is AddCurveCardToSamsungWalletUseCase.Result.Error -> sendEvent(CurvePayCardEvent.Error(R.string.generic_error_v3))
                }
            }
            is CurvePayCardIntent.OpenSamsungWallet -> action {
                if (openSamsungWallet(intent.activity) != OpenSamsungWalletUseCase.OpenSamsungWalletResult.Success) {
                    sendEvent(CurvePayCardEvent.Error(R.string.generic_error_v3))
                }
            }
        }
    }

    private fun download() = action {
        setState(CurvePayCardState.Loading)
        when (val result = getCurvePayInformation()) {
            is GetCurvePayInformationResult.Success -> setState(
                CurvePayCardState.Loaded(
                    imageUrl = result.imageUrl,
                    isCardLocked = result.isLocked,
                    cardFacing = CardFacing.FRONT,
                    lockCardListItemState = result.isLockVisible.toListItemState(),
                    pinListItemState = result.isPinVisible.toListItemState(),
                    panListItemState = result.isPanVisible.toListItemState(),
                    globalCardId = result.globalCardId,
                    isSamsungPayAvailable = samsungPayState(),
                    isCurvePayAvailable = result.isCurvePayAvailable,
                ),
            )
            GetCurvePayInformationResult.NoInternet ->
                setState(CurvePayCardState.Error(R.string.generic_error_title, R.string.no_internet_body))
            GetCurvePayInformationResult.ServerError ->
                setState(CurvePayCardState.Error(R.string.generic_error_title, R.string.generic_error_v3))
        }
    }

    private suspend fun samsungPayState(): SamsungPayState {
        if (!isFeatureFlagEnabled(AddToSamsungWalletCTA) || !isSamsungPayAvailable()) return SamsungPayState.UNKNOWN
        return when (isCurveCardInSamsungWallet()) {
            IsCurveCardInSamsungWalletUseCase.Result.NotAdded -> SamsungPayState.AVAILABLE
            IsCurveCardInSamsungWalletUseCase.Result.AlreadyAdded -> SamsungPayState.ADDED
            IsCurveCardInSamsungWalletUseCase.Result.Unavailable -> SamsungPayState.UNKNOWN
        }
    }

    private fun toggleLock() = actionOn<CurvePayCardState.Loaded> { loaded ->
        trackCurveEvent(CurvePayCardAnalyticsEvents.lockCardToggle(!loaded.isCardLocked))
        sendEvent(CurvePayCardEvent.LockCardLoading)
        // The request toggles the current lock; on failure the card keeps its lock state.
        val locked = if (!loaded.isCardLocked) {
            when (blockCard()) {
                BlockCardResult.Success -> true
                BlockCardResult.VerifyPhoneNumber -> false.also { verifyPhoneNumber() }
                BlockCardResult.NoInternet -> false.also { sendEvent(CurvePayCardEvent.Error(R.string.no_internet_body)) }
                BlockCardResult.ServerError, BlockCardResult.BadRequestError ->
                    false.also { sendEvent(CurvePayCardEvent.Error(R.string.generic_error_v3)) }
            }
        } else {
            when (unblockCard()) {
                UnblockCardResult.Success -> false
                UnblockCardResult.VerifyPhoneNumber -> true.also { verifyPhoneNumber() }
                UnblockCardResult.NoInternet -> true.also { sendEvent(CurvePayCardEvent.Error(R.string.no_internet_body)) }
                else -> true.also { sendEvent(CurvePayCardEvent.Error(R.string.generic_error_v3)) }
            }
        }
        setState(
            loaded.copy(
                isCardLocked = locked,
                lockCardListItemState = ListItemState.Visible,
                playAnimation = locked != loaded.isCardLocked,
            ),
        )
    }

    private suspend fun verifyPhoneNumber() {
        sendEvent(CurvePayCardEvent.VerifyPhoneNumber(R.string.lock_error_verify_phone_message))
    }

    private fun showCardInformation() = actionOn<CurvePayCardState.Loaded> { loaded ->
        val globalCardId = loaded.globalCardId
        if (globalCardId == null) {
            sendEvent(CurvePayCardEvent.Error(R.string.generic_error_v3))
            return@actionOn
        }
        when (val result = getPanCvvCurveCard(globalCardId)) {
            is GetCardPanCvvResult.Success -> {
                setState(loaded.copy(cardFacing = CardFacing.BACK, playAnimation = false))
                sendEvent(CurvePayCardEvent.FlipCard(CardFacing.BACK))
                sendEvent(
                    CurvePayCardEvent.ShowCardInformation(
                        pan = result.pan,
                        cvv = result.cvv,
                        expiry = "%02d/%02d".format(result.expiryMonth, result.expiryYear % 100),
                    ),
                )
            }
            GetCardPanCvvResult.NoInternet -> sendEvent(CurvePayCardEvent.Error(R.string.no_internet_body))
            else -> sendEvent(CurvePayCardEvent.Error(R.string.generic_error_v3))
        }
    }

    private fun Boolean.toListItemState(): ListItemState = if (this) ListItemState.Visible else ListItemState.Hidden
}
