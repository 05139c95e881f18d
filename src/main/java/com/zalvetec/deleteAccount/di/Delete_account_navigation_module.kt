/*
 * Registers a Koin singleton string under the contract's activity-name qualifier, holding the
 * delete-account activity's fully qualified class name.
 */
package com.zalvetec.deleteAccount.di

import com.zalvetec.deleteAccount.ui.DeleteAccountActivity
import com.zalvetec.navigation.deleteAccount.DeleteAccountActivityContract
import org.koin.core.qualifier.named
import org.koin.dsl.module

val delete_account_navigation_module = module {
    single<String>(named(DeleteAccountActivityContract.ACTIVITY_NAME)) { DeleteAccountActivity::class.java.name }
}
