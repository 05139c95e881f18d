package filters

/** What the spending insights show, one per tab: all spend, by category, by card, business spend. */
enum class InsightsFilter {
    ALL,
    CATEGORY,
    CARD,
    BUSINESS,
}
