package com.zalvetec.samplemodule

import android.os.Looper
import android.view.View
import android.widget.TextView
import java.time.Duration
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.data.sample.di.SampleDataModule
import com.zalvetec.samplemodule.di.SampleModule
import com.zalvetec.samplemodule.ui.SampleActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 202: the sample screens' index opens the basic list, and a tapped item opens its details. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SampleScreensTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun theBasicListOpensTheTappedItemsDetails() {
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(SampleModule.module, SampleDataModule.module, module {
                single<TrackCurveEventUseCase> { object : TrackCurveEventUseCase { override fun invoke(event: CurveEvent) {} } }
            })
        }
        val activity = Robolectric.buildActivity(SampleActivity::class.java).setup().get()

        activity.findViewById<View>(R.id.lst_basic_list).performClick()
        val list = { activity.findViewById<RecyclerView>(R.id.recycler_view) }
        idleUntil { (list()?.adapter?.itemCount ?: 0) == 4 }
        list().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val title = { activity.findViewById<TextView>(R.id.txt_title)?.text?.toString() }
        idleUntil { title() == "Sample item 2" }

        assertEquals("Sample item 2", title())
    }

    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            // The sample repository answers after a second's delay on the main looper's clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }
}
