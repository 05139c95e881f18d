// Stand-in for the wallet SDK's helper that reads the card id out of a token id: the stand-in's
// token ids are the card ids, so it returns what it is given.
package cardtoken

fun decodeCardId(token: String): String = token
