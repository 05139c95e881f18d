// Stand-in for the platform's "AndroidKeyStore" JCA provider, which the Robolectric host does not have. Keys are kept
// in memory for the process; they are made and used by the JDK's own providers (AES, RSA, EC).
package keystore

import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import org.junit.rules.ExternalResource

/**
 * Installs the provider (a test rule, or [install] where no rule runs). Each install replaces the one before with an
 * empty store, since each Robolectric sandbox has its own copy of these classes.
 */
class AndroidKeyStore : ExternalResource() {

    override fun before() = install()

    class Provider : java.security.Provider(NAME, "1.0", "In-memory stand-in for AndroidKeyStore") {
        init {
            put("KeyStore.$NAME", Store::class.java.name)
            put("KeyGenerator.AES", AesGenerator::class.java.name)
            put("KeyPairGenerator.RSA", RsaGenerator::class.java.name)
            put("KeyPairGenerator.EC", EcGenerator::class.java.name)
        }
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = when (val entry = entries[alias]) {
            is KeyStore.SecretKeyEntry -> entry.secretKey
            is KeyStore.PrivateKeyEntry -> entry.privateKey
            else -> null
        }
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? =
            (entries[alias] as? KeyStore.PrivateKeyEntry)?.certificateChain
        override fun engineGetCertificate(alias: String): Certificate? = engineGetCertificateChain(alias)?.firstOrNull()
        override fun engineGetCreationDate(alias: String): Date? = if (entries.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            entries[alias] = if (key is SecretKey) KeyStore.SecretKeyEntry(key)
            else KeyStore.PrivateKeyEntry(key as java.security.PrivateKey, chain!!.map { it }.toTypedArray())
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException("Keys are imported as Key objects")
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) {
            entries[alias] = KeyStore.TrustedCertificateEntry(cert)
        }
        override fun engineDeleteEntry(alias: String) {
            entries.remove(alias)
        }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(entries.keys.toList())
        override fun engineContainsAlias(alias: String) = entries.containsKey(alias)
        override fun engineSize() = entries.size
        override fun engineIsKeyEntry(alias: String) = entries[alias].let { it is KeyStore.SecretKeyEntry || it is KeyStore.PrivateKeyEntry }
        override fun engineIsCertificateEntry(alias: String) = entries[alias] is KeyStore.TrustedCertificateEntry
        override fun engineGetCertificateAlias(cert: Certificate): String? =
            entries.entries.firstOrNull { (_, entry) -> entry is KeyStore.PrivateKeyEntry && entry.certificate == cert }?.key
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    /** Takes the alias and key size from the platform's KeyGenParameterSpec (read by name: it is an Android class). */
    private class Spec(params: AlgorithmParameterSpec?) {
        val alias = params?.let { read(it, "getKeystoreAlias") as String? }
            ?: throw java.security.InvalidAlgorithmParameterException("A KeyGenParameterSpec with an alias is needed")
        val keySize = (read(params!!, "getKeySize") as Int?)?.takeIf { it > 0 }

        private fun read(params: AlgorithmParameterSpec, getter: String) =
            runCatching { params.javaClass.getMethod(getter).invoke(params) }.getOrNull()
    }

    class AesGenerator : KeyGeneratorSpi() {
        private var spec: Spec? = null
        override fun engineInit(random: SecureRandom?) = throw IllegalStateException("A KeyGenParameterSpec is needed")
        override fun engineInit(keysize: Int, random: SecureRandom?) = engineInit(random)
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            spec = Spec(params)
        }
        override fun engineGenerateKey(): SecretKey {
            val spec = spec ?: throw IllegalStateException("Not initialised")
            val key = KeyGenerator.getInstance("AES", "SunJCE").apply { init(spec.keySize ?: 256) }.generateKey()
            entries[spec.alias] = KeyStore.SecretKeyEntry(key)
            return key
        }
    }

    open class PairGenerator(private val algorithm: String, private val provider: String, private val defaultSize: Int) :
        KeyPairGeneratorSpi() {
        private var spec: Spec? = null
        override fun initialize(keysize: Int, random: SecureRandom?) = throw IllegalStateException("A KeyGenParameterSpec is needed")
        override fun initialize(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            spec = Spec(params)
        }
        override fun generateKeyPair(): KeyPair {
            val spec = spec ?: throw IllegalStateException("Not initialised")
            val pair = KeyPairGenerator.getInstance(algorithm, provider).apply { initialize(spec.keySize ?: defaultSize) }
                .generateKeyPair()
            entries[spec.alias] = KeyStore.PrivateKeyEntry(pair.private, arrayOf(PublicKeyCertificate(pair.public)))
            return pair
        }
    }

    class RsaGenerator : PairGenerator("RSA", "SunRsaSign", 2048)

    class EcGenerator : PairGenerator("EC", "SunEC", 256)

    /** The store's certificate of a generated pair: it carries the public key, as the platform's self-signed one does. */
    class PublicKeyCertificate(private val key: PublicKey) : Certificate("X.509") {
        override fun getEncoded(): ByteArray = key.encoded
        override fun verify(key: PublicKey) {
            if (key != this.key) throw java.security.SignatureException("Not signed by this key")
        }
        override fun verify(key: PublicKey, sigProvider: String?) = verify(key)
        override fun toString() = "Certificate of ${key.algorithm} key"
        override fun getPublicKey() = key
    }

    companion object {
        const val NAME = "AndroidKeyStore"
        private val entries = ConcurrentHashMap<String, KeyStore.Entry>()

        fun install() {
            Security.removeProvider(NAME)
            entries.clear()
            Security.addProvider(Provider())
        }
    }
}
