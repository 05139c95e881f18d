/*
 * Declares the Koin modules for managing account connections. One module binds the fully qualified
 * class name of ManageAccountActivity under a named qualifier, so other code can look up the
 * activity by name instead of by class. Another builds ManageAccountViewModel from a mapper taken
 * from the graph. A combined value gathers this feature's modules with the connection, link-card
 * and renew-connection modules so they can be loaded as one set.
 */
package com.zalvetec.open_banking.manage_accounts.di

import com.zalvetec.navigation.open_banking.ManageAccountContract
import com.zalvetec.open_banking.linkcard.di.aisp_link_card_module
import com.zalvetec.open_banking.manage_accounts.ManageAccountActivity
import com.zalvetec.open_banking.manage_accounts.ManageAccountViewModel
import com.zalvetec.open_banking.manage_accounts.link_card.di.link_card_module
import com.zalvetec.open_banking.manage_accounts.manage_connection.di.manage_connection_module
import com.zalvetec.open_banking.manage_accounts.manage_connection.ui.models.AccountConnectionUIModelMapper
import com.zalvetec.open_banking.renewconnection.di.renew_connection_module
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

@JvmField
val manage_account_connection_navigation_module = module {
    // What gets resolved is a String rather than an activity instance, so lookups must use the
    // ManageAccountContract.ACTIVITY_NAME qualifier to tell it apart from any other String
    // definition.
    single(named(ManageAccountContract.ACTIVITY_NAME)) { ManageAccountActivity::class.java.name }
}

val manage_account_module = module {
    viewModel {
        ManageAccountViewModel(
            accountConnectionUIModelMapper = get<AccountConnectionUIModelMapper>()
        )
    }
}

/**
 * Adding Koin modules with + gives a list. Loading this list together lets the mapper and the
 * other use cases come from any of these modules.
 */
val manage_connection_common_modules =
    manage_account_module + manage_connection_module + link_card_module + aisp_link_card_module + renew_connection_module
