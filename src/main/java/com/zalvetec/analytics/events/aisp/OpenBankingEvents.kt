/*
 * Declares analytics events for the open banking balances and linked-card screens as properties of
 * one object. Each property is delegated to a LazyEvents factory, screenView for screen views and
 * buttonTap for button taps, given a fixed event name string. Callers read the property and pass
 * the resulting event on to be tracked.
 */
package com.zalvetec.analytics.events.aisp

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.events.LazyEvents

object OpenBankingEvents {
	/**
	 * The string argument, not the property name, is what the factory receives. Changing the
	 * string changes the event, while renaming the property does not.
	 */
	val openBankingBalancesEmptyScreen: ScreenViewEvent by LazyEvents.screenView("open_banking_balances_empty_state")
	val openBankingBalancesListScreen: ScreenViewEvent by LazyEvents.screenView("open_banking_balances_account_list")
	val openBankingBalancesAddAccountTap: ButtonClickEvent by LazyEvents.buttonTap("open_banking_balances_account_list_add_account")
	val openBankingEmptyLinkedCardsScreen: ScreenViewEvent by LazyEvents.screenView("open_banking_manage_account_link_card_empty_state")
	val openBankingManageLinkedCardSelectionScreen: ScreenViewEvent by LazyEvents.screenView("open_banking_manage_account_link_card_selection")
	val openBankingManageLinkedCardsScreen: ScreenViewEvent by LazyEvents.screenView("open_banking_manage_account_link_card_list")
	val openBankingManageLinkedCardsContinueTap: ButtonClickEvent by LazyEvents.buttonTap("open_banking_manage_account_link_card_continue")
	val openBankingManageLinkedCardsNotNowTap: ButtonClickEvent by LazyEvents.buttonTap("open_banking_manage_account_link_card_not_now")
	val openBankingManageLinkedCardsConfirmTap: ButtonClickEvent by LazyEvents.buttonTap("open_banking_manage_account_link_card_confirm")
	val openBankingManageLinkedCardsNoneTap: ButtonClickEvent by LazyEvents.buttonTap("open_banking_manage_account_link_card_none")
	val openBankingManageLinkedCardsDoneTap: ButtonClickEvent by LazyEvents.buttonTap("open_banking_manage_account_link_card_done")
	val openBankingEmptyBalancesContinueTap: ButtonClickEvent by LazyEvents.buttonTap("open_banking_balances_empty_state_continue")
}
