/*
 * Drives the smart-rule category screen: it loads merchant categories into state, records the
 * chosen category, and, once a card is picked, creates a category rule for that card. Each outcome
 * is sent as an event for dialogs, success, overlap or navigation. State moves from Loading to
 * Loaded, and the category, card and overlap handlers act through actionOn on the Loaded state, so
 * loadMerchantCategories has to succeed first. Every use-case failure becomes an error dialog
 * whose retry re-invokes the same handler and whose cancel emits GoBack. Resolving an overlap
 * deletes the existing rule and then replays card selection with the stored card id.
 */
package com.zalvetec.smartrules.ui.categories

import androidx.lifecycle.SavedStateHandle

import com.zalvetec.data.smartrules.model.MerchantCategory
import com.zalvetec.smartrules.R
import com.zalvetec.smartrules.model.SmartRulesProvider
import com.zalvetec.smartrules.usecase.CreateCategorySmartRuleResult
import com.zalvetec.smartrules.usecase.CreateCategorySmartRuleUseCase
import com.zalvetec.smartrules.usecase.DeleteSmartRuleUseCase
import com.zalvetec.smartrules.usecase.GetMerchantCategoriesResult
import com.zalvetec.smartrules.usecase.GetMerchantCategoriesUseCase
import com.zalvetec.smartrules.usecase.SmartRulesGenericResult

import io.uniflow.android.AndroidDataFlow

internal class SmartRulesCategoriesViewModel(
    private val getMerchantCategoriesUseCase: GetMerchantCategoriesUseCase,
    private val createCategorySmartRuleUseCase: CreateCategorySmartRuleUseCase,
    private val deleteSmartRuleUseCase: DeleteSmartRuleUseCase,
    private val smartRulesProvider: SmartRulesProvider,
    handle: SavedStateHandle,
) : AndroidDataFlow(
    savedStateHandle = handle,
) {

    private fun goBack() = action {
        sendEvent(SmartRulesCategoriesEvent.GoBack)
    }

    /**
     * Retry calls back into whichever handler failed, so the user can repeat a failing request as
     * often as they like, while cancel leaves the screen through goBack.
     */
    private fun showInternetErrorDialog(positiveCallback: () -> Unit) = action {
        sendEvent(
            SmartRulesCategoriesEvent.ShowErrorDialog(
                titleRes = R.string.no_internet,
                messageRes = R.string.no_internet_body,
                positiveButton = R.string.retry,
                negativeButton = R.string.cancel,
                positiveCallback = { positiveCallback.invoke() },
                negativeCallback = { goBack() },
            )
        )
    }

    /**
     * Same retry and cancel wiring as the internet dialog; only the title and message differ.
     */
    private fun showServerErrorDialog(positiveCallback: () -> Unit) = action {
        sendEvent(
            SmartRulesCategoriesEvent.ShowErrorDialog(
                titleRes = R.string.generic_error_title,
                messageRes = R.string.generic_error_v3,
                positiveButton = R.string.retry,
                negativeButton = R.string.cancel,
                positiveCallback = { positiveCallback.invoke() },
                negativeCallback = { goBack() },
            )
        )
    }

    fun askForReview() = action {
        sendEvent(SmartRulesCategoriesEvent.AskForReview)
    }

    /**
     * Loading is set before the request; on either failure the state stays Loading while the
     * dialog is up, and retry starts again from Loading.
     */
    fun loadMerchantCategories(): Unit = action {
        setState(SmartRulesCategoriesState.Loading)
        when (val result = getMerchantCategoriesUseCase()) {
            is GetMerchantCategoriesResult.Success -> setState(
                SmartRulesCategoriesState.Loaded(result.merchantCategories)
            )

            GetMerchantCategoriesResult.NoInternet -> showInternetErrorDialog {
                loadMerchantCategories()
            }

            GetMerchantCategoriesResult.ServerError -> showServerErrorDialog {
                loadMerchantCategories()
            }
        }
    }

    fun onCardSelected(selectedCardId: String?): Unit = actionDispatcher.actionOn(SmartRulesCategoriesState.Loaded::class) { loaded ->
        // Without a selected card there is no rule to create
        val cardId = selectedCardId ?: return@actionOn
        // The card id is saved into state before the request so onOverlapRuleContinue can later
        // replay this call with the same card.
        setState(loaded.copy(selectedCardId = cardId))
        // The rule is requested for a one-element list holding the category id stored by
        // onCategoryClick, taken from the Loaded state captured when this action started.
        when (val result = createCategorySmartRuleUseCase(listOf(loaded.selectedCategoryId), cardId)) {
            CreateCategorySmartRuleResult.NoInternet -> showInternetErrorDialog { onCardSelected(cardId) }
            CreateCategorySmartRuleResult.ServerError -> showServerErrorDialog { onCardSelected(cardId) }
            CreateCategorySmartRuleResult.Success -> sendEvent(SmartRulesCategoriesEvent.ShowRuleCreationSuccess)
            is CreateCategorySmartRuleResult.OverlappingRuleError -> {
                // The overlapping rule is looked up locally; if the provider has no rule with that
                // id, the bottom sheet cannot be shown, so a server error dialog appears instead
                // and its retry repeats the creation.
                val overlappingRule = smartRulesProvider.getSmartRulesById(result.overlappingRuleId)
                if (overlappingRule != null) {
                    sendEvent(SmartRulesCategoriesEvent.ShowRuleOverlapBottomSheet(overlappingRule))
                } else {
                    showServerErrorDialog {
                        onCardSelected(cardId)
                    }
                }
            }
        }
    }

    fun onCategoryClick(category: MerchantCategory) = actionDispatcher.actionOn(SmartRulesCategoriesState.Loaded::class) { loaded ->
        setState(
            loaded.copy(
                // Non-numeric category ids fall back to 0
                selectedCategoryId = category.id.toIntOrNull() ?: 0
            )
        )
        sendEvent(
            SmartRulesCategoriesEvent.OpenCardSelectorWithCategory(
                category.id,
                category.name
            )
        )
    }

    /**
     * Deletes the rule the overlap bottom sheet reported, then repeats rule creation for the
     * stored card so the category rule can be created without the conflict.
     */
    fun onOverlapRuleContinue(smartRuleId: String): Unit =
        actionDispatcher.actionOn(SmartRulesCategoriesState.Loaded::class) { loaded ->
            when (deleteSmartRuleUseCase(smartRuleId)) {
                SmartRulesGenericResult.NoInternet -> showInternetErrorDialog { onOverlapRuleContinue(smartRuleId) }
                SmartRulesGenericResult.ServerError -> showServerErrorDialog { onOverlapRuleContinue(smartRuleId) }
                // If no card id was stored yet, selectedCardId is null and onCardSelected returns
                // without creating anything.
                SmartRulesGenericResult.Success -> onCardSelected(loaded.selectedCardId)
            }
        }

    fun onSuccessBottomSheetDismiss() = action {
        sendEvent(SmartRulesCategoriesEvent.NavigateToSmartRulesList)
    }
}
