/*
 * Keeps the UI state of type T in LiveData and collects Rx jobs so they are disposed together.
 * applyState logs and sets the state, read back as currentState, which is null until the first
 * applyState. launchRX runs the job immediately and keeps its Disposable until onCleared.
 */
package com.britenix.curve.v2.viewmodels

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalvetec.core.logs.LOG

/**
 * Base ViewModel for our application.
 *
 * It exposes the UI state and disposes its Rx jobs when cleared.
 *
 */
abstract class StateViewModel<T : UIModel> : ViewModel() {

    private val _states = MutableLiveData<T>()

    private val disposables = CompositeDisposable()

    internal val currentState: T?
        get() = _states.value

    val states: LiveData<T>
        get() = _states

    internal fun applyState(state: T) {
        LOG.i("${this::class.simpleName}: applyState - ${state::class.java.superclass.simpleName}.${state::class.simpleName}")
        // Assigning value directly requires the caller to be on the main thread.
        _states.value = state
    }

    internal fun launchRX(job: () -> Disposable) {
        disposables.add(job())
    }


    public override fun onCleared() {
        disposables.dispose()
    }


}
