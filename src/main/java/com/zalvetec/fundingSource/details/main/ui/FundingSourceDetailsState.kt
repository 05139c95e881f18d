/*
 * Models every state of a funding source's details screen: loading, a loaded snapshot, a failure
 * that carries dialog text and follow-up intents, and removal of the source. Loaded groups its
 * settings and features into nested sealed types. Most of these types have an Available variant,
 * which carries that feature's data, and a NotAvailable object. The shared Availability interface
 * works out isAvailable from which marker a variant implements. Toggle-like features have Idle and
 * Loading variants, and both hold the current on/off value.
 */
package com.zalvetec.fundingSource.details.main.ui

import androidx.annotation.StringRes
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.presenter.ViewState

internal sealed class FundingSourceDetailsState : ViewState() {

    object Loading : FundingSourceDetailsState()

    data class Loaded(
        val id: String,
        val name: String,
        val description: DescriptionAvailability,
        val imageUrl: String,
        val isSelected: Boolean,
        val type: FundingSourceType,
        val settings: Settings,
        val usDirectCredit: CreditUsAvailability,
        val features: Features,
        val removeFundingSource: SimpleAvailability
    ) : FundingSourceDetailsState() {

        interface Availability {
            /**
             * The result is a type test against the nested Available marker, not a stored flag.
             * For example, CreditUsAvailability.NotAvailable yields false, and
             * SimpleAvailability.Available yields true.
             */
            val isAvailable: Boolean
                get() = this is Available

            /**
             * Each concrete available variant below implements this marker. Dropping it from a
             * variant would make isAvailable false for that variant.
             */
            interface Available : Availability

            interface NotAvailable : Availability
        }

        data class Settings(
            val changeNickname: SimpleAvailability,
            val changeImage: ChangeImageAvailability,
            val changeCurrency: ChangeCurrencyAvailability,
            val changePaymentPreferences: SimpleAvailability
        )

        data class Features(
            val rewardsUseAutomatically: ToggleAvailability,
            val sendEmailReceipts: SendEmailReceiptsToggle
        )

        sealed interface CreditUsAvailability: Availability {

            /**
             * The balances, the limit and the rate are nullable, so a credit source can be
             * available even when none of these figures are present.
             */
            data class Available(
                val automaticPayments: AutomaticPaymentsAvailability,
                val antiEmbarrassment: ToggleAvailability,
                val currentBalance: AmountData?,
                val creditLimit: AmountData?,
                val availableBalance: AmountData?,
                val creditRate: Float?
            ) : CreditUsAvailability, Availability.Available

            object NotAvailable : CreditUsAvailability, Availability.NotAvailable

            /**
             * The Available variant here implements Availability.Available, not
             * ToggleAvailability.Available. Because of that, isAvailable is true for it, and the
             * isAvailableAndEnabled type test does not match it.
             */
            sealed interface AutomaticPaymentsAvailability: ToggleAvailability {

                data class Available(
                    val title: String?,
                    val subtitle: String?
                ) : AutomaticPaymentsAvailability, Availability.Available

                object NotAvailable : AutomaticPaymentsAvailability, Availability.NotAvailable
            }
        }

        sealed interface ToggleAvailability : Availability {

            // Only a toggle that is available and switched on counts as enabled
            val isAvailableAndEnabled: Boolean
                get() = this is Available && isEnabled

            /**
             * isEnabled is declared on this interface so that isAvailableAndEnabled can read it
             * after the smart cast. Both Idle and Loading carry the value, so Loading(isEnabled =
             * true) still gives isAvailableAndEnabled true.
             */
            sealed interface Available : ToggleAvailability, Availability.Available {
                val isEnabled: Boolean

                data class Idle(
                    override val isEnabled: Boolean
                ) : Available

                data class Loading(
                    override val isEnabled: Boolean
                ) : Available
            }

            object NotAvailable : ToggleAvailability, Availability.NotAvailable
        }

        sealed interface DescriptionAvailability : Availability {

            /**
             * Holds a string resource id together with a single argument, which is meant to be
             * formatted into that string.
             */
            data class Available(
                @StringRes val format: Int,
                val argument: String,
            ) : DescriptionAvailability, Availability.Available

            object NotAvailable : DescriptionAvailability, Availability.NotAvailable
        }

        sealed interface ChangeCurrencyAvailability : Availability {
            /**
             * Both Modifiable and Blocked carry the current code and count as available, so
             * isAvailable alone cannot tell them apart. Only the concrete type shows whether the
             * currency may be changed.
             */
            sealed interface Available : ChangeCurrencyAvailability, Availability.Available {
                val currencyCode: String

                data class Modifiable(
                    override val currencyCode: String
                ) : Available

                data class Blocked(
                    override val currencyCode: String
                ) : Available
            }

            object NotAvailable : ChangeCurrencyAvailability, Availability.NotAvailable
        }

        sealed interface SimpleAvailability : Availability {

            object Available : SimpleAvailability, Availability.Available

            object NotAvailable : SimpleAvailability, Availability.NotAvailable
        }

        sealed interface ChangeImageAvailability : Availability {

            /**
             * This is the only available variant, and it is specific to cards. firstSix may be
             * null, while issuer and imageUrl are always set.
             */
            data class AvailableForCard(
                val firstSix: String?,
                val issuer: String,
                val imageUrl: String
            ) : ChangeImageAvailability, Availability.Available

            object NotAvailable : ChangeImageAvailability, Availability.NotAvailable
        }

        /**
         * This type does not extend Availability, so it has no isAvailable. Features always holds
         * one of its two variants, which differ only in type.
         */
        sealed interface SendEmailReceiptsToggle {

            val isEnabled: Boolean

            val email: String?

            val isEmailVerified: Boolean

            data class Idle(
                override val isEnabled: Boolean,
                override val email: String?,
                override val isEmailVerified: Boolean
            ) : SendEmailReceiptsToggle

            data class Loading(
                override val isEnabled: Boolean,
                override val email: String?,
                override val isEmailVerified: Boolean
            ) : SendEmailReceiptsToggle
        }

        enum class FundingSourceType {
            Card,
            UsDirectCredit,
            Rewards,
            PayPal,
        }
    }

    /**
     * The title, message and button labels are string resource ids. positiveIntent and
     * negativeIntent are the intents paired with the positive and negative choices.
     */
    data class Failed(
        val error: Throwable,
        @StringRes val title: Int,
        @StringRes val message: Int,
        @StringRes val positive: Int,
        @StringRes val negative: Int,
        val positiveIntent: FundingSourceDetailsIntent,
        val negativeIntent: FundingSourceDetailsIntent
    ) : FundingSourceDetailsState()

    /**
     * Carries no data, so every instance of this state is the same single object.
     */
    object FundingSourceRemoved : FundingSourceDetailsState()
}
