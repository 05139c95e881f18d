package app.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import injection.Scope
import state.AuthState

class ScopedViewModelFactory(
    private val scope: Scope,
    private val parameters: AuthState
) : ViewModelProvider.Factory {
    /**
     * The returned instance is resolved from scope using the AuthState class, qualifier and
     * params.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return scope.get<T>(
            parameters.clazz,
            parameters.qualifier,
            parameters.params
        )
    }
}
