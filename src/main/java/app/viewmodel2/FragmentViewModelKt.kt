/*
 * Fragment version of componentViewModel. It makes the same single call with the same argument
 * order, deriving the first value from the Fragment and passing both producers through unchanged.
 */
package app.viewmodel2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.reflect.KClass

fun Fragment.fragmentViewModel(
    qualifier: wm0.a_2?,
    clazz: KClass<out ViewModel>,
    ownerProducer: Function0<ViewModelStoreOwner>,
    extrasProducer: Function0<CreationExtras>?
): ViewModel = nm0.a_2.c(fm0.a_2.a(this), qualifier, ownerProducer, clazz, null, extrasProducer)
