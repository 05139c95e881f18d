package util.lib.crypto.decoder;

/** Holds the payload a decoder works on: its bytes, or an object that gives them. */
public interface PayloadSource {
    Object nextValue();
}
