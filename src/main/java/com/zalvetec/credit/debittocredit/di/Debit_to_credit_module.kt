/*
 * Gathers the Koin modules of every debit-to-credit feature area under one value, so they can all
 * be loaded together.
 */
package com.zalvetec.credit.debittocredit.di

import com.zalvetec.credit.debittocredit.activateflex.di.debit_to_credit_activate_flex_module
import com.zalvetec.credit.debittocredit.businessconfirmation.di.debit_to_credit_business_confirmation_module
import com.zalvetec.credit.debittocredit.cardactivation.di.debit_to_credit_card_activation_module
import com.zalvetec.credit.debittocredit.confirmation.di.debit_to_credit_confirmation_module
import com.zalvetec.credit.debittocredit.earlyaccess.di.debit_to_credit_early_access_module
import com.zalvetec.credit.debittocredit.intro.di.debit_to_credit_intro_module
import com.zalvetec.credit.debittocredit.invalid.di.debit_to_credit_invalid_module

/**
 * Koin's plus operator on modules yields a List<Module>, so this is a list of seven separate
 * modules rather than one merged module.
 */
val debit_to_credit_module = debit_to_credit_intro_module + debit_to_credit_confirmation_module +
    debit_to_credit_invalid_module +
    debit_to_credit_activate_flex_module +
    debit_to_credit_card_activation_module +
    debit_to_credit_early_access_module +
    debit_to_credit_business_confirmation_module
