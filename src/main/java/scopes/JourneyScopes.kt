package scopes

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/** The Koin parameters a journey's screen hands its presenter: the screen itself. */
object JourneyScopes {
    @JvmStatic
    fun create(screen: Any): ParametersHolder = parametersOf(screen)
}
