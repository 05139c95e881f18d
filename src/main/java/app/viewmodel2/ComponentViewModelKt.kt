/*
 * Returns a ViewModel of the given class by passing one call a value derived from this
 * ComponentCallbacks, then the qualifier, owner producer, class, a null and the extras producer.
 */
package app.viewmodel2

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.reflect.KClass

fun ComponentCallbacks.componentViewModel(
    qualifier: wm0.a_2?,
    clazz: KClass<out ViewModel>,
    owner: Function0<ViewModelStoreOwner>,
    extras: Function0<CreationExtras>?
): ViewModel {
    return nm0.a_2.c(fm0.a_2.a(this), qualifier, owner, clazz, null, extras)
}
