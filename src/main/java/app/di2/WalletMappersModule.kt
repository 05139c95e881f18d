/*
 * Registers the wallet mappers in a Koin module so that other components can obtain them by type.
 * Every entry is a factory, so each resolution builds a fresh instance instead of sharing one.
 * Mappers with constructor parameters pull their dependencies through get() when they are created.
 * RemoteWalletItemMapper's five sibling mappers come from this module, while flexStatusMapper,
 * clock and getCurrency must come from another module loaded with it.
 */
package app.di2

import com.britenix.curve.v2.wallet.mappers.AccentColorMapper
import com.britenix.curve.v2.wallet.mappers.CountryMapper
import com.britenix.curve.v2.wallet.mappers.DirectCreditStateMapper
import com.britenix.curve.v2.wallet.mappers.IconTypeMapper
import com.britenix.curve.v2.wallet.mappers.NewTransactionMapper
import com.britenix.curve.v2.wallet.mappers.OldCardMapper
import com.britenix.curve.v2.wallet.mappers.RemoteWalletItemMapper
import com.britenix.curve.v2.wallet.mappers.TransactionMapper
import com.britenix.curve.v2.wallet.mappers.VerificationMethodMapper
import com.britenix.curve.v2.wallet.mappers.VerificationStatusMapper
import com.britenix.curve.v2.wallet.mappers.WalletFundingSourceMapper
import com.britenix.curve.v2.wallet.mappers.WalletMapper
import com.britenix.curve.v2.walletlist.mappers.WalletListMapper
import org.koin.dsl.module

object WalletMappersModule {
    val walletMappersModule = module {
        factory {
            WalletMapper(flexStatusMapper = get())
        }

        factory { OldCardMapper() }
        factory { WalletListMapper() }
        factory { TransactionMapper() }
        factory { CountryMapper() }
        factory { AccentColorMapper() }
        factory { DirectCreditStateMapper() }
        factory { IconTypeMapper() }
        factory { VerificationStatusMapper() }
        factory { VerificationMethodMapper() }
        // Named arguments tie each get() to a constructor parameter, so Koin infers the type to
        // resolve for each argument separately, and the order of the arguments does not matter.
        factory {
            RemoteWalletItemMapper(
                verificationStatusMapper = get(),
                verificationMethodMapper = get(),
                directCreditStateMapper = get(),
                accentColorMapper = get(),
                iconTypeMapper = get(),
                flexStatusMapper = get(),
            )
        }
        factory { WalletFundingSourceMapper() }
        factory { NewTransactionMapper(clock = get(), getCurrency = get()) }
    }
}
