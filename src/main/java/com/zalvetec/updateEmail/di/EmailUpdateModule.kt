/*
 * Declares the Koin bindings for the email-update feature. Use cases and the pattern provider are
 * built fresh on each request. The three view models get every constructor argument resolved by
 * type, so UserRepository, GraphQLClientWrapper and Track must be bound in another module.
 */
package com.zalvetec.updateEmail.di

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.navigation.user.EmailAddressActivityContract
import com.zalvetec.updateEmail.check.ui.CheckEmailViewModel
import com.zalvetec.updateEmail.error.ui.EmailAddressErrorViewModel
import com.zalvetec.updateEmail.root.ui.EmailAddressActivity
import com.zalvetec.updateEmail.update.ui.EmailAddressViewModel
import com.zalvetec.updateEmail.update.usecase.UpdateEmailAddress
import com.zalvetec.updateEmail.update.usecase.VerifyEmailAddress
import com.zalvetec.updateEmail.util.PatternProvider
import com.zalvetec.user_profile_data.repository.UserRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

object EmailUpdateModule {
    val module = module {
        factory { PatternProvider() }
        factory { UpdateEmailAddress(get<UserRepository>()) }
        factory { VerifyEmailAddress(get<GraphQLClientWrapper>()) }
        viewModel { EmailAddressViewModel(
            get(),
            get(),
            get(),
            get()
        ) }
        viewModel { EmailAddressErrorViewModel(get()) }
        viewModel { CheckEmailViewModel(get()) }
    }

    val navigation = module {
        // Publishes the activity's class name as a single String under a qualifier, so callers can
        // look it up by name without referencing the class.
        single<String>(named(EmailAddressActivityContract.ACTIVITY_NAME)) {
            EmailAddressActivity::class.java.name
        }
    }
}
