package k10

/** The insights view model's name for the insights tab filter. */
typealias InsightsMode = filters.InsightsFilter
