// Stand-in for the wallet SDK's activation-code entry (public API not in the repo): the code is
// taken byte by byte and handed on when finished.
package securecode

class SecureCodeInputer(private val onFinish: (ByteArray) -> Unit) {
    private val bytes = mutableListOf<Byte>()

    fun input(byte: Byte) {
        bytes.add(byte)
    }

    fun finish() {
        onFinish(bytes.toByteArray())
        bytes.clear()
    }
}

class CardSession(val secureCodeInputer: SecureCodeInputer?)
