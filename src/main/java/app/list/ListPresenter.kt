package app.list

import com.britenix.curve.content.UserSessionStore

/** The legacy list presenter: its view and the session store, as the DI module hands them over. */
class ListPresenter(
    private val view: ListView,
    private val userSessionStore: UserSessionStore
) : ListViewModel
