package com.zalvetec.fundingSource

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.configuration.AppConfigurationsImpl
import com.zalvetec.core.config.AppConfigurations
import com.zalvetec.core.flags.FeatureFlag
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.fundingSource.addCard.chooseOption.di.AddCardChooseOptionModule
import com.zalvetec.fundingSource.addCard.chooseOption.ui.AddCardChooseOptionActivity
import com.zalvetec.fundingSource.addCard.chooseOption.ui.AddCardChooseOptionViewModel
import com.zalvetec.fundingSource.di.FundingSourceModule
import com.zalvetec.navigation.fundingSource.add.AddCardChooseOptionActivityContract
import com.zalvetec.navigation.fundingSource.add.AddCardChooseOptionActivityContract.Option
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

/**
 * Job 72: the add-card sheet offers manual entry and camera scan; with the card-scan SDK's scanner chosen and its
 * licence refused, the scan option is left out, and the manual choice is what the sheet closes with.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AddCardChooseOptionActivityTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun scanIsLeftOutWhenTheScannerIsUnavailable() {
        val app = RuntimeEnvironment.getApplication()
        startKoin {
            androidContext(app)
            modules(AddCardChooseOptionModule.module, AddCardChooseOptionModule.navigation, FundingSourceModule.module, module {
                single<AppConfigurations> { AppConfigurationsImpl() }
                single<IsFeatureFlagEnabledUseCase> { object : IsFeatureFlagEnabledUseCase { override fun invoke(flag: FeatureFlag<Boolean>) = true } }
                single<TrackCurveEventUseCase> { object : TrackCurveEventUseCase { override fun invoke(event: CurveEvent) = Unit } }
            })
        }
        val intent = AddCardChooseOptionActivityContract.getIntent(app,
            AddCardChooseOptionActivityContract.Params("wallet", setOf(Option.Manual, Option.Scan)))
        val activity = Robolectric.buildActivity(AddCardChooseOptionActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val viewModel = ViewModelProvider(activity)[AddCardChooseOptionViewModel::class.java]
        assertEquals(setOf(Option.Manual), viewModel.state.value.options)

        viewModel.onChooseOption(Option.Manual)
        assertEquals(Option.Manual, viewModel.state.value.chosenOption)
        assertEquals(false, viewModel.state.value.isOpen)
    }
}
