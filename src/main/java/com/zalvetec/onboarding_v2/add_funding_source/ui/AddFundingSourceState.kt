/*
 * Holds the immutable screen state for entering a card as a funding source: the typed card fields,
 * per-field error texts, loading and button flags, and the input method.
 */
package com.zalvetec.onboarding_v2.add_funding_source.ui

import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_v2.add_funding_source.model.InputMethod
import io.uniflow.core.flow.data.UIState

/**
 * Every field is a val, so a changed state needs a new instance, such as from copy; callers must
 * pass the first ten fields, while the rest default to no errors, generatedCard and canSkipAddCard
 * false, and manual input.
 */
data class AddFundingSourceState(
    val journey: Journey,
    val fullName: String,
    val cardNumber: String,
    val expiry: String,
    val cvc: String,
    val cardId: String?,
    val address: AddFundingSourceAddress?,
    val isContinueEnabled: Boolean,
    val showLoading: Boolean,
    val updateTextFields: Boolean,
    val generatedCard: Boolean = false,
    val errorFullName: String? = null,
    val errorCardNumber: String? = null,
    val errorExpiry: String? = null,
    val errorCvc: String? = null,
    val aioRepaymentTermsUrl: String? = null,
    val canSkipAddCard: Boolean = false,
    val inputMethod: InputMethod = InputMethod.Manual,
) : UIState()
