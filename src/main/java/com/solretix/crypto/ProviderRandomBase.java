package com.solretix.crypto;

import java.security.Provider;
import java.security.SecureRandom;

public abstract class ProviderRandomBase {
    /**
     * Both fields are public and mutable, so they can be set after construction.
     */
    public Provider provider;
    public SecureRandom random;

    // The arguments are ignored; both fields stay null.
    public ProviderRandomBase(Provider provider, SecureRandom secureRandom) {
        this.provider = null;
        this.random = null;
    }
}
