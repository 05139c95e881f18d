/*
 * Converts open-banking data between three layers: repository models, navigation params and the UI
 * models shown here. Each public map overload builds an AccountConnectionUIModel or AccountUIModel
 * and hands nested parts to private helpers for balances, money amounts, numbers/Bacs and
 * institution. The conversions are lossy in both directions. Every AccountUIModel comes out with
 * an empty linkedCardNickname. Callers run insertLinkedCardNickname afterwards to resolve
 * nicknames against wallet cards.
 */
package com.zalvetec.open_banking.manage_accounts.manage_connection.ui.models

import com.zalvetec.data.openBanking.repository.models.Account
import com.zalvetec.data.openBanking.repository.models.AccountBalances
import com.zalvetec.data.openBanking.repository.models.AccountConnection
import com.zalvetec.data.openBanking.repository.models.Bacs
import com.zalvetec.data.openBanking.repository.models.Institution
import com.zalvetec.data.openBanking.repository.models.MoneyEntity
import com.zalvetec.data.openBanking.repository.models.Numbers
import com.zalvetec.data.openBanking.repository.models.WalletCardModel
import com.zalvetec.navigation.open_banking.models.AccountBalancesParam
import com.zalvetec.navigation.open_banking.models.AccountConnectionParam
import com.zalvetec.navigation.open_banking.models.AccountParam
import com.zalvetec.navigation.open_banking.models.BacsParam
import com.zalvetec.navigation.open_banking.models.InstitutionParam
import com.zalvetec.navigation.open_banking.models.MoneyEntityParam
import com.zalvetec.navigation.open_banking.models.NumbersParam

class AccountConnectionUIModelMapper {

    /**
     * Builds from the navigation param. Both account lists go through toAccountUIModelList, which
     * maps each item with map(AccountParam).
     */
    fun map(accountConnectionParam: AccountConnectionParam) = AccountConnectionUIModel(
        id = accountConnectionParam.id,
        primaryAccounts = toAccountUIModelList(source = accountConnectionParam.primaryAccounts),
        otherAccounts = toAccountUIModelList(source = accountConnectionParam.otherAccounts),
        daysLeft = accountConnectionParam.daysLeft,
        expiryDate = accountConnectionParam.expiryDate,
        institution = toInstitutionUIModel(source = accountConnectionParam.institution)
    )

    /**
     * Same shape from the repository connection. Accounts go through map(List<Account>), so
     * nicknames stay empty until insertLinkedCardNickname runs.
     */
    fun map(connection: AccountConnection) = AccountConnectionUIModel(
        id = connection.id,
        primaryAccounts = map(connection.primaryAccounts),
        otherAccounts = map(connection.otherAccounts),
        daysLeft = connection.daysLeft,
        expiryDate = connection.expiryDate,
        institution = toInstitutionUIModel(source = connection.institution)
    )

    /**
     * Keeps order and size, and an empty list gives an empty list.
     */
    fun map(accounts: List<Account>): List<AccountUIModel> {
        return accounts.map { account ->
            map(account)
        }
    }

    /**
     * linkedCardNickname is set to empty here. Only insertLinkedCardNickname fills it in.
     */
    fun map(account: Account): AccountUIModel {
        return AccountUIModel(
            id = account.id,
            name = account.name,
            accountBalances = toAccountBalancesUIModel(account.accountBalances),
            numbers = toNumbersUIModel(account.numbers),
            linkedCardID = account.linkedCardID,
            linkedCardNickname = ""
        )
    }

    /**
     * Reverse mapping drops data. mask, officialName, type and subType become empty strings, and
     * toAccountBalancesParam sets available to null. So an account with an available balance loses
     * it after a UI → param → UI round trip.
     */
    fun map(model: AccountUIModel): AccountParam {
        return AccountParam(
            id = model.id,
            accountBalances = toAccountBalancesParam(model.accountBalances),
            mask = "",
            name = model.name,
            officialName = "",
            type = "",
            subType = "",
            numbers = toNumbers(model.numbers),
            linkedCardID = model.linkedCardID
        )
    }

    /**
     * Mirror of map(Account) for navigation-param input. The nickname is again left empty.
     */
    fun map(account: AccountParam): AccountUIModel {
        return AccountUIModel(
            id = account.id,
            name = account.name,
            accountBalances = toAccountBalancesUIModel(account.accountBalances),
            numbers = toNumbersUIModel(account.numbers),
            linkedCardID = account.linkedCardID,
            linkedCardNickname = ""
        )
    }

    /**
     * Returns a copy where each primary account's linkedCardID and nickname are checked against
     * cardDetailsList. For example, linked "c1" with a card c1 nicknamed "Travel" gives nickname
     * "Travel". Linked "c9" with no matching card clears both fields. otherAccounts are returned
     * untouched.
     */
    fun insertLinkedCardNickname(
        model: AccountConnectionUIModel,
        cardDetailsList: List<WalletCardModel>
    ): AccountConnectionUIModel {

        // Builds a new list instead of changing the input, and keeps the primaryAccounts order.
        val modifiedAccountUIModelList = mutableListOf<AccountUIModel>()
        for (account in model.primaryAccounts) {

            // An empty ID skips the lookup and goes to the branch that clears both fields.
            if (account.linkedCardID.isNotEmpty()) {
                // Find the first matching WalletCardModel based on linked CardID
                // and add modified AccountUIModel to the list
                val walletCard = cardDetailsList.firstOrNull { cardModel ->
                    account.linkedCardID == cardModel.id
                }
                // With no match, the ID is cleared too, so an account never keeps an ID that has
                // no card behind it.
                val modifiedAccountUIModel = account.copy(
                    linkedCardID = walletCard?.id ?: "",
                    linkedCardNickname = (walletCard?.nickname ?: "")
                )
                modifiedAccountUIModelList.add(modifiedAccountUIModel)
            } else {
                // Resets the nickname as well, so a value left from an earlier call does not
                // survive.
                val modifiedAccountUIModel = account.copy(
                    linkedCardID = "",
                    linkedCardNickname = ""
                )
                modifiedAccountUIModelList.add(modifiedAccountUIModel)
            }
        }
        // Only primaryAccounts is replaced. id, otherAccounts, dates and institution carry over.
        return model.copy(primaryAccounts = modifiedAccountUIModelList)
    }

    /**
     * Each amount is converted only if present, so a null current or available stays null.
     */
    private fun toAccountBalancesUIModel(source: AccountBalancesParam): AccountBalancesUIModel {
        return with(source) {
            AccountBalancesUIModel(
                current = current?.let { toMoneyEntityUIModel(source = it) },
                available = available?.let { toMoneyEntityUIModel(source = it) },
                isoCurrencyCode = source.isoCurrencyCode,
            )
        }
    }

    /**
     * Only current is carried over. available and limit are always null and unofficialCurrencyCode
     * is empty, whatever the UI model held.
     */
    private fun toAccountBalancesParam(source: AccountBalancesUIModel): AccountBalancesParam {
        return with(source) {
            AccountBalancesParam(
                available = null,
                current = current?.let { toMoneyEntityParam(source = current) },
                limit = null,
                isoCurrencyCode = source.isoCurrencyCode,
                unofficialCurrencyCode = "",
            )
        }
    }

    /**
     * Repository overload with the same null handling as the param version.
     */
    private fun toAccountBalancesUIModel(source: AccountBalances): AccountBalancesUIModel {
        return with(source) {
            AccountBalancesUIModel(
                current = current?.let { toMoneyEntityUIModel(source = it) },
                available = available?.let { toMoneyEntityUIModel(source = it) },
                isoCurrencyCode = source.isoCurrencyCode,
            )
        }
    }

    /**
     * minorUnits, exponent and currency are copied unchanged, with no scaling or conversion done
     * here.
     */
    private fun toMoneyEntityUIModel(source: MoneyEntityParam): MoneyEntityUIModel {
        return with(source) {
            MoneyEntityUIModel(
                minorUnits = minorUnits,
                exponent = exponent,
                currency = currency,
            )
        }
    }

    /**
     * Copies the three fields straight back for the navigation layer.
     */
    private fun toMoneyEntityParam(source: MoneyEntityUIModel): MoneyEntityParam {
        return with(source) {
            MoneyEntityParam(
                minorUnits = minorUnits,
                exponent = exponent,
                currency = currency,
            )
        }
    }

    /**
     * Same field-for-field copy, from the repository amount type.
     */
    private fun toMoneyEntityUIModel(source: MoneyEntity): MoneyEntityUIModel {
        return with(source) {
            MoneyEntityUIModel(
                minorUnits = minorUnits,
                exponent = exponent,
                currency = currency,
            )
        }
    }

    /**
     * Numbers carry only Bacs details, converted by the matching toBacsUIModel overload.
     */
    private fun toNumbersUIModel(source: Numbers): NumbersUIModel {
        return with(source) {
            NumbersUIModel(
                bacs = toBacsUIModel(source = bacs)
            )
        }
    }

    /**
     * Inverse of toNumbersUIModel for building AccountParam.
     */
    private fun toNumbers(source: NumbersUIModel): NumbersParam {
        return with(source) {
            NumbersParam(
                bacs = toBacsParam(source = bacs)
            )
        }
    }

    /**
     * Navigation-param overload. Kotlin chooses the overload from the declared type of bacs.
     */
    private fun toNumbersUIModel(source: NumbersParam): NumbersUIModel {
        return with(source) {
            NumbersUIModel(bacs = toBacsUIModel(source = bacs))
        }
    }

    /**
     * Account and sort code are copied as they are, with no formatting or checks.
     */
    private fun toBacsUIModel(source: Bacs): BacsUIModel {
        return with(source) {
            BacsUIModel(
                account = account,
                sortCode = sortCode,
            )
        }
    }

    /**
     * Same copy in the UI → param direction.
     */
    private fun toBacsParam(source: BacsUIModel): BacsParam {
        return with(source) {
            BacsParam(
                account = account,
                sortCode = sortCode,
            )
        }
    }

    /**
     * Param-side twin of the repository Bacs conversion.
     */
    private fun toBacsUIModel(source: BacsParam): BacsUIModel {
        return with(source) {
            BacsUIModel(
                account = account,
                sortCode = sortCode,
            )
        }
    }
    /**
     * Copies id, logo and name from the repository institution.
     */
    private fun toInstitutionUIModel(source: Institution): InstitutionUIModel {
        return with(source) {
            InstitutionUIModel(
                id = id,
                logo = logo,
                name = name,
            )
        }
    }

    /**
     * Same fields, taken from the navigation param.
     */
    private fun toInstitutionUIModel(source: InstitutionParam): InstitutionUIModel {
        return with(source) {
            InstitutionUIModel(
                id = id,
                logo = logo,
                name = name,
            )
        }
    }

    /**
     * Each element goes through map(AccountParam), so order is kept and every nickname starts
     * empty.
     */
    private fun toAccountUIModelList(source: List<AccountParam>): List<AccountUIModel> {
        return source.map { map(it) }
    }
}
