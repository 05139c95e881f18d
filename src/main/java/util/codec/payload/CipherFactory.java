/*
 * Supplies the concrete cipher for AbstractCipherDecoder. Each createCipher call returns a new
 * CipherEngine over a new BlockCipherMode and ignores the request context.
 */
package util.codec.payload;

import util.lib.crypto.cipher.Cipher2;
import util.lib.crypto.config.ClientConfig;
import util.lib.crypto.context.RequestContext;
import util.lib.crypto.engine.CipherEngine;
import util.lib.crypto.mode.BlockCipherMode;
import util.lib.crypto.params.CipherSettings;

public final class CipherFactory extends AbstractCipherDecoder {

    private static int counter;
    private static int state;

    static {
        state = 1;
    }

    public CipherFactory(ClientConfig clientConfig, CipherSettings cipherSettings) {
        super(clientConfig, cipherSettings);
    }

    @Override
    public Cipher2 createCipher(RequestContext requestContext) {
        CipherEngine engine = new CipherEngine(new BlockCipherMode());
        int current = state;
        // (x & 3) + (x | 3) equals x + 3, so a state of 1 gives counter 4; the engine does not
        // depend on it.
        counter = ((current & 3) + (current | 3)) % 128;
        return engine;
    }
}
