/*
 * Holds four independent slots of SecureEnvelope arrays and can clear every envelope in them with
 * one call. Setters and getters copy the array but not the envelopes, so the envelope objects stay
 * shared with the caller.
 */
package util.lock;

public final class EnvelopeSet {

    /**
     * Each slot stays null until its setter runs, and its getter then returns null rather than an
     * empty array.
     */
    private SecureEnvelope[] primary = null;
    private SecureEnvelope[] secondary = null;
    private SecureEnvelope[] backup = null;
    private SecureEnvelope[] archive = null;

    /**
     * Passing null throws NullPointerException from clone, so once a slot is set it cannot be
     * reset to null.
     */
    public void setSecondary(final SecureEnvelope[] source) {
        this.secondary = source.clone();
    }

    public SecureEnvelope[] getSecondary() {
        return this.secondary == null ? null : this.secondary.clone();
    }

    public void setBackup(final SecureEnvelope[] source) {
        this.backup = source.clone();
    }

    public void setPrimary(final SecureEnvelope[] source) {
        this.primary = source.clone();
    }

    public SecureEnvelope[] getBackup() {
        return this.backup == null ? null : this.backup.clone();
    }

    /**
     * Calls clearAll on each envelope in every non-null slot. Because the copies are shallow,
     * envelopes the caller still holds are cleared too, and a null element throws
     * NullPointerException.
     */
    public void clearAll() {
        if (this.primary != null) {
            for (final SecureEnvelope envelope : primary) {
                envelope.clearAll();
            }
        }
        if (this.secondary != null) {
            for (final SecureEnvelope envelope : secondary) {
                envelope.clearAll();
            }
        }
        if (this.backup != null) {
            for (final SecureEnvelope envelope : backup) {
                envelope.clearAll();
            }
        }
        if (this.archive != null) {
            for (final SecureEnvelope envelope : archive) {
                envelope.clearAll();
            }
        }
    }

    public SecureEnvelope[] getArchive() {
        return this.archive == null ? null : this.archive.clone();
    }

    public void setArchive(final SecureEnvelope[] source) {
        this.archive = source.clone();
    }

    public SecureEnvelope[] getPrimary() {
        return this.primary == null ? null : this.primary.clone();
    }
}
