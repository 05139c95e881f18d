/*
 * Builds the app's Koin module for Google Pay provisioning, app properties, user session,
 * encrypted Room database, wallet transactions and logging. The builder functions are called from
 * the `single` definitions, so each built object is made once per Koin container.
 * `buildAppProperties` moves entries from the old preference file into the new one before wrapping
 * it. `buildCurveDatabase` opens the Room database through SQLCipher with a passphrase from
 * `PasswordManager`.
 */
package app.di2

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import com.zalvetec.core.utils.MobileServicesUtilProvider
import com.zalvetec.domain.usecase.card.GooglePayWrapper
import com.zalvetec.domain.usecase.card.GooglePayWrapperImpl
import com.zalvetec.domain.usecase.card.GooglePayWrapperNoop
import com.zalvetec.domain.usecase.card.PushProvisionGooglePay
import com.google.android.gms.tapandpay.TapAndPay
import com.britenix.curve.content.UserRepositoryImpl
import com.britenix.curve.content.UserSessionStore
import com.britenix.curve.v2.application.CurveDatabase
import com.britenix.curve.v2.application.CurveDatabaseMigrations
import com.britenix.curve.v2.properties.AppProperties
import com.britenix.curve.v2.wallet.utils.CurveCashLocalisationStatusProvider
import app.currency.CameraPermissions
import app.currency.CurrencyTotalizer
import app.database.cipherMigrateHook
import app.security.PasswordManager
import com.britenix.curve.v2.wallet.repositories.TransactionRepository
import app.logging.AppLoggerImpl
import app.logging.AppLogger
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

object AppModule {

    val module: Module = module {
        factory { PushProvisionGooglePay(get()) }

        // `factory` gives each injection point a new TapAndPay client, while the wrapper below
        // builds its own client internally.
        factory { TapAndPay.getClient(androidContext()) }
        single { buildGooglePayWrapper(androidContext()) }

        single { buildAppProperties(androidApplication()) }
        single { CameraPermissions() }
        // Bound as `UserSessionStore`, so it is requested by that type; the seven `get()`
        // arguments are resolved by parameter type from this or other loaded modules.
        single<UserSessionStore> {
            UserRepositoryImpl(
                androidApplication(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }

        single { buildCurveDatabase(androidContext()) }

        single { CurveCashLocalisationStatusProvider(get()) }
        single<TransactionRepository> { TransactionRepository(get()) }
        single { CurrencyTotalizer(get()) }

        // `AppLoggerImpl` is a Kotlin object, so every request gets that same instance.
        single<AppLogger> { AppLoggerImpl }
    }

    fun buildAppProperties(application: Application): AppProperties {
        val preferences = application.getSharedPreferences(
            "APPLICATION_PREF",
            Context.MODE_PRIVATE
        )
        val oldPreferences = application.getSharedPreferences(
            "app_shared_prefs",
            Context.MODE_PRIVATE
        )
        // Runs on every build, but after the first run the old file is cleared, so later runs copy
        // nothing; entries with the same key overwrite values already in the new file.
        migratePreferences(oldPreferences, preferences)

        return AppProperties(preferences)
    }

    fun buildCurveDatabase(context: Context): CurveDatabase {
        // The same passphrase must be returned on each start, or the existing encrypted file
        // cannot be opened.
        val internalPassPhrase = PasswordManager.getOrCreatePassword(context)
        val passPhraseBytes = SQLiteDatabase.getBytes(internalPassPhrase.toCharArray())
        val factory = SupportFactory(passPhraseBytes, cipherMigrateHook)
        // Room applies the listed migrations in sequence. If no chain of them covers an upgrade,
        // such as from version 18 to 24, the destructive fallback drops and recreates the
        // database, which loses its data.
        return Room.databaseBuilder(context, CurveDatabase::class.java, "CURVE_DB")
            .fallbackToDestructiveMigration()
            .openHelperFactory(factory)
            .addMigrations(
                CurveDatabaseMigrations.MIGRATION_16_17,
                CurveDatabaseMigrations.MIGRATION_17_18,
                CurveDatabaseMigrations.MIGRATION_23_24,
                CurveDatabaseMigrations.MIGRATION_24_25,
                CurveDatabaseMigrations.MIGRATION_25_26,
                CurveDatabaseMigrations.MIGRATION_26_27,
                CurveDatabaseMigrations.MIGRATION_27_28,
                CurveDatabaseMigrations.MIGRATION_28_29,
                CurveDatabaseMigrations.MIGRATION_29_30,
                CurveDatabaseMigrations.MIGRATION_30_31
            )
            .build()
    }

    /**
     * Without Play services the no-op wrapper is returned, so callers need no availability check
     * of their own.
     */
    fun buildGooglePayWrapper(context: Context): GooglePayWrapper = if (MobileServicesUtilProvider.hasPlayServices(context)) {
        GooglePayWrapperImpl(context, TapAndPay.getClient(context))
    } else {
        GooglePayWrapperNoop()
    }

    // Copies string, int, long and boolean entries into the new preferences, then clears the old ones.
    fun migratePreferences(oldPrefs: SharedPreferences, newPrefs: SharedPreferences) {
        val newEditor = newPrefs.edit()
        val allEntries = oldPrefs.all

        for ((key, value) in allEntries) {
            when (value) {
                is String -> newEditor.putString(key, value).apply()
                is Int -> newEditor.putInt(key, value).apply()
                is Long -> newEditor.putLong(key, value).apply()
                is Boolean -> newEditor.putBoolean(key, value).apply()
            }
        }

        // Clearing runs after the copy loop, so the old file's entries are read before they are
        // removed.
        oldPrefs.edit().clear().apply()
    }

}
