/*
 * Base for view models that hold Rx subscriptions and emit one-shot UI events. Disposables go into
 * a lazily made CompositeDisposable that onCleared disposes. triggerEvent logs the event and wraps
 * it in LiveDataEvent so it is consumed once.
 */
package com.britenix.curve.v2.viewmodels

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxkotlin.plusAssign
import com.zalvetec.core.logs.LOG
import io.uniflow.core.flow.data.UIEvent

abstract class BaseViewModel : ViewModel() {

    private val subscriptions: CompositeDisposable by lazy { CompositeDisposable() }
    val events = MutableLiveData<LiveDataEvent<UIEvent>>()
    val states = MutableLiveData<Any?>()

    fun Disposable.autoClear() {
        subscriptions += this
    }

    /**
     * The extension above also compiles to a JVM method autoClear(Disposable), so this overload
     * needs a different JVM name to avoid a signature clash.
     */
    @JvmName("autoClearDisposable")
    fun autoClear(disposable: Disposable) = disposable.autoClear()

    public override fun onCleared() {
        subscriptions.dispose()
    }

    internal fun triggerEvent(event: UIEvent) {
        LOG.i("${this::class.simpleName}: triggerEvent - ${event::class.java.superclass.simpleName}.${event::class.simpleName}")
        // Setting value instead of using postValue means triggerEvent must be called on the main
        // thread.
        events.value = LiveDataEvent(event)
    }

}
