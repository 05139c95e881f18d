/*
 * Registers the wallet list view model and the wallet list activity's class name with Koin. The
 * two modules are separate values, so each must be loaded for its binding to exist.
 */
package app.di2

import com.zalvetec.navigation.wallet.WalletListActivityContract
import com.britenix.curve.v2.walletlist.viewmodels.WalletListViewModel
import com.britenix.curve.v2.walletlist.views.WalletListActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

object WalletListModule {

    val viewModelModule: Module = module {
        // The main-thread scheduler is passed in directly, not resolved from the container; the
        // six `get()` calls are resolved by type.
        viewModel {
            WalletListViewModel(
                get(), get(), get(),
                AndroidSchedulers.mainThread(), get(), get(), get()
            )
        }
    }

    // Provides the wallet list activity class name under the contract's qualifier.
    val activityModule: Module = module {
        single(qualifier = named(WalletListActivityContract.ACTIVITY_NAME)) {
            // Only the class name string is stored, and lookups must use the same named qualifier.
            WalletListActivity::class.java.name
        }
    }

}
