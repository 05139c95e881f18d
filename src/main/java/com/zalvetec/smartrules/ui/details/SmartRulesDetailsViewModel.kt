/*
 * Builds the display state for one smart rule's detail screen and handles removing that rule. init
 * turns the rule's type into condition text, a condition icon and optional merchant data, then
 * publishes a single Initialised state. An UNKNOWN type instead sends a retry or cancel error
 * dialog. onDeleteSmartRuleClick sends a confirmation dialog whose positive callback calls
 * removeSmartRule, which calls the delete use case and sends either GoBack or a deletion error
 * event. All work runs inside uniflow action blocks, and results reach the screen only through
 * setState and sendEvent.
 */
package com.zalvetec.smartrules.ui.details

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.smartrules.SmartRulesEvents
import com.zalvetec.data.smartrules.model.SmartRule
import com.zalvetec.data.smartrules.model.Type
import com.zalvetec.smartrules.R
import com.zalvetec.smartrules.model.SmartRulesResources
import com.zalvetec.smartrules.ui.details.SmartRuleDetailsState.Text
import com.zalvetec.smartrules.usecase.DeleteSmartRuleUseCase
import com.zalvetec.smartrules.usecase.GetCurrenciesUseCase
import com.zalvetec.smartrules.usecase.SmartRulesGenericResult

import io.uniflow.android.AndroidDataFlow

/**
 * Keeps no mutable fields of its own, so each init call derives the whole state again from the
 * SmartRule it receives.
 */
internal class SmartRulesDetailsViewModel(
    private val deleteSmartRuleUseCase: DeleteSmartRuleUseCase,
    private val smartRulesResources: SmartRulesResources,
    private val getCurrenciesUseCase: GetCurrenciesUseCase,
    private val tracker: TrackCurveEventUseCase,
) : AndroidDataFlow() {

    /**
     * Tracking runs outside the action block, so every call records the details event again,
     * including a retry from the error dialog.
     */
    fun init(smartRule: SmartRule) {
        tracker(SmartRulesEvents.smartRulesDetails)
        action {
            // Every known type assigns this before setState reads it. UNKNOWN leaves it
            // unassigned, so the early return after the when must stay ahead of setState, or
            // reading it would throw.
            lateinit var condition: Text
            var categoryId: Int? = null
            var merchantImageUrl: String? = null
            var merchantName: String? = null

            when (smartRule.type) {
                Type.TRANSACTION_MERCHANT -> {
                    // Only the first merchant is shown. A null name is passed as an empty string
                    // as the text argument.
                    merchantName = smartRule.merchants?.firstOrNull()?.name
                    condition = Text(
                        resId = R.string.smart_rules_details_if_condition_merchant,
                        listOf(merchantName.orEmpty()),
                    )
                    merchantImageUrl = smartRule.merchants?.firstOrNull()?.logoUrl
                }
                Type.TRANSACTION_CATEGORY -> {
                    condition = Text(
                        resId = R.string.smart_rules_details_if_condition_category,
                        listOf(smartRule.transactionCategory?.name.orEmpty()),
                    )
                    // A category id that is not a number parses to null, and that null is still
                    // passed to getIconId on the next line. After that line, categoryId holds the
                    // icon id used as conditionIcon, not the category's own id.
                    categoryId = smartRule.transactionCategory?.id?.toIntOrNull()
                    categoryId = SmartRulesResources.getIconId(categoryId)
                }
                Type.AMOUNT -> {
                    val currency = getCurrenciesUseCase(smartRule.currencyCode)
                    // The currency symbol is preferred and the code is the fallback, so a currency
                    // with no symbol and code "EUR" gives the prefix "EUR". A failed lookup gives
                    // an empty prefix.
                    val currencySymbol = currency?.symbol ?: currency?.code.orEmpty()

                    // When only the greater-than limit is set, it reads as "greater than", and
                    // when only the less-than limit is set, it reads as "less than". Both set, or
                    // neither set, falls to "between". For example, limits 10 and 50 with symbol
                    // "£" give the arguments "£10" and "£50".
                    categoryId = when {
                        smartRule.greaterThanAmountLimit != null &&
                            smartRule.lessThanAmountLimit == null -> {
                            condition = Text(
                                resId = R.string.smart_rules_details_if_condition_greater_than,
                                listOf("$currencySymbol${smartRule.greaterThanAmountLimit?.amount}"),
                            )
                            R.drawable.ic_greater_than
                        }
                        smartRule.greaterThanAmountLimit == null &&
                            smartRule.lessThanAmountLimit != null -> {
                            condition = Text(
                                resId = R.string.smart_rules_details_if_condition_less_than,
                                listOf("$currencySymbol${smartRule.lessThanAmountLimit?.amount}"),
                            )
                            R.drawable.ic_less_than
                        }
                        else -> {
                            condition = Text(
                                resId = R.string.smart_rules_details_if_condition_between,
                                listOf(
                                    "$currencySymbol${smartRule.greaterThanAmountLimit?.amount}",
                                    "$currencySymbol${smartRule.lessThanAmountLimit?.amount}",
                                ),
                            )
                            R.drawable.ic_between
                        }
                    }
                }
                // Retry runs init again with the same rule, and cancel calls goBack.
                Type.UNKNOWN -> {
                    sendEvent(
                        data = SmartRulesDetailsEvent.ShowDialog(
                            titleRes = R.string.generic_error_title,
                            messageRes = R.string.generic_error_v3,
                            positiveButton = R.string.retry,
                            negativeButton = R.string.cancel,
                            positiveCallback = { init(smartRule) },
                            negativeCallback = { goBack() },
                        ),
                    )
                }
            }

            // An unknown rule only shows the error dialog and leaves the state as it is.
            if (smartRule.type == Type.UNKNOWN) return@action

            // With no funding source or empty last four digits, cardExpiry is null and only the
            // nickname, which defaults to empty, is passed for the card.
            val expiryText =
                if (smartRule.fundingSource?.lastFourDigits.isNullOrEmpty()) null
                else Text(
                    resId = R.string.smart_rules_details_card_expiry,
                    listOf(
                        smartRule.fundingSource?.lastFourDigits.orEmpty(),
                        "${smartRule.fundingSource?.expiry?.month}",
                        "${smartRule.fundingSource?.expiry?.year}",
                    ),
                )

            // merchantIcon and merchantName are set only for merchant rules, and conditionIcon
            // stays null for them.
            setState(SmartRuleDetailsState.Initialised(
                condition = condition,
                conditionIcon = categoryId,
                merchantIcon = merchantImageUrl,
                merchantName = merchantName,
                cardName = smartRule.fundingSource?.nickname.orEmpty(),
                cardExpiry = expiryText,
                cardImageUrl = smartRule.fundingSource?.imageUrl,
            ))
        }
    }

    fun onDeleteSmartRuleClick(smartRule: SmartRule) {
        action {
            // Unlike init, the tracking call here runs inside the action.
            tracker(SmartRulesEvents.smartRulesDetailsRemoveRule)

            // The negative callback only dismisses the dialog and leaves the screen open. Only the
            // positive one deletes.
            sendEvent(
                SmartRulesDetailsEvent.ShowDialog(
                    titleRes = R.string.smart_rules_list_remove_title,
                    messageRes = R.string.smart_rules_list_remove_message,
                    positiveButton = R.string.smart_rules_list_remove,
                    negativeButton = R.string.cancel,
                    positiveCallback = { removeSmartRule(smartRule) },
                    negativeCallback = { it.dismiss() },
                ),
            )
        }
    }

    private fun removeSmartRule(smartRule: SmartRule) {
        action {
            // NoInternet and ServerError send the same deletion error with the generic title. Only
            // Success leaves the screen.
            when (deleteSmartRuleUseCase(smartRule.id)) {
                SmartRulesGenericResult.Success -> sendEvent(SmartRulesDetailsEvent.GoBack)
                SmartRulesGenericResult.NoInternet,
                SmartRulesGenericResult.ServerError,
                -> {
                    sendEvent(
                        SmartRulesDetailsEvent.ShowDeletionError(R.string.generic_error_title),
                    )
                }
            }
        }
    }

    /**
     * Also serves as the cancel callback of the unknown-type error dialog.
     */
    internal fun goBack() {
        action { sendEvent(SmartRulesDetailsEvent.GoBack) }
    }
}
