/*
 * Holds three Provider fields, each starting null, on top of ProviderRandomBase. Both constructors
 * reach the base constructor with a null provider and a null random.
 */
package com.solretix.crypto;

import java.security.Provider;
import java.security.SecureRandom;

public final class DefaultCipherProviders extends ProviderRandomBase {
    public Provider primaryProvider = null;
    public Provider secondaryProvider = null;
    public Provider tertiaryProvider = null;

    public DefaultCipherProviders() {
        this((byte) 0);
    }

    public DefaultCipherProviders(byte b) {
        super((Provider) null, (SecureRandom) null);
    }
}
