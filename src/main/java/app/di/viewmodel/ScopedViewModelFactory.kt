package app.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.core.scope.Scope

class ScopedViewModelFactory(
    private val scope: Scope,
    private val parameters: ViewModelParameter<*>
) : ViewModelProvider.Factory {
    /**
     * The returned instance is resolved from scope using the ViewModelParameter's class, qualifier and
     * params.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return scope.get<T>(
            parameters.clazz,
            parameters.qualifier,
            parameters.parameters
        )
    }
}
