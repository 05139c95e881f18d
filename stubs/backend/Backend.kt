// The stand-in backend (not the app's servers): one MockWebServer on a free loopback port that plays the GraphQL
// gateway and client orchestrator, the REST services and the sign-in provider, over an in-memory customer store.
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.security.KeyStore
import okhttp3.Protocol
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.junit.rules.ExternalResource

/**
 * The app reaches it through its own settings, which [start] sets (JVM system properties): the URL settings that
 * com.zalvetec.configuration reads (server.graphQL.*, server.retrofit.endpoint, url.base, url.clientApi) name it,
 * it is the HTTPS proxy (https.proxyHost/Port, so that the services' subdomains and the sign-in provider's domain
 * reach it without a name service) and its certificate is the trust store. As a JUnit rule it runs for one test.
 *
 * @param seed the customer's data as JSON: the GraphQL Query fields at its top, `rest` (REST resources by path) and
 * `signIn` (the sign-in provider's users); the tests and the start command seed what they need.
 */
class Backend(seed: String) : ExternalResource() {

    val store: JsonObject = JsonParser.parseString(seed).asJsonObject
    val graphQl = GraphQl(store)
    val rest = Rest(store)
    private val server = MockWebServer()

    override fun before() = start()

    override fun after() = server.shutdown()

    fun start() {
        // The JDK's TLS classes are set up once per JVM; set up before the started app puts its own security provider
        // first, they don't meet that provider's curve parameters (which fail the server's first handshake).
        runCatching { javax.net.ssl.SSLContext.getDefault().socketFactory.createSocket().close() }
        val certificate = HeldCertificate.decode(System.getProperty(CERTIFICATE) ?: HeldCertificate.Builder()
            .addSubjectAlternativeName("localhost").addSubjectAlternativeName("*.localhost").build()
            .let { it.certificatePem() + it.privateKeyPkcs8Pem() }.also { System.setProperty(CERTIFICATE, it) })
        server.useHttps(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), true)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = synchronized(store) { answer(request) }
            override fun peek() = MockResponse().apply { socketPolicy = SocketPolicy.UPGRADE_TO_SSL_AT_END }
        }
        server.protocols = listOf(Protocol.HTTP_1_1)
        server.start()
        val address = "localhost:${server.port}"
        val trustStore = File.createTempFile("backend", ".p12").apply { deleteOnExit() }
        KeyStore.getInstance("PKCS12").apply { load(null, null); setCertificateEntry("backend", certificate.certificate) }
            .store(trustStore.outputStream(), PASSWORD.toCharArray())
        mapOf(
            "server.graphQL.apolloGateway" to "https://apollo-gateway.$address/graphql",
            "server.graphQL.clientOrchestrator" to "https://client-orchestrator.$address/graphql",
            "server.retrofit.endpoint" to "https://$address/",
            "url.base" to ".$address",
            "url.clientApi" to "$address/user/",
            "firebase.remoteConfig.server" to "https://firebaseremoteconfig.$address",
            "https.proxyHost" to "localhost", "https.proxyPort" to "${server.port}", "http.nonProxyHosts" to "",
            "javax.net.ssl.trustStore" to trustStore.path, "javax.net.ssl.trustStorePassword" to PASSWORD,
            "javax.net.ssl.trustStoreType" to "PKCS12",
        ).forEach { (key, value) -> System.setProperty(key, value) }
    }

    /** Routes by service (the host's subdomain, as UrlProvider makes it) and path: "account-cards/cards/1". */
    private fun answer(request: RecordedRequest): MockResponse {
        if (request.method == "CONNECT") return MockResponse().apply { socketPolicy = SocketPolicy.UPGRADE_TO_SSL_AT_END }
        val host = request.getHeader("Host")!!.substringBefore(':')
        val service = if (host == "localhost") "" else host.removeSuffix(".localhost") + "/"
        val url = request.requestUrl!!
        val path = service + url.encodedPath.removePrefix("/")
        // A file form's bytes are kept one character each, so its parts can be read back as they were sent.
        val body = if (request.getHeader("Content-Type")?.startsWith("multipart/") == true) request.body.readString(Charsets.ISO_8859_1)
            else request.body.readUtf8()
        if (path.endsWith("graphql")) return json(200, graphQl.execute(JsonParser.parseString(body).asJsonObject).toString())
        val (code, answer) = rest.answer(request.method!!, path, url.queryParameterNames.associateWith { url.queryParameter(it) }, body,
            request.getHeader("Content-Type"))
        return json(code, answer)
    }

    private fun json(code: Int, body: String?) = MockResponse().setResponseCode(code).apply {
        if (code != 204) setHeader("Content-Type", "application/json").setBody(body ?: "{}")
    }

    companion object {
        private const val CERTIFICATE = "backend.certificate"
        private const val PASSWORD = "backend"
    }
}
