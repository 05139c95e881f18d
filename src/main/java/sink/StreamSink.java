package sink;

/** Takes a stream of bytes one at a time; finish() hands on whatever is still held. */
public interface StreamSink {
    void input(byte b);

    void finish();
}
