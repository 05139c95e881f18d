/*
 * Immutable data classes holding GraphQL fragment data (Fragment.Data) for an automatic payment
 * setting. The root has a title and enabled flag plus three sections for amount, date and
 * repayment method. Each section lists options that carry an isSelected flag. The classes hold no
 * logic.
 */
package com.zalvetec.graphql.apolloGateway.directCredit.fragment

import com.zalvetec.graphql.apolloGateway.fragment.Amount
import com.zalvetec.graphql.apolloGateway.fragment.TermsLink
import com.apollographql.apollo3.api.Fragment

data class AutomaticPayment(val title: String, val subtitle: String?, val enabled: Boolean, val paymentAmount: PaymentAmount, val paymentDate: PaymentDate, val repaymentMethod: RepaymentMethod) : Fragment.Data {
	data class PaymentAmount(val title: String, val subtitle: String?, val paymentOptions: List<PaymentOption>)    {
	}

	data class PaymentOption(val id: String, val title: String, val subtitle: String?, val isSelected: Boolean, val input: Input) {
	}

	data class Input(val enabled: Boolean, val initialValue: InitialValue) {
	}

	/**
	 * __typename carries the GraphQL type name of the initial value; amount reuses the shared
	 * Amount fragment.
	 */
	data class InitialValue(val __typename: String, val amount: Amount)    {
	}

	data class PaymentDate(val title: String, val subtitle: String?, val dateOptions: List<DateOption>)    {
	}

	/**
	 * selectedCalendarDay is a plain Int, and no range is enforced here.
	 */
	data class DateOption(val id: String, val title: String, val subtitle: String?, val isSelected: Boolean, val calendarSelectable: Boolean, val selectedCalendarDay: Int) {
	}

	data class RepaymentMethod(val title: String, val subtitle: String?, val footer: Footer, val paymentMethods: List<PaymentMethod>)    {
	}

	data class Footer(val __typename: String, val termsLink: TermsLink) {
	}

	data class PaymentMethod(val fundingSourceID: String, val name: String, val imageURL: String, val lastFour: String, val isSelected: Boolean, val expiry: Expiry) {
	}

	/**
	 * year and month are unchecked Ints, so any range must be enforced by the code that uses them.
	 */
	data class Expiry(val year: Int, val month: Int)    {
	}
}
