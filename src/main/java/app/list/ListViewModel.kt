package app.list

/** What the DI module binds [ListPresenter] as. */
interface ListViewModel
