package app.currency

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import io.reactivex.SingleSource
import io.reactivex.CompletableObserver
import io.reactivex.CompletableSource
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Suspends until this completable completes or errors, disposing on cancellation.
 * Throws the error if onError is called.
 */
suspend fun CompletableSource.await(): Unit = suspendCancellableCoroutine { continuation ->
	subscribe(object : CompletableObserver {
		override fun onSubscribe(d: Disposable) {
			// Registered on subscribe so that cancelling the coroutine disposes the upstream
			// subscription.
			continuation.disposeOnCancellation(d)
		}

		override fun onComplete() {
			// If the coroutine was already cancelled, this resume is ignored rather than thrown.
			continuation.resume(Unit)
		}

		override fun onError(e: Throwable) {
			continuation.resumeWithException(e)
		}
	})
}

/**
 * Suspends until this single emits or fails, disposing on cancellation.
 */
suspend fun <T : Any> SingleSource<T>.await(): T = suspendCancellableCoroutine { continuation ->
	subscribe(object : SingleObserver<T> {
		override fun onSubscribe(d: Disposable) {
			continuation.disposeOnCancellation(d)
		}

		override fun onSuccess(t: T) {
			continuation.resume(t)
		}

		override fun onError(error: Throwable) {
			continuation.resumeWithException(error)
		}
	})
}

/**
 * Disposes [d] when this continuation is cancelled.
 */
fun CancellableContinuation<*>.disposeOnCancellation(d: Disposable) {
	// Runs once, and only if the continuation is cancelled; normal completion leaves the
	// disposable alone.
	invokeOnCancellation { d.dispose() }
}
