package util.branding.view;

import provisioning.EntryMode;

/** Checks a provisioning request's entry mode and card token (the language of the terms). */
public enum RequestValidator {
    INSTANCE;

    public void validate(EntryMode entryMode, String cardToken) {
        if (entryMode == null || cardToken == null) {
            throw new IllegalArgumentException("entry mode and card token are required");
        }
    }
}
