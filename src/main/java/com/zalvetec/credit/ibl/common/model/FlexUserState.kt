package com.zalvetec.credit.ibl.common.model

import androidx.annotation.Keep

import com.zalvetec.credit.model.CreditAccountStatus

/**
 * Represents the various states of a flex user
 */
sealed class FlexUserState {
    /**
     * Defaults to NONE; None keeps it, and every other branch overrides it.
     */
    open val type: Type = Type.NONE

    object None : FlexUserState()

    sealed class Faafs : FlexUserState() {
        // User hasn't joined waitlist or hasn't applied for flex yet
        data class Waitlist(
            val alreadyJoined: Boolean = false,
        ) : Faafs()

        // User onboarding is in progress
        data object Onboarding : Faafs()

        data object UnderReview : Faafs()

        data object Rejected : Faafs()

        // Active user, with additional user data
        data class User(
            val requiredActions: List<CurveFlexUserActions> = emptyList(),
            val accountStatus: CreditAccountStatus = CreditAccountStatus.UNKNOWN,
        ) : Faafs()

        /**
         * All Faafs states report FAAFS, whatever the stage.
         */
        override val type = Type.FAAFS
    }

    sealed class FaafsCreditBins : FlexUserState() {
        // User hasn't joined waitlist or hasn't applied for flex yet
        data class Waitlist(
            val alreadyJoined: Boolean = false,
        ) : FaafsCreditBins()

        // User onboarding is in progress
        data object Onboarding : FaafsCreditBins()

        data object UnderReview : FaafsCreditBins()

        data object Rejected : FaafsCreditBins()

        // Active user, user data is present
        data class User(
            val requiredActions: List<CurveFlexUserActions> = emptyList(),
            val accountStatus: CreditAccountStatus = CreditAccountStatus.UNKNOWN,
        ) : FaafsCreditBins()

        /**
         * All FaafsCreditBins states report FAAFS_CREDIT_BIN, whatever the stage.
         */
        override val type = Type.FAAFS_CREDIT_BIN
    }

    /**
     * The caller supplies the type, so one class can carry any Type.
     */
    data class Flex(
        override val type: Type,
        val requiredActions: List<CurveFlexUserActions> = emptyList(),
    ) : FlexUserState() {
        /**
         * False when requiredActions is empty.
         */
        val shouldShowTermsAndConditions
            get() = requiredActions.contains(CurveFlexUserActions.SHOW_TERMS_AND_CONDITIONS_AGREEMENT)
    }

    data class Onboarding(override val type: Type) : FlexUserState()

    data class UnderReview(override val type: Type) : FlexUserState()

    data class Rejected(override val type: Type) : FlexUserState()

    /**
     * Only the active variants return true; earlier stages return false.
     */
    fun isIbl() = this is Flex
    fun isFlexDebit() = this is Faafs.User
    fun isCreditBin() = this is FaafsCreditBins.User

    /**
     * Keep stops code shrinking from renaming these constants, so lookups by name still match.
     */
    @Keep
    enum class Type {
        NONE,
        IBL,
        FAAFS,
        FAAFS_CREDIT_BIN,
    }
}
