/*
 * Listens to the rotation-vector sensor and exposes each reading as a tilt progress on a flow:
 * onSensorChanged converts the event and queues it in an unbounded channel, and events rounds the
 * values and drops repeats. Call init to start updates and cancel to stop them.
 */
package com.zalvetec.wallet.payment.main.ui.carousel.animation

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlin.math.pow

private const val RoundPlaces = 3.0f

class WalletCarouselSensorListener(context: Context) : SensorEventListener {

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val roundFactor = 10f.pow(RoundPlaces)

    private val data = Channel<Float>(Channel.UNLIMITED)
    /**
     * receiveAsFlow hands each queued value to only one collector, even when several collect.
     */
    val events: Flow<Float> = data.receiveAsFlow()
        .map { value ->
            (value * roundFactor).toInt() / (roundFactor)
        }
        .distinctUntilChanged()

    fun cancel() = sensorManager.unregisterListener(this)

    fun init() {
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    override fun onSensorChanged(event: SensorEvent?) {
        // trySend on an unlimited channel does not suspend the sensor callback.
        event?.let { data.trySend(it.toTargetProgress()) }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // not used
    }
}
