/*
 * Registers the delete-account flow in a Koin module, covering the information, final information,
 * reason and confirm steps. ViewModels are declared with viewModel so each is tied to its owner's
 * lifecycle. Use cases, repositories and the mapper use factory, giving a new instance on every
 * resolution. Each get() is resolved by parameter type when the definition runs, so the order of
 * declarations inside the module does not matter.
 */
package com.zalvetec.deleteAccount.di

import com.zalvetec.deleteAccount.mapper.DeleteInformationMapper
import com.zalvetec.deleteAccount.repository.CancelAccountRepository
import com.zalvetec.deleteAccount.repository.CancelAccountRepositoryImpl
import com.zalvetec.deleteAccount.repository.DeleteAccountReasonRepository
import com.zalvetec.deleteAccount.repository.DeleteAccountReasonRepositoryImpl
import com.zalvetec.deleteAccount.ui.confirm.DeleteAccountConfirmViewModel
import com.zalvetec.deleteAccount.ui.information.DeleteAccountInformationViewModel
import com.zalvetec.deleteAccount.ui.informationFinal.DeleteAccountInformationFinalViewModel
import com.zalvetec.deleteAccount.ui.reason.DeleteAccountReasonViewModel
import com.zalvetec.deleteAccount.usecase.CancelAccountUseCase
import com.zalvetec.deleteAccount.usecase.GetDeleteAccountReasonUseCase
import com.zalvetec.deleteAccount.usecase.information.GetDeleteAccountInformationUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val delete_account_module = module {
    //Information
    viewModel {
        // savedStateHandle is passed by name and Koin supplies it for viewModel definitions; the
        // other two arguments are resolved by type.
        DeleteAccountInformationViewModel(
            savedStateHandle = get(), get(), get()
        )
    }
    factory<GetDeleteAccountInformationUseCase> {
        GetDeleteAccountInformationUseCase(get(), get())
    }
    // Registered under its own class only, so it is injectable as DeleteInformationMapper but not
    // through any supertype.
    factory {
        DeleteInformationMapper()
    }

    //information final
    viewModel {
        DeleteAccountInformationFinalViewModel(get())
    }

    //reason
    factory<DeleteAccountReasonRepository> {
        DeleteAccountReasonRepositoryImpl()
    }
    factory<GetDeleteAccountReasonUseCase> {
        GetDeleteAccountReasonUseCase(get())
    }
    viewModel {
        DeleteAccountReasonViewModel(get(), get())
    }

    //confirm
    factory<CancelAccountRepository> {
        CancelAccountRepositoryImpl(get())
    }
    factory {
        CancelAccountUseCase(get())
    }
    // Three constructor dependencies, each looked up by type; a missing definition fails only when
    // this ViewModel is first requested.
    viewModel {
        DeleteAccountConfirmViewModel(get(), get(), get())
    }
}
