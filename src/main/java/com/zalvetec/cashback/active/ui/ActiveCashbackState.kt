/*
 * Models every state of the active cashback screen as a sealed hierarchy that a view renders:
 * startup, loading, two kinds of error, or a loaded screen. The loaded state combines three
 * independent sub-states (limits, merchant selection, cashback progress) with a selection period
 * in days and a title flag. Each sub-state carries its own hidden or visible variants, so the view
 * can show or hide each section on its own.
 */
package com.zalvetec.cashback.active.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalvetec.cashback.model.Limits
import com.zalvetec.cashback.model.RetailersGroup
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.presenter.ViewState

internal sealed class ActiveCashbackState : ViewState() {

    data object Init : ActiveCashbackState()

    data object Loading : ActiveCashbackState()

    /**
     * Two error objects let the view tell a missing connection apart from any other failure.
     */
    sealed class Error : ActiveCashbackState() {
        data object NoInternet : Error()
        data object Generic : Error()
    }

    data class Loaded(
        val limitsState: LimitsState,
        val merchantSelectionState: MerchantSelectionState,
        val cashbackSelectionSettingsState: CashbackSelectionState,
        val selectionPeriodDays: Int,
        val showOldScreenTitle: Boolean
    ) : ActiveCashbackState() {

        /**
         * Each selection stage fixes which panel type it may hold: NotSelected and
         * PartialSelection must get a Visible panel, while CompleteSelection always reports None.
         */
        interface MerchantSelectionState {
            val panel: Panel
            val retailersGroups: List<RetailersGroup>

            sealed interface Panel {

                data object None : Panel

                data class Visible(
                    @DrawableRes val image: Int,
                    @StringRes val title: Int,
                    @StringRes val description: Int,
                    @StringRes val cta: Int,
                ) : Panel
            }

            data class NotSelected(
                val totalRetailersAllowed: Int,
                override val panel: Panel.Visible,
            ) : MerchantSelectionState {

                /**
                 * No retailer groups are chosen yet, so this is always an empty list whatever the
                 * caller passes.
                 */
                override val retailersGroups: List<RetailersGroup> = emptyList()
            }

            data class PartialSelection(
                override val retailersGroups: List<RetailersGroup>,
                val totalRetailersAllowed: Int,
                override val panel: Panel.Visible,
            ) : MerchantSelectionState

            data class CompleteSelection(
                override val retailersGroups: List<RetailersGroup>,
            ) : MerchantSelectionState {

                override val panel: Panel = Panel.None
            }
        }

        /**
         * Callers pick Hidden, or Visible with a terms link and the limits to show.
         */
        interface LimitsState {
            data object Hidden : LimitsState

            data class Visible(
                val termsUrl: String,
                val limits: Limits
            ) : LimitsState
        }

        sealed class CashbackSelectionState {
            data object Hidden : CashbackSelectionState()
            /**
             * No ranges are checked here, so progress and the day counts must arrive already
             * computed.
             */
            data class Visible(
                val totalEarned: AmountData,
                val progress: Int,
                val cycleDuration: Int,
                val daysUntilRenewal: Int,
                val renewalDate: String,
                val reselectionAllowed: Boolean,
            ) : CashbackSelectionState()
        }
    }
}
