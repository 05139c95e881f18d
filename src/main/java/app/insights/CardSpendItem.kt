package app.insights

/** The insights view model's name for a card's spend row. */
typealias CardSpendItem = CardItem
