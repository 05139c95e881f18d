package app.di2

import io.reactivex.android.schedulers.AndroidSchedulers
import com.britenix.curve.content.UserSessionStore
import com.britenix.curve.v2.fundingSource.usecases.GenerateTokenForCard
import com.britenix.curve.v2.properties.AppProperties
import com.britenix.curve.v2.verifysub.repositories.SubscriptionUseCase
import com.britenix.curve.v2.verifysub.viewmodels.VerifySubscriptionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Each ViewModelStoreOwner gets its own instance, kept until that owner's store is cleared.
 */
val VerifySubscriptionModule: Module = module {
    viewModel(
        definition = ::createVerifySubscriptionViewModel
    )

}

private fun createVerifySubscriptionViewModel(
    scope: Scope,
    params: ParametersHolder
): VerifySubscriptionViewModel {
    // The scheduler comes from AndroidSchedulers.mainThread() directly rather than from the scope, so overriding
    // modules cannot replace it; the other four are resolved by type.
    return VerifySubscriptionViewModel(
        scope.get(UserSessionStore::class, null, null),
        scope.get(SubscriptionUseCase::class, null, null),
        scope.get(AppProperties::class, null, null),
        // main-thread scheduler
        AndroidSchedulers.mainThread(),
        scope.get(GenerateTokenForCard::class, null, null)
    )
}
