package com.zalvetec.analytics.events

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.CalendarSelectOptionEvent
import com.zalvetec.analytics.domain.events.OptionEvent
import com.zalvetec.analytics.domain.events.RadioButtonOptionEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.domain.events.SwipeEvent
import com.zalvetec.analytics.domain.events.ToggleSwitchEvent
import kotlin.Lazy

/**
 * Factory for creating lazy-initialized analytics events.
 *
 * Event objects (or event factory functions) are constructed only on first access.
 *
 * Callers receive a delegate and use property delegation to access the lazy event:
 * ```kotlin
 * object LoginEvents {
 *     val loginScreenViewEvent by LazyEvents.screenView("login")
 * }
 * ```
 */
object LazyEvents {

    /**
     * Creates a lazy screen view event.
     *
     * @param name Screen identifier (e.g., "login", "home")
     * @param feature Optional feature context
     * @param screenDetails Additional metadata about screen state
     * @return Lazy delegate that provides [ScreenViewEvent] on first access
     */
    fun screenView(
        name: String,
        feature: String? = null,
        screenDetails: Map<String, String>? = null
    ): Lazy<ScreenViewEvent> {
        // The default lazy mode is synchronized, so concurrent first reads build a single
        // ScreenViewEvent. Every later read returns that same instance.
        return lazy { ScreenViewEvent(name, feature, screenDetails) }
    }

    /**
     * Creates a lazy dynamic screen view event factory.
     *
     * The feature is supplied when the event is created.
     *
     * @param name Screen identifier
     * @return Lazy delegate that provides a factory function
     */
    fun screenViewDynamic(name: String): Lazy<(String?) -> ScreenViewEvent> {
        // Only the lambda is cached. Each invocation builds a new ScreenViewEvent, so one delegate
        // can serve many feature values.
        return lazy { { feature: String? -> ScreenViewEvent(name, feature) } }
    }

    /**
     * Creates a lazy calendar option selection event factory.
     *
     * @param optionName Option identifier
     * @return Lazy delegate that provides a factory function
     */
    fun calendarOptionSelect(optionName: String): Lazy<(String) -> CalendarSelectOptionEvent> {
        // The lazily cached factory binds optionName once, and each call pairs it with a fresh
        // optionValue in a new event.
        return lazy { { optionValue: String -> CalendarSelectOptionEvent(optionName, optionValue) } }
    }

    /**
     * Creates a lazy radio button option selection event factory.
     *
     * @param optionName Option identifier
     * @return Lazy delegate that provides a factory function
     */
    fun radioButtonOptionSelect(optionName: String): Lazy<(String) -> RadioButtonOptionEvent> {
        // This works the same way as the calendar factory: a fixed optionName, with a new event
        // per selected value.
        return lazy { { optionValue: String -> RadioButtonOptionEvent(optionName, optionValue) } }
    }

    /**
     * Creates a lazy single-option selection event factory.
     *
     * @param optionName Option identifier (e.g., "language", "theme")
     * @param optionType Type of selection component
     * @return Lazy delegate that provides a factory function
     */
    fun singleOptionSelect(
        optionName: String,
        optionType: OptionEvent.Type
    ): Lazy<(String) -> OptionEvent> {
        // Both optionName and optionType are fixed when the delegate is declared. Only the
        // selected value varies per call.
        return lazy { { optionValue: String -> OptionEvent(optionName, optionValue, optionType) } }
    }

    /**
     * Creates a lazy toggle switch event factory.
     *
     * @param name Switch identifier (e.g., "dark_mode", "auto_play")
     * @return Lazy delegate that provides a factory function
     */
    fun toggleSwitchEvent(name: String): Lazy<(Boolean) -> ToggleSwitchEvent> {
        // Each call creates a new event with the current switch state rather than reusing a cached
        // one.
        return lazy { { isActive: Boolean -> ToggleSwitchEvent(name, isActive) } }
    }

    /**
     * Creates a lazy button click event.
     *
     * @param name Button identifier (e.g., "login_button", "checkout")
     * @param feature Optional feature context
     * @param itemId Optional item identifier
     * @param buttonDetails Additional metadata as key-value pairs
     * @return Lazy delegate that provides [ButtonClickEvent] on first access
     */
    fun buttonTap(
        name: String,
        feature: String? = null,
        itemId: String? = null,
        buttonDetails: Map<String, Any?>? = null
    ): Lazy<ButtonClickEvent> {
        // The optional arguments are forwarded unchanged, including nulls. The resulting single
        // instance is reused on every access.
        return lazy { ButtonClickEvent(name, feature, itemId = itemId, buttonDetails = buttonDetails) }
    }

    /**
     * Creates a lazy dynamic button click event factory.
     *
     * The feature is supplied when the event is created.
     *
     * @param name Button identifier
     * @return Lazy delegate that provides a factory function
     */
    fun buttonTapDynamic(name: String): Lazy<(String?) -> ButtonClickEvent> {
        // Only name and feature reach this event. itemId and buttonDetails are never set through
        // the dynamic variant.
        return lazy { { feature: String? -> ButtonClickEvent(name, feature) } }
    }

    /**
     * Creates a lazy swipe event.
     *
     * @param name Swipe component identifier (e.g., "onboarding_carousel")
     * @param state Swipe state
     * @return Lazy delegate that provides [SwipeEvent] on first access
     */
    fun swipe(name: String, state: SwipeEvent.SwipeState): Lazy<SwipeEvent> {
        // Name and state are both fixed here. Use swipeDynamic when the state is only known at
        // swipe time.
        return lazy { SwipeEvent(name, state) }
    }

    /**
     * Creates a lazy dynamic swipe event factory.
     *
     * @param name Swipe component identifier
     * @return Lazy delegate that provides a factory function
     */
    fun swipeDynamic(name: String): Lazy<(SwipeEvent.SwipeState) -> SwipeEvent> {
        // Each call builds a new SwipeEvent for the given state, while the lambda itself is
        // created once.
        return lazy { { state: SwipeEvent.SwipeState -> SwipeEvent(name, state) } }
    }
}
