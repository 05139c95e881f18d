package com.zalvetec.presenter

import io.uniflow.core.flow.data.UIEvent

/**
 * Base event class for [ViewPresenter] events.
 *
 * @see ViewPresenter
 */
open class ViewEvent : UIEvent(), ViewData
