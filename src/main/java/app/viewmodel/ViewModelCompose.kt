/*
 * Creates a Koin ViewModelOwner from the composition's current ViewModelStoreOwner, which must be
 * present, and its SavedStateRegistryOwner.
 */
package app.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner

@Composable
fun rememberViewModel() = ViewModelOwner.from(LocalViewModelStoreOwner.current!!, LocalSavedStateRegistryOwner.current)
