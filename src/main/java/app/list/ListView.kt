package app.list

/** The legacy list screen that [ListPresenter] is made for; the DI module passes it in. */
interface ListView
