/*
 * Converts repository open-banking models into navigation Param models field by field. The public
 * extension toAccountConnectionParam is the entry point. It sends both account lists through
 * toAccountParam, which hands balances, money amounts, numbers and BACS details to the private
 * helpers. The helpers are private interface members with bodies, so implementers get the mapping
 * without overriding anything and cannot call the helpers directly.
 */
package com.zalvetec.open_banking.balances.ui

import com.zalvetec.data.openBanking.repository.models.Account
import com.zalvetec.data.openBanking.repository.models.AccountBalances
import com.zalvetec.data.openBanking.repository.models.AccountConnection
import com.zalvetec.data.openBanking.repository.models.Bacs
import com.zalvetec.data.openBanking.repository.models.Institution
import com.zalvetec.data.openBanking.repository.models.MoneyEntity
import com.zalvetec.data.openBanking.repository.models.Numbers
import com.zalvetec.navigation.open_banking.models.AccountBalancesParam
import com.zalvetec.navigation.open_banking.models.AccountConnectionParam
import com.zalvetec.navigation.open_banking.models.AccountParam
import com.zalvetec.navigation.open_banking.models.BacsParam
import com.zalvetec.navigation.open_banking.models.InstitutionParam
import com.zalvetec.navigation.open_banking.models.MoneyEntityParam
import com.zalvetec.navigation.open_banking.models.NumbersParam

interface AccountConnectionParamMapper {
    private fun toAccountParam(account: Account) = AccountParam(
        id = account.id,
        accountBalances = toAccountBalancesParam(account.accountBalances),
        mask = account.mask,
        name = account.name,
        officialName = account.officialName,
        type = account.type,
        subType = account.subType,
        numbers = toNumbersParam(account.numbers),
        linkedCardID = account.linkedCardID
    )

    /**
     * Each money field maps to null when absent and is converted only when present, so a missing
     * available, current or limit amount is allowed.
     */
    private fun toAccountBalancesParam(accountBalances: AccountBalances) = AccountBalancesParam(
        available = accountBalances.available?.let { toMoneyEntityParam(it) },
        current = accountBalances.current?.let { toMoneyEntityParam(it) },
        limit = accountBalances.limit?.let { toMoneyEntityParam(it) },
        isoCurrencyCode = accountBalances.isoCurrencyCode,
        unofficialCurrencyCode = accountBalances.unofficialCurrencyCode,
    )

    /**
     * Keeps order and size, so an empty list maps to an empty list.
     */
    private fun toAccountsParam(accounts: List<Account>) = accounts.map { toAccountParam(it) }

    private fun toBacsParam(bacs: Bacs) = BacsParam(
        account = bacs.account,
        sortCode = bacs.sortCode
    )

    private fun toInstitutionParam(institution: Institution) = InstitutionParam(
        id = institution.id,
        name = institution.name,
        logo = institution.logo
    )

    /**
     * Minor units and exponent pass through unchanged, with no rescaling or rounding here.
     */
    private fun toMoneyEntityParam(moneyEntity: MoneyEntity) = MoneyEntityParam(
        minorUnits = moneyEntity.minorUnits,
        exponent = moneyEntity.exponent,
        currency = moneyEntity.currency
    )

    /**
     * numbers.bacs is passed with no null check, because toBacsParam takes a non-null Bacs.
     */
    private fun toNumbersParam(numbers: Numbers) = NumbersParam(
        bacs = toBacsParam(numbers.bacs)
    )

    /**
     * Callable only where the mapper is in scope as a receiver, such as inside an implementing
     * class. Primary and other accounts are mapped separately, which keeps their split. daysLeft,
     * expiryDate and id are copied as they are.
     */
    fun AccountConnection.toAccountConnectionParam(): AccountConnectionParam = AccountConnectionParam(
        primaryAccounts = toAccountsParam(primaryAccounts),
        otherAccounts = toAccountsParam(otherAccounts),
        id = id,
        daysLeft = daysLeft,
        expiryDate = expiryDate,
        institution = toInstitutionParam(institution)
    )
}
