/*
 * Declares the Koin graph for the referral share screens: the view models, the use cases and
 * mappers they take, the contacts-permission helpers and a shared US referral state holder. Each
 * constructor argument is resolved by type through get(), so every requested type must be bound
 * here, in the appended tracking module or in another loaded module. Bindings that are not view
 * models are factories, built anew on each request, except the state holder, which is a single.
 */
package com.zalvetec.referral.di

import com.zalvetec.referral.ui.ShareCurveInvitationsViewModel
import com.zalvetec.referral.ui.ShareCurveStateMapper
import com.zalvetec.referral.ui.ShareCurveStateMapperImpl
import com.zalvetec.referral.ui.ShareCurveViewModel
import com.zalvetec.referral.ui.permission.ReadContactsPermissionHandler
import com.zalvetec.referral.ui.permission.ReadContactsPermissionHandlerImpl
import com.zalvetec.referral.ui.permission.ReadContactsRationaleStorage
import com.zalvetec.referral.ui.permission.ReadContactsRationaleStorageImpl
import com.zalvetec.referral.ui.us.MobilePhoneHashMapper
import com.zalvetec.referral.ui.us.MobilePhoneHashMapperImpl
import com.zalvetec.referral.ui.us.UsReferralStateHolder
import com.zalvetec.referral.ui.us.UsReferralStateHolderImpl
import com.zalvetec.referral.ui.us.UsShareCurveViewModel
import com.zalvetec.referral.ui.us.details.UsInvitationDetailsViewModel
import com.zalvetec.referral.ui.us.invites.ContactViewStateMapper
import com.zalvetec.referral.ui.us.invites.ContactViewStateMapperImpl
import com.zalvetec.referral.ui.us.invites.GetContacts
import com.zalvetec.referral.ui.us.invites.GetContactsImpl
import com.zalvetec.referral.ui.v2.ReferAFriendViewModel
import com.zalvetec.referral.ui.v2.RefereeWelcomeDialogViewModel
import com.zalvetec.referral.usecase.GetNavGraphIdUseCase
import com.zalvetec.referral.usecase.GetReferralIncentives
import com.zalvetec.referral.usecase.GetReferralInvitations
import com.zalvetec.referral.usecase.InviteFriendUseCase
import com.zalvetec.referral_tracking.di.referral_tracking_module
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * override = true lets these definitions replace an earlier binding of the same type instead of
 * failing at startup. Adding referral_tracking_module with + makes this value a list of both
 * modules, so loading it loads the tracking bindings too.
 */
val share_curve_module = module(override = true) {
    // viewModel definitions give out instances tied to the requesting owner's ViewModelStore, so
    // one owner keeps the same view model across configuration changes.
    viewModel {
        ShareCurveViewModel(
            getReferralIncentive = get(),
            shareCurveStateMapper = get(),
            tracker = get()
        )
    }

    viewModel {
        ShareCurveInvitationsViewModel(
            getReferralInvitations = get(),
            tracker = get()
        )
    }

    viewModel {
        UsShareCurveViewModel(
            referralStateHolder = get(),
            shareCurveStateMapper = get(),
            tracker = get()
        )
    }

    viewModel {
        UsInvitationDetailsViewModel(
            getContacts = get(),
            usReferralStateHolder = get(),
            getReferralInvitations = get(),
            contactViewStateMapper = get(),
            phoneHashMapper = get(),
            tracker = get()
        )
    }

    viewModel {
        ReferAFriendViewModel(
            referralIncentive = get(),
            getUser = get(),
            trackEvent = get()
        )
    }

    viewModel {
        RefereeWelcomeDialogViewModel(
            trackEvent = get()
        )
    }

    factory {
        GetReferralIncentives(repository = get())
    }

    factory {
        GetReferralInvitations(repository = get())
    }

    factory {
        GetNavGraphIdUseCase()
    }

    factory {
        InviteFriendUseCase(client = get())
    }

    factory<GetContacts> {
        GetContactsImpl(context = get(), hashMapper = get())
    }

    factory<ContactViewStateMapper> {
        ContactViewStateMapperImpl()
    }

    factory<ShareCurveStateMapper> {
        ShareCurveStateMapperImpl()
    }

    factory<MobilePhoneHashMapper> {
        MobilePhoneHashMapperImpl()
    }

    // single keeps one holder for the whole graph, so UsShareCurveViewModel and
    // UsInvitationDetailsViewModel read and change the same referral state; a factory would give
    // each of them its own copy.
    single<UsReferralStateHolder> {
        UsReferralStateHolderImpl(
            repository = get(),
            inviteFriendUseCase = get()
        )
    }

    factory<ReadContactsRationaleStorage> {
        // androidContext() throws unless the Android context was registered when Koin was started.
        ReadContactsRationaleStorageImpl(context = androidContext())
    }

    factory<ReadContactsPermissionHandler> {
        ReadContactsPermissionHandlerImpl(storage = get())
    }
} + referral_tracking_module
