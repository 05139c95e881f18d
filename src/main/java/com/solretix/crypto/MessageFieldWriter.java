package com.solretix.crypto;

import java.util.ArrayList;
import java.util.List;

/** Result of checking a message: whether it is valid, and the names of the fields that are missing or wrong. */
public final class MessageFieldWriter {
    public boolean valid = true;
    public final List<String> fields = new ArrayList<>();

    public void addField(String name) {
        fields.add(name);
    }

    public boolean isValid() {
        return valid;
    }
}
