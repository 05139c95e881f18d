package util.h.xy.eu;

/** A digest whose running state can be copied out and put back. */
public interface DigestState {
    DigestState copy();

    void copyInto(DigestState other);
}
