package payload;

/** Base of the binary bodies the SDK's requests carry (BinaryPayload: a primary and an optional secondary part). */
public abstract class BinaryBody {
}
