/*
 * Koin bindings for the lounge access screens: the three view models get their dependencies from
 * the container, and GetLoungeInformation is a factory, so each injection builds a new instance.
 */
package com.zalvetec.loungeAccess.di

import com.zalvetec.loungeAccess.ui.LoungeAccessViewModel
import com.zalvetec.loungeAccess.ui.information.LoungeInformationViewModel
import com.zalvetec.loungeAccess.ui.request.LoungeAccessRequestViewModel
import com.zalvetec.loungeAccess.usecase.GetLoungeInformation
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

private val lounge_access_presentation_module = module {
    viewModel { LoungeAccessViewModel(get(), get()) }
    viewModel { LoungeInformationViewModel(get(), get()) }
    viewModel { LoungeAccessRequestViewModel(get()) }

    factory { GetLoungeInformation(get()) }
}

@JvmField
val lounge_access_module = lounge_access_presentation_module
