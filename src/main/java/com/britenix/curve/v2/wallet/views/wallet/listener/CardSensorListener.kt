package com.britenix.curve.v2.wallet.views.wallet.listener

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.airbnb.lottie.LottieAnimationView
import java.lang.ref.WeakReference

/**
 * Tilts the animated wallet cards with the phone: the rotation vector's roll sets the progress of
 * each bound card animation. The wallet registers it while resumed; card holders bind their
 * animation view by card id, so a recycled holder replaces the view of the card it shows.
 */
class CardSensorListener : SensorEventListener {

    private val views = mutableMapOf<String, WeakReference<LottieAnimationView>>()
    private val rotationMatrix = FloatArray(9)
    private val orientation = FloatArray(3)

    fun bindTo(cardId: String, view: LottieAnimationView) {
        views.values.removeAll { it.get() == null || it.get() === view }
        views[cardId] = WeakReference(view)
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor?.type != Sensor.TYPE_ROTATION_VECTOR) return
        SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)
        SensorManager.getOrientation(rotationMatrix, orientation)
        // Roll runs from -pi to pi; flat is the middle of the animation.
        val progress = ((orientation[2] / Math.PI + 1) / 2).toFloat().coerceIn(0f, 1f)
        views.values.forEach { it.get()?.progress = progress }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
}
