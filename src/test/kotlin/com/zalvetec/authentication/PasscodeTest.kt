package com.zalvetec.authentication

import backend.Backend
import com.britenix.curve.main.SignedInApp.awaitUntil
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.authentication.passcode.ui.create.CreateState
import com.zalvetec.authentication.passcode.ui.create.CreateViewModel
import com.zalvetec.authentication.passcode.ui.login.LoginState
import com.zalvetec.authentication.passcode.ui.login.LoginViewModel
import com.zalvetec.authentication.passcode.usecase.ComparePasscodeUseCase
import com.zalvetec.authentication.passcode.usecase.CreatePasscodeResponseMapper
import com.zalvetec.authentication.passcode.usecase.CreatePasscodeUseCase
import com.zalvetec.authentication.passcode.usecase.DeviceIdProvider
import com.zalvetec.authentication.passcode.usecase.UpdatePasscodeUseCase
import com.zalvetec.auth0.AuthenticationAPIAsync
import com.zalvetec.auth0.CredentialsManagerAsync
import com.zalvetec.auth0.config.AuthConfig
import com.zalvetec.authentication.android.biometric.BiometricUtils
import com.zalvetec.authentication.data.BiometricManagerImpl
import com.zalvetec.authentication.domain.internal.GetBiometricStateUseCaseImpl
import com.zalvetec.authentication.domain.internal.ToggleBiometricsUseCaseImpl
import com.zalvetec.authentication.passcode.ui.unlock.UnlockState
import com.zalvetec.authentication.passcode.ui.unlock.UnlockViewModel
import com.zalvetec.authentication.passcode.usecase.CheckCredentialsUseCase
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.sharedpreferences.ApplicationPreferencesStorageImpl
import com.zalvetec.data.authentication.domain.auth.claims.ClaimsMapper
import com.zalvetec.data.authentication.repository.auth.AuthRepositoryImpl
import com.zalvetec.navigation.authentication.PasscodeActivityContract
import com.zalvetec.configuration.UrlConfigurationsImpl
import com.zalvetec.core.url.UrlProvider
import com.zalvetec.core.utils.MobileServicesType
import com.zalvetec.core.utils.MobileServicesUtil
import com.zalvetec.data.authentication.datasource.retrofit.PasscodeWebService
import com.zalvetec.data.authentication.domain.passcode.SecurityQuestionMapper
import com.zalvetec.data.authentication.repository.passcode.PasscodeRepositoryImpl
import com.zalvetec.data.service.passcode.PasscodeManager
import okhttp3.OkHttpClient
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Proxy

/** The passcode screens' view models against the stand-in passcode service. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PasscodeTest {

    @get:Rule
    val backend = Backend("{}")

    @After
    fun tearDown() { stopKoin() }

    private lateinit var repository: PasscodeRepositoryImpl
    private lateinit var deviceId: DeviceIdProvider
    private val stored = object : PasscodeManager {
        var saved: String? = null
        override fun hasPasscode() = saved != null
        override fun getPasscode() = saved
        override fun setPasscode(passcode: String) { saved = passcode }
        override fun removePasscode() { saved = null }
    }
    private val noTracking = object : TrackCurveEventUseCase { override fun invoke(event: CurveEvent) = Unit }

    @Before
    fun setUp() {
        val mobileServices = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MobileServicesUtil::class.java)) { _, method, args ->
            @Suppress("UNCHECKED_CAST")
            when (method.name) {
                "getInstanceId" -> (args[1] as (String) -> Unit)("device-1")
                "getMobileServicesType" -> MobileServicesType.Google
                else -> null
            }
        } as MobileServicesUtil
        startKoin { modules(module { single { mobileServices } }) }
        UrlProvider.setup(UrlConfigurationsImpl())
        val service = Retrofit.Builder().baseUrl(System.getProperty("server.retrofit.endpoint")).client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create()).build().create(PasscodeWebService::class.java)
        repository = PasscodeRepositoryImpl(service, SecurityQuestionMapper())
        deviceId = DeviceIdProvider(RuntimeEnvironment.getApplication())
    }

    /** Job 15: a new passcode is typed twice; a mismatch asks again, a match is created on the passcode service and kept on the device. */
    @Test
    fun passcodeConfirmedAfterAMismatchIsCreatedAndStored() {
        val viewModel = CreateViewModel(
            stored, UpdatePasscodeUseCase(repository, deviceId),
            CreatePasscodeUseCase(repository, CreatePasscodeResponseMapper(), deviceId),
            noTracking
        )

        viewModel.submitPasscode("1357")
        viewModel.submitPasscode("2468")
        awaitUntil { viewModel.state is CreateState.CreateFailed }
        assertEquals(CreateState.CreateFailed("1357"), viewModel.state)

        viewModel.submitPasscode("1357")
        awaitUntil { viewModel.state == CreateState.CreateSuccess }

        assertEquals(CreateState.CreateSuccess, viewModel.state)
        assertEquals("1357", backend.store["signIn"].asJsonObject["passcode"].asString)
        assertEquals("1357", stored.saved)
    }

    /** Job 16: a wrong passcode is refused by the passcode service; the right one logs in and is kept on the device. */
    @Test
    fun wrongPasscodeIsRefusedThenTheRightOneLogsIn() {
        backend.store.add("signIn", JsonObject().apply { add("passcode", JsonPrimitive("1357")) })
        val viewModel = LoginViewModel(stored, ComparePasscodeUseCase(repository, deviceId), noTracking)

        viewModel.submitPasscode("2468")
        awaitUntil { viewModel.state == LoginState.LoginEnterFailed }
        assertEquals(LoginState.LoginEnterFailed, viewModel.state)

        viewModel.submitPasscode("1357")
        awaitUntil { viewModel.state == LoginState.LoginSuccess }
        assertEquals(LoginState.LoginSuccess, viewModel.state)
        assertEquals("1357", stored.saved)
    }

    /** Job 17: wrong passcodes are counted on the device; the right one is checked with the passcode service and unlocks. */
    @Test
    fun wrongPasscodesAreCountedThenTheRightOneUnlocks() {
        backend.store.add("signIn", JsonObject().apply { add("passcode", JsonPrimitive("1357")) })
        stored.setPasscode("1357")
        val app = RuntimeEnvironment.getApplication()
        val prefs = ApplicationPreferences(ApplicationPreferencesStorageImpl(app, "test")).apply { shouldAskForBiometrics = false }
        val config = AuthConfig(app)
        val biometrics = BiometricManagerImpl(prefs, BiometricUtils(app))
        val viewModel = UnlockViewModel(
            stored, ComparePasscodeUseCase(repository, deviceId),
            CheckCredentialsUseCase(AuthRepositoryImpl(AuthenticationAPIAsync(config), CredentialsManagerAsync(config), ClaimsMapper(), prefs)),
            noTracking, GetBiometricStateUseCaseImpl(biometrics), ToggleBiometricsUseCaseImpl(biometrics), prefs
        )
        val unlock = PasscodeActivityContract.OperationType.AppUnlock.operation

        viewModel.validatePasscode(unlock, false, "2468")
        viewModel.validatePasscode(unlock, false, "2468")
        awaitUntil { viewModel.state == UnlockState.UnlockAppFailed(2) }
        assertEquals(UnlockState.UnlockAppFailed(2), viewModel.state)

        viewModel.validatePasscode(unlock, false, "1357")
        awaitUntil { viewModel.state == UnlockState.UnlockAppSuccess }
        assertEquals(UnlockState.UnlockAppSuccess, viewModel.state)
    }
}
