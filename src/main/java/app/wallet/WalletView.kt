package app.wallet

/** The legacy wallet screen that [WalletPresenter] is made for; the DI module passes it in. */
interface WalletView
