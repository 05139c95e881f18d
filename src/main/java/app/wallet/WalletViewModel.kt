package app.wallet

/** What the DI module binds [WalletPresenter] as. */
interface WalletViewModel
