/*
 * Supplies an OkHttp Dns that resolves every hostname exactly as the system resolver does.
 */
package com.zalvetec.data.graphql.utils

import java.net.InetAddress
import java.net.UnknownHostException
import okhttp3.Dns

/** Delegates to OkHttp's system DNS resolver. */
class DnsSelector : Dns {
    @Throws(UnknownHostException::class)
    override fun lookup(hostname: String): List<InetAddress> = Dns.SYSTEM.lookup(hostname)
}
