/*
 * Loads and holds the state of an FX summary screen: `load()` runs two branches at once. One
 * branch fetches upgrade eligibility, cashback program info and funding sources concurrently, then
 * fills the cashback widget and the main content; the other fills the spending limits widget.
 * Every result is written into one `MutableStateFlow` through `copy`, so each branch changes only
 * its own fields. One-shot navigation goes out through a shared flow instead. The toggle handlers
 * cast `mainContent` to `Loaded`, so they must only run after main content has loaded; switching
 * FX off takes two steps, putting the switch on hold and then confirming or cancelling.
 */
package com.zalvetec.killerFx.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.killerfx.KillerFxEvents
import com.zalvetec.cashback.api.model.CashbackProgramID
import com.zalvetec.cashback.api.usecase.GetCashbackProgramInfoUseCase
import com.zalvetec.core.flags.FxToggleEnabled
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.killerFx.R
import com.zalvetec.limits.model.SpendingLimit
import com.zalvetec.limits.usecase.GetSpendingLimitsUseCase
import com.zalvetec.subscription_api.usecase.CanUpgradeDowngradeUseCase
import com.zalvetec.wallet.api.model.GetWalletFundingSourcesResponse
import com.zalvetec.wallet.api.usecase.GetWalletFundingSourcesUseCase
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class KillerFxMainViewModel(
	private val getWalletFundingSources: GetWalletFundingSourcesUseCase,
	private val canUpgradeDowngrade: CanUpgradeDowngradeUseCase,
	private val getSpendingLimits: GetSpendingLimitsUseCase,
	private val trackCurveEventUseCase: TrackCurveEventUseCase,
	private val getFxCashbackProgramInfoUseCaseImpl: GetCashbackProgramInfoUseCase,
	private val isFeatureFlagEnabledUseCase: IsFeatureFlagEnabledUseCase,
) : ViewModel() {


	/**
	 * All three widgets start in `Loading` and the three booleans start false, so the screen shows
	 * loaders until `load()` writes results.
	 */
	private val _state = MutableStateFlow(
		KillerFxMainState(
			MainContent.Loading,
			SpendingLimitsWidget.Loading,
			CashbackEarnedWidget.Loading,
			false,
			false,
			false
		)
	)
	internal val state = _state.asStateFlow()
	/**
	 * Created with no replay and no buffer, so an event emitted while nothing collects is dropped
	 * rather than kept for a later collector.
	 */
	private val _events = MutableSharedFlow<KillerFxMainNavigationEvent>()

	val events = _events.asSharedFlow()


	/**
	 * Asks only for the KillerFX program; `loadCashbackWidget` still searches the returned list by
	 * that id.
	 */
	private suspend fun getCashbackProgramInfo(): GetCashbackProgramInfoUseCase.Result {
		val input = GetCashbackProgramInfoUseCase.Input(
			listOf(CashbackProgramID.KillerFX)
		)

		return getFxCashbackProgramInfoUseCaseImpl(input)
	}

	/**
	 * Reads from cache and keeps only verified, non-expired cards, credit cards included; the main
	 * content lists each card returned.
	 */
	private suspend fun getFundingSources(): GetWalletFundingSourcesResponse {
		val input = GetWalletFundingSourcesUseCase.Input(
			fromCache = true,
			include = setOf(
				GetWalletFundingSourcesUseCase.Input.Include.Card(
					onlyVerified = true,
					onlyNonExpired = true,
					includeCreditCards = true
				)
			)
		)
		return getWalletFundingSources(input)
	}

	/**
	 * A limit of 0 minor units is treated as switched off, which sets `isEnabled` false on that
	 * limit.
	 */
	private fun isZero(amountData: AmountData): Boolean {
		return amountData.minorUnits == 0L
	}

	/**
	 * Main content is reset to `Loading` before the requests, so a reload shows the loader again.
	 * The three calls run concurrently inside `coroutineScope`, so a thrown exception in one
	 * cancels the other two and propagates to `load()`. After `awaitAll`, each `await()` returns
	 * the finished value at once.
	 */
	private suspend fun loadCashbackContent() {
		updateStateForLoadingMainContent()

		coroutineScope {

			val canUpgradeDowngradeDeferred = async { canUpgradeDowngrade() }
			val cashbackDeferred = async { getCashbackProgramInfo() }
			val fundingSourcesDeferred = async { getFundingSources() }

			awaitAll(
				canUpgradeDowngradeDeferred,
				fundingSourcesDeferred,
				cashbackDeferred
			)

			// The cashback widget is written before main content, and both use the same cashback
			// result.
			loadCashbackWidget(cashbackDeferred.await())

			updateMainContentState(
				canUpgradeDowngradeDeferred.await(),
				fundingSourcesDeferred.await(),
				cashbackDeferred.await()
			)
		}
	}

	/**
	 * Both updates happen in one non-suspending call, so a `StateFlow` collector may never see the
	 * intermediate `Loading`. Mapping: `Error` gives `Error`; `Success` with no programs gives
	 * `UpgradeNeeded`; otherwise the KillerFX program's `earned.total` is shown.
	 */
	private fun loadCashbackWidget(result: GetCashbackProgramInfoUseCase.Result) {
		_state.update { state ->
			state.copy(cashbackEarnedWidget = CashbackEarnedWidget.Loading)
		}
		val cashbackEarnedWidget = when(result) {
			is GetCashbackProgramInfoUseCase.Result.Error -> {
				CashbackEarnedWidget.Error
			}
			is GetCashbackProgramInfoUseCase.Result.Success -> {
				if(result.cashback.programs.isEmpty()) {
					CashbackEarnedWidget.Loaded(CashbackEarnedWidget.CashbackEarned.UpgradeNeeded)
				} else {
					// Example: if the list holds only another program's id, `firstOrNull` yields
					// null and the widget falls back to `UpgradeNeeded`, the same as a KillerFX
					// entry with no total.
					val totalCashbackEarned = result.cashback.programs.firstOrNull {
						it.id == CashbackProgramID.KillerFX
					}?.earned?.total
					totalCashbackEarned?.let {
						CashbackEarnedWidget.Loaded(CashbackEarnedWidget.CashbackEarned.Available(
							TotalCashbackEarned(it)
						))
					} ?: CashbackEarnedWidget.Loaded(CashbackEarnedWidget.CashbackEarned.UpgradeNeeded)
				}
			}
		}
		_state.update { state ->
			state.copy(cashbackEarnedWidget = cashbackEarnedWidget)
		}
	}

	private suspend fun loadSpendingLimitsWidget() {
		updateStateForLoadingSpendingLimits()

		when (val result = getSpendingLimits()) {
			GetSpendingLimitsUseCase.Result.Error -> updateStateForSpendingLimitsError()
			is GetSpendingLimitsUseCase.Result.Success -> updateStateForSpendingLimitsSuccess(result = result)
		}
	}

	/**
	 * Main content fails only when funding sources fail or upgrade eligibility is `Error`. A
	 * cashback failure does not fail it; it only swaps the terms link to `CURVE_TERMS`.
	 */
	private fun toMainContent(
		canUpgradeDowngradeResult: CanUpgradeDowngradeUseCase.Result,
		fundingSourcesResult: GetWalletFundingSourcesResponse,
		result: GetCashbackProgramInfoUseCase.Result,
	): MainContent {
		return if (fundingSourcesResult is GetWalletFundingSourcesResponse.Success && canUpgradeDowngradeResult !is CanUpgradeDowngradeUseCase.Result.Error) {
			val curveTerms =
				if (result is GetCashbackProgramInfoUseCase.Result.Success) result.cashback.termsUrl else CURVE_TERMS
			// True only for a `Loaded` result whose `canUpgrade` is set; any other non-error
			// result counts as false and picks the "can not upgrade" texts.
			val hasUpgraded =
				canUpgradeDowngradeResult is CanUpgradeDowngradeUseCase.Result.Loaded && canUpgradeDowngradeResult.canUpgrade
			// The flag is read once per build, and every listed card gets the same initial toggle:
			// checked and not on hold, or unavailable.
			val fxToggleState = if (isFeatureFlagEnabledUseCase(FxToggleEnabled)) {
				ToggleState.Available(checked = true, checkedChangeOnHold = false)
			} else {
				ToggleState.Unavailable
			}
			MainContent.Loaded(
				description = if (hasUpgraded) {
					R.string.killer_fx_description_can_upgrade
				} else {
					R.string.killer_fx_description_can_not_upgrade
				},
				terms = Terms(
					text = if (hasUpgraded) {
						R.string.killer_fx_terms_can_upgrade
					} else { R.string.killer_fx_terms_can_not_upgrade },
					links = listOf(
						Link(R.string.killer_fx_terms_apply_link, curveTerms)
					)
				),
				canUpgrade = hasUpgraded,
				fundingSources = fundingSourcesResult.fundingSources.map {
					FundingSource(
						id = it.id,
						name = it.nickname,
						imageUrl = it.imageURL,
						description = R.string.killer_fx_funding_source_description,
						fxToggle = fxToggleState
					)
				}.toImmutableList()
			)
		} else {
			MainContent.Error
		}
	}

	private fun updateMainContentState(
		canUpgradeDowngradeResult: CanUpgradeDowngradeUseCase.Result,
		fundingSourcesResult: GetWalletFundingSourcesResponse,
		result: GetCashbackProgramInfoUseCase.Result,
	) {
		_state.update { state ->
			state.copy(
				mainContent = toMainContent(canUpgradeDowngradeResult, fundingSourcesResult, result)
			)
		}
	}

	private fun updateStateForLoadingMainContent() {
		_state.update { state -> state.copy(mainContent = MainContent.Loading) }
	}

	private fun updateStateForLoadingSpendingLimits() {
		_state.update { state -> state.copy(spendingLimitsWidget = SpendingLimitsWidget.Loading) }
	}

	private fun updateStateForSpendingLimitsError() {
		_state.update { state ->
			state.copy(spendingLimitsWidget = SpendingLimitsWidget.Error)
		}
	}

	/**
	 * Precondition: the limits must contain both an `Fx` and an `AtmFx` entry, because `first`
	 * throws if either is missing. Example: an `AtmFx` limit of 0 minor units gives a foreign ATM
	 * limit with `isEnabled` false.
	 */
	private fun updateStateForSpendingLimitsSuccess(result: GetSpendingLimitsUseCase.Result.Success) {
		_state.update { state ->
			val fxLimit = result.limits
				.first { spendingLimit -> spendingLimit.type == SpendingLimit.Type.Fx }

			val atmFxLimit = result.limits
				.first { spendingLimit -> spendingLimit.type == SpendingLimit.Type.AtmFx }

			state.copy(
				spendingLimitsWidget = SpendingLimitsWidget.Loaded(
					fxFeeFreeLimit = FxLimit(
						used = fxLimit.spending,
						limit = fxLimit.limit,
						isEnabled = !isZero(amountData = fxLimit.limit)
					),
					foreignAtmLimit = FxLimit(
						used = atmFxLimit.spending,
						limit = atmFxLimit.limit,
						isEnabled = !isZero(amountData = atmFxLimit.limit)
					)
				)
			)
		}
	}

	/**
	 * This and the other open/close calls only flip a visibility flag in state; the screen reacts
	 * to the flag.
	 */
	fun closeCashback() {
		viewModelScope.launch {
			_state.update { state -> state.copy(isCashbackVisible = false) }
		}
	}

	fun closeSupportedCurrencies() {
		viewModelScope.launch {
			_state.update { state -> state.copy(isSupportedCurrenciesVisible = false) }
		}
	}

	/**
	 * Only entries whose id matches are replaced; an unknown id leaves the list as it was. Every
	 * entry with a repeated id is updated.
	 */
	private fun updateToggleStateForFundingSource(
		fundingSources: List<FundingSource>,
		fundingSourceId: String,
		isChecked: Boolean,
		checkedChangeOnHold: Boolean
	): List<FundingSource> {
		return fundingSources.map { fundingSource ->
			if (fundingSource.id == fundingSourceId) {
				fundingSource.copy(
					fxToggle = ToggleState.Available(
						checked = isChecked,
						checkedChangeOnHold = checkedChangeOnHold
					)
				)
			} else {
				fundingSource
			}
		}
	}

	// If onHold is false, checkedChangeOnHold will be reset to false
	private fun updateToggleStateIfOnHold(
		fundingSources: List<FundingSource>,
		onHold: Boolean,
		fxEnabled: Boolean
	): List<FundingSource> {
		// Only cards whose toggle is `Available` and on hold change. Unavailable toggles and
		// toggles not on hold pass through untouched, so confirm and cancel affect just the card
		// the warning was shown for.
		return fundingSources.map { fundingSource ->
			if (fundingSource.fxToggle is ToggleState.Available &&
				fundingSource.fxToggle.checkedChangeOnHold) {
				fundingSource.copy(
					fxToggle = ToggleState.Available(
						checked = fxEnabled,
						checkedChangeOnHold = onHold
					)
				)
			} else {
				fundingSource
			}
		}
	}

	/**
	 * Called from the switch of one card. Turning FX on takes effect at once. Turning it off only
	 * puts the card on hold and raises the warning, and the real off happens in
	 * `onFxToggleDisableConfirmed`.
	 */
	fun onFxToggleCheckedChange(
		fundingSourceId: String,
		isChecked: Boolean
	) {
		if (isChecked) {
			// Turning FX on is applied at once, with no confirmation step.
			_state.update { state ->
				val mainContent = state.mainContent as MainContent.Loaded
				state.copy(
					mainContent = mainContent.copy(
						fundingSources = updateToggleStateForFundingSource(
							fundingSources = mainContent.fundingSources,
							fundingSourceId = fundingSourceId,
							isChecked = true,
							checkedChangeOnHold = false
						).toImmutableList()
					)
				)
			}
		} else {
			// `isChecked` stays true here, so the switch still shows on while the warning is open.
			_state.update { state ->
				val mainContent = state.mainContent as MainContent.Loaded
				state.copy(
					mainContent = mainContent.copy(
						fundingSources = updateToggleStateForFundingSource(
							fundingSources = mainContent.fundingSources,
							fundingSourceId = fundingSourceId,
							isChecked = true,
							checkedChangeOnHold = true
						).toImmutableList()
					),
					showDisableFxWarning = true
				)
			}
		}
	}

	/**
	 * Cancelling puts the held card back to checked, clears the hold and hides the warning.
	 */
	fun onFxToggleDisableCancelled() {
		_state.update { state ->
			val mainContent = state.mainContent as MainContent.Loaded
			state.copy(
				mainContent = mainContent.copy(
					fundingSources = updateToggleStateIfOnHold(
						fundingSources = mainContent.fundingSources,
						onHold = false,
						fxEnabled = true
					).toImmutableList()
				),
				showDisableFxWarning = false
			)
		}
	}

	/**
	 * Confirming is the only path that leaves a toggle unchecked; it also clears the hold and
	 * hides the warning.
	 */
	fun onFxToggleDisableConfirmed() {
		_state.update { state ->
			val mainContent = state.mainContent as MainContent.Loaded
			state.copy(
				mainContent = mainContent.copy(
					fundingSources = updateToggleStateIfOnHold(
						fundingSources = mainContent.fundingSources,
						onHold = false,
						fxEnabled = false
					).toImmutableList()
				),
				showDisableFxWarning = false
			)
		}
	}

	/**
	 * Loads data for the KillerFxMainScreen which includes the main content and the spending limits widget.
	 */
	fun load() {
		// The two branches update separate parts of state, so they run side by side; an exception
		// in either cancels the other through the launched parent.
		viewModelScope.launch {
			val mainContent = async { loadCashbackContent() }
			val spendingLimitsWidget = async { loadSpendingLimitsWidget() }
			awaitAll(mainContent, spendingLimitsWidget)
		}
	}

	/**
	 * The event is tracked at once, before the coroutine starts. The cashback sheet is hidden
	 * before navigating, so it is not open when the user comes back.
	 */
	fun navigateToUpgrade() {
		trackCurveEventUseCase(KillerFxEvents.fxSummaryUpgradeTap)
		viewModelScope.launch {
			_state.update { state -> state.copy(isCashbackVisible = false) }
			_events.emit(KillerFxMainNavigationEvent.NavigateToUpgrade)
		}
	}

	fun openCashback() {
		trackCurveEventUseCase(KillerFxEvents.fxSummaryCashbackTap)
		viewModelScope.launch {
			_state.update { state -> state.copy(isCashbackVisible = true) }
		}
	}

	fun openSupportedCurrencies() {
		trackCurveEventUseCase(KillerFxEvents.fxSummarySupportedCurrencies)
		viewModelScope.launch {
			_state.update { state -> state.copy(isSupportedCurrenciesVisible = true) }
		}
	}

	/**
	 * Reloads all widgets on the KillerFxMainScreen. This includes the main content and the spending limits widget.
	 */
	fun reloadWidgets() = viewModelScope.launch {
		// `load()` starts its own coroutine in `viewModelScope`, so the `Job` returned here
		// finishes without waiting for the loading and does not cancel it.
		load()
	}

	fun trackOnTermsClicked() {
		trackCurveEventUseCase(KillerFxEvents.fxSummaryTermsTap)
	}

	companion object {
		/**
		 * Terms link used when cashback info cannot be loaded.
		 */
		private const val CURVE_TERMS = "https://www.cardapp.example/legal/terms/"
	}
}
