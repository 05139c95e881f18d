/*
 * Tells Card to show either a remote image by URL or a permanent placeholder.
 */
package com.zalvetec.designcompose.card

public sealed interface CardSource {
    public data class Url(val url: String) : CardSource
    public data object AlwaysLoading : CardSource
}
