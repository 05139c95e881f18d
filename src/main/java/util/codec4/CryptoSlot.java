/*
 * Stores twelve named byte arrays as a subclass of SlotBase, each behind a setter and a getter
 * that copy at both ends. Setters turn null or empty input into a new empty array and clone
 * anything else, and getters return a clone, so callers never share an array with the slot. Every
 * call also updates two static counters shared by all instances of this class, and the parity of a
 * sum built from them picks between branches. A getter needs its setter to have run first, because
 * each field starts out null.
 */
package util.codec4;

public final class CryptoSlot extends SlotBase {
    // Branch counters; they only steer the control flow.
    private static int mixState = 1;
    /**
     * These counters are private to this class, so they are separate from SlotBase's fields of the
     * same names. Each assignment reduces a non-negative sum with % 128, which keeps both counters
     * in 0..127.
     */
    private static int mixCounter;

    /**
     * Each field is null until its setter runs, and calling the matching getter before then throws
     * NullPointerException at clone. A setter that returns normally leaves its field non-null.
     */
    private byte[] nonce, salt, digest, header, tag, cipherText, payload, signature,
            key, seed, checksum, mac;

    /**
     * Sets the salt.
     *
     * @param salt the new salt
     */
    public void setSalt(final byte[] salt) {
        int current = mixCounter;
        // (a | b) * 2 - (a ^ b) equals a + b, so this is current + 39. With mixCounter 0 it gives
        // 78 - 39 = 39, which is odd, so the else-if branch is taken.
        int next = ((current | 39) << 1) - (current ^ 39);
        mixState = next % 128;
        if (next % 2 == 0) {
            int trap = 47 / 0;
            if (salt == null) {
                this.salt = new byte[0];
                mixState = ((current & 51) + (current | 51)) % 128;
                int later = mixCounter;
                mixState = ((later ^ 77) + ((later & 77) << 1)) % 128;
                return;
            }
        } else if (salt == null) {
            this.salt = new byte[0];
            mixState = ((current & 51) + (current | 51)) % 128;
            int later = mixCounter;
            mixState = ((later ^ 77) + ((later & 77) << 1)) % 128;
            return;
        }
        // A non-empty array is cloned, so later writes to the caller's array do not change the
        // stored salt. An empty one is swapped for a new empty array instead of keeping the
        // caller's reference.
        if (salt.length != 0) {
            this.salt = salt.clone();
        } else {
            this.salt = new byte[0];
            mixState = ((current & 51) + (current | 51)) % 128;
        }
        int later = mixCounter;
        mixState = ((later ^ 77) + ((later & 77) << 1)) % 128;
    }

    /**
     * Gets the salt.
     *
     * @return the salt
     */
    public byte[] getSalt() {
        mixState = (mixCounter + 67) % 128;
        // The clone keeps the caller from altering the stored salt through the returned array.
        byte[] copy = salt.clone();
        int current = mixState;
        // (a ^ b) + ((a & b) << 1) is another form of a + b, so this sets current + 95 modulo 128.
        // With current 67 that is 162 % 128 = 34.
        mixCounter = ((current ^ 95) + ((current & 95) << 1)) % 128;
        return copy;
    }

    /**
     * Gets the nonce.
     *
     * @return the nonce
     */
    public byte[] getNonce() {
        int current = mixCounter;
        // This equals current + 15. From mixCounter 0 it is 15, which is odd, so control reaches
        // the clone in the return.
        int next = (current ^ 15) + ((current & 15) << 1);
        mixState = next % 128;
        if (next % 2 == 0) {
            nonce.clone();
            throw null;
        }
        return nonce.clone();
    }

    /**
     * Gets the tag.
     *
     * @return the tag
     */
    public byte[] getTag() {
        mixCounter = (mixState + 55) % 128;
        byte[] copy = tag.clone();
        int current = mixState;
        mixCounter = ((current ^ 121) + ((current & 121) << 1)) % 128;
        return copy;
    }

    /**
     * Gets the key.
     *
     * @return the key
     */
    public byte[] getKey() {
        int current = mixState;
        // This equals current + 35. With mixState at its initial 1 it is 36, which is even, so the
        // else branch makes the copy.
        int next = ((current | 35) << 1) - (current ^ 35);
        mixCounter = next % 128;
        byte[] copy;
        if (next % 2 != 0) {
            copy = key.clone();
            int trap = 76 / 0;
        } else {
            copy = key.clone();
        }
        return copy;
    }

    /**
     * Sets the payload.
     *
     * @param payload the new payload
     */
    public void setPayload(final byte[] payload) {
        int current = mixState;
        // (a & b) + (a | b) equals a + b, so this is current + 41. From mixState 1 it is 42, which
        // is even, so the null check below is reached.
        int next = (current & 41) + (current | 41);
        int reduced = next % 128;
        mixCounter = reduced;
        if (next % 2 != 0) {
            throw null;
        }
        // Null and empty payloads both end as a new empty array; only non-empty input is cloned.
        if (payload != null) {
            mixState = (((reduced | 45) << 1) - (reduced ^ 45)) % 128;
            if (payload.length != 0) {
                this.payload = payload.clone();
                int later = mixCounter;
                mixState = ((later ^ 73) + ((later & 73) << 1)) % 128;
            } else {
                this.payload = new byte[0];
                mixCounter = (mixState + 21) % 128;
            }
        } else {
            this.payload = new byte[0];
            mixCounter = (mixState + 21) % 128;
        }
        // Every completed path runs this, so mixCounter's final value depends only on mixState,
        // whichever branch stored the payload.
        mixCounter = (mixState + 109) % 128;
    }

    /**
     * Gets the cipher text.
     *
     * @return the cipher text
     */
    public byte[] getCipherText() {
        int current = mixState;
        // This equals current + 15. From mixState 1 it is 16, which is even, so the else branch
        // copies the cipher text.
        int next = ((current | 15) << 1) - (current ^ 15);
        mixCounter = next % 128;
        byte[] copy;
        if (next % 2 != 0) {
            copy = cipherText.clone();
            int trap = 71 / 0;
        } else {
            copy = cipherText.clone();
        }
        int later = mixCounter;
        mixState = (((later | 125) << 1) - (later ^ 125)) % 128;
        return copy;
    }

    /**
     * Gets the payload.
     *
     * @return the payload
     */
    public byte[] getPayload() {
        int current = mixState;
        mixCounter = (((current | 5) << 1) - (current ^ 5)) % 128;
        // Returning a clone means later changes by the caller do not reach the stored payload.
        byte[] copy = payload.clone();
        mixCounter = (mixState + 75) % 128;
        return copy;
    }

    /**
     * Gets the seed.
     *
     * @return the seed
     */
    public byte[] getSeed() {
        int current = mixState;
        mixCounter = ((current ^ 103) + ((current & 103) << 1)) % 128;
        byte[] copy = seed.clone();
        int later = mixCounter;
        // This is later + 103. From mixState 1, mixCounter became 104 above, and 104 + 103 = 207
        // gives mixState 79. That is odd, so the copy is returned.
        int next = (later & 103) + (later | 103);
        mixState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return copy;
    }

    /**
     * Sets the key.
     *
     * @param key the new key
     */
    public void setKey(final byte[] key) {
        int current = mixCounter;
        mixState = (current + 17) % 128;
        // Null and empty keys both become a new empty array, and non-empty keys are cloned so the
        // slot owns its copy.
        if (key != null) {
            mixState = (current + 123) % 128;
            if (key.length != 0) {
                this.key = key.clone();
            } else {
                this.key = new byte[0];
                current += 15;
                mixState = current % 128;
            }
        } else {
            this.key = new byte[0];
            current += 15;
            mixState = current % 128;
        }
        int later = mixState;
        mixCounter = (((later | 27) << 1) - (later ^ 27)) % 128;
    }

    /**
     * Gets the mac.
     *
     * @return the mac
     */
    public byte[] getMac() {
        // From mixCounter 0 this sum is 17, which is odd, so the clone below runs. The second sum
        // is 0 + 81 = 81, also odd, so the copy is returned.
        int next = mixCounter + 17;
        mixState = next % 128;
        if (next % 2 == 0) {
            mac.clone();
            throw null;
        }
        byte[] copy = mac.clone();
        int later = mixCounter + 81;
        mixState = later % 128;
        if (later % 2 == 0) {
            int trap = 46 / 0;
        }
        return copy;
    }

    /**
     * Sets the seed.
     *
     * @param seed the new seed
     */
    public void setSeed(final byte[] seed) {
        int current = mixCounter;
        mixState = ((current ^ 47) + ((current & 47) << 1)) % 128;
        // A null or empty seed is stored as a new empty array, and any other seed as a clone.
        if (seed != null) {
            current += 35;
            mixState = current % 128;
            if (seed.length != 0) {
                this.seed = seed.clone();
            } else {
                this.seed = new byte[0];
            }
        } else {
            this.seed = new byte[0];
        }
        int later = mixCounter;
        // This equals later + 81. From mixCounter 0 it is 81, which is odd, so the method returns
        // normally.
        int next = (later ^ 81) + ((later & 81) << 1);
        mixState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Sets the nonce.
     *
     * @param nonce the new nonce
     */
    public void setNonce(final byte[] nonce) {
        int current = mixState;
        mixCounter = (current + 81) % 128;
        // A null or empty nonce becomes a new empty array, and a non-empty one is cloned.
        if (nonce != null) {
            current += 111;
            mixCounter = current % 128;
            if (nonce.length != 0) {
                this.nonce = nonce.clone();
                int later = mixState;
                mixCounter = (((later | 27) << 1) - (later ^ 27)) % 128;
            } else {
                this.nonce = new byte[0];
                mixState = (mixCounter + 115) % 128;
            }
        } else {
            this.nonce = new byte[0];
            mixState = (mixCounter + 115) % 128;
        }
        int next = mixCounter + 23;
        mixState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Sets the header.
     *
     * @param header the new header
     */
    public void setHeader(final byte[] header) {
        // From mixState 1 this is 98, which is even, so the else-if null check applies and reduced
        // is 98.
        int next = mixState + 97;
        int reduced = next % 128;
        mixCounter = reduced;
        if (next % 2 != 0) {
            int trap = 11 / 0;
            if (header == null) {
                this.header = new byte[0];
                int later = mixCounter;
                mixState = (((later | 65) << 1) - (later ^ 65)) % 128;
                return;
            }
        } else if (header == null) {
            this.header = new byte[0];
            int later = mixCounter;
            mixState = (((later | 65) << 1) - (later ^ 65)) % 128;
            return;
        }
        // This equals reduced + 115. With reduced 98 it is 213, giving mixState 85, which is odd,
        // so the length check below runs.
        int step = ((reduced | 115) << 1) - (reduced ^ 115);
        mixState = step % 128;
        if (step % 2 == 0) {
            int length = header.length;
            throw null;
        }
        // A non-empty header is cloned, and an empty one is replaced by a new empty array.
        if (header.length != 0) {
            this.header = header.clone();
            int later = mixCounter;
            mixState = ((later ^ 5) + ((later & 5) << 1)) % 128;
        } else {
            this.header = new byte[0];
        }
        int last = mixCounter;
        mixState = (((last | 65) << 1) - (last ^ 65)) % 128;
    }

    /**
     * Sets the checksum.
     *
     * @param checksum the new checksum
     */
    public void setChecksum(final byte[] checksum) {
        int current = mixState;
        mixCounter = (current + 77) % 128;
        // Null and empty checksums both end as a new empty array, and other input is cloned.
        if (checksum != null) {
            mixCounter = ((current ^ 43) + ((current & 43) << 1)) % 128;
            if (checksum.length != 0) {
                this.checksum = checksum.clone();
                int later = mixState;
                mixCounter = ((later & 45) + (later | 45)) % 128;
            } else {
                this.checksum = new byte[0];
            }
        } else {
            this.checksum = new byte[0];
        }
        mixCounter = (mixState + 49) % 128;
    }

    /**
     * Sets the cipher text.
     *
     * @param cipherText the new cipher text
     */
    public void setCipherText(final byte[] cipherText) {
        int current = mixCounter;
        mixState = (current + 107) % 128;
        if (cipherText != null) {
            // From mixCounter 0 this is 71, which is odd, so the length check below is reached.
            int next = current + 71;
            mixState = next % 128;
            if (next % 2 == 0) {
                int length = cipherText.length;
                throw null;
            }
            // A non-empty array is cloned and the method returns early, so only null or empty
            // input reaches the empty-array assignment below.
            if (cipherText.length != 0) {
                this.cipherText = cipherText.clone();
                mixState = (mixCounter + 71) % 128;
                return;
            }
        }
        // Null input and empty input both arrive here and are stored as a new empty array.
        this.cipherText = new byte[0];
        current += 91;
        mixState = current % 128;
    }

    /**
     * Sets the signature.
     *
     * @param signature the new signature
     */
    public void setSignature(final byte[] signature) {
        int current = mixCounter;
        int next = (current & 105) + (current | 105);
        int reduced = next % 128;
        mixState = reduced;
        if (next % 2 == 0) {
            throw null;
        }
        if (signature != null) {
            // From mixCounter 0, next and reduced are 105. This sum is 105 + 125 = 230, giving
            // 102, which is even, so the length check below runs.
            int step = reduced + 125;
            mixCounter = step % 128;
            if (step % 2 != 0) {
                int length = signature.length;
                throw null;
            }
            // A non-empty signature is cloned, and an empty one becomes a new empty array.
            if (signature.length != 0) {
                this.signature = signature.clone();
                int later = mixCounter;
                mixState = ((later ^ 99) + ((later & 99) << 1)) % 128;
            } else {
                this.signature = new byte[0];
                mixCounter = ((reduced & 91) + (reduced | 91)) % 128;
            }
        } else {
            this.signature = new byte[0];
            mixCounter = ((reduced & 91) + (reduced | 91)) % 128;
        }
        mixState = (mixCounter + 41) % 128;
    }

    /**
     * Sets the digest.
     *
     * @param digest the new digest
     */
    public void setDigest(final byte[] digest) {
        int current = mixCounter;
        mixState = (((current | 7) << 1) - (current ^ 7)) % 128;
        // Null and empty digests become a new empty array, and non-empty ones are cloned.
        if (digest != null) {
            mixState = ((current & 13) + (current | 13)) % 128;
            if (digest.length != 0) {
                this.digest = digest.clone();
                int later = mixState;
                mixCounter = (((later | 107) << 1) - (later ^ 107)) % 128;
            } else {
                this.digest = new byte[0];
                mixCounter = (mixState + 65) % 128;
            }
        } else {
            this.digest = new byte[0];
            mixCounter = (mixState + 65) % 128;
        }
        int last = mixState;
        mixCounter = ((last & 115) + (last | 115)) % 128;
    }

    /**
     * Sets the mac.
     *
     * @param mac the new mac
     */
    public void setMac(final byte[] mac) {
        int current = (mixCounter + 35) % 128;
        mixState = current;
        if (mac != null) {
            // This equals current + 19. From mixCounter 0, current is 35, so next is 54, which is
            // even, and the length check is reached.
            int next = (current ^ 19) + ((current & 19) << 1);
            mixCounter = next % 128;
            if (next % 2 != 0) {
                int length = mac.length;
                throw null;
            }
            // A non-empty mac is cloned, and an empty one is replaced by a new empty array.
            if (mac.length != 0) {
                this.mac = mac.clone();
            } else {
                this.mac = new byte[0];
                int later = mixCounter;
                mixState = ((later & 115) + (later | 115)) % 128;
            }
        } else {
            this.mac = new byte[0];
            int later = mixCounter;
            mixState = ((later & 115) + (later | 115)) % 128;
        }
        mixState = (mixCounter + 91) % 128;
    }

    /**
     * Gets the digest.
     *
     * @return the digest
     */
    public byte[] getDigest() {
        // From mixCounter 0 this sum is 33, which is odd, so the clone below is returned.
        int next = mixCounter + 33;
        mixState = next % 128;
        if (next % 2 == 0) {
            digest.clone();
            throw null;
        }
        byte[] copy = digest.clone();
        int later = mixCounter;
        mixState = ((later ^ 31) + ((later & 31) << 1)) % 128;
        return copy;
    }

    /**
     * Gets the signature.
     *
     * @return the signature
     */
    public byte[] getSignature() {
        int current = mixState;
        // This equals current + 113. From mixState 1 it is 114, which is even. The later step is
        // 114 + 119 = 233, which is odd, so the copy is returned.
        int next = (current ^ 113) + ((current & 113) << 1);
        mixCounter = next % 128;
        if (next % 2 != 0) {
            signature.clone();
            throw null;
        }
        byte[] copy = signature.clone();
        int later = mixCounter;
        int step = ((later | 119) << 1) - (later ^ 119);
        mixState = step % 128;
        if (step % 2 == 0) {
            int trap = 68 / 0;
        }
        return copy;
    }

    /**
     * Returns a clone of the stored checksum. The sum mixState + 97 only chooses between two
     * branches that copy the same way; mixState 1 gives 98, which is even, so the else branch is
     * taken.
     */
    public byte[] getChecksum() {
        int next = mixState + 97;
        mixCounter = next % 128;
        byte[] copy;
        if (next % 2 != 0) {
            copy = checksum.clone();
            int trap = 84 / 0;
        } else {
            copy = checksum.clone();
        }
        return copy;
    }

    /**
     * Sets the tag.
     *
     * @param tag the new tag
     */
    public void setTag(final byte[] tag) {
        int current = mixState;
        // This equals current + 39. From mixState 1 it is 40, which is even, so the tag is stored
        // below.
        int next = (current & 39) + (current | 39);
        int reduced = next % 128;
        mixCounter = reduced;
        if (next % 2 != 0) {
            throw null;
        }
        // A null or empty tag becomes a new empty array, and any other tag is cloned.
        if (tag != null && tag.length != 0) {
            this.tag = tag.clone();
            mixCounter = (mixState + 23) % 128;
        } else {
            this.tag = new byte[0];
            reduced += 121;
            mixState = reduced % 128;
        }
        int last = mixState;
        mixCounter = ((last & 35) + (last | 35)) % 128;
    }

    /**
     * Gets the header.
     *
     * @return the header
     */
    public byte[] getHeader() {
        // From mixCounter 0 this is 67, which is odd, so the clone below is returned.
        int next = mixCounter + 67;
        mixState = next % 128;
        if (next % 2 == 0) {
            header.clone();
            throw null;
        }
        byte[] copy = header.clone();
        mixCounter = (mixState + 121) % 128;
        return copy;
    }
}
