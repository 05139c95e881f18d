package util.security.keyguard;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The results of the keyguard screens the SDK opens, by request id: the screen gets the id with its
 * intent, and whoever opened it observes the result under that id.
 */
public final class KeyguardRequestRegistry {

    public static final KeyguardRequestRegistry INSTANCE = new KeyguardRequestRegistry();

    public enum Result {
        SUCCESS,
        CANCELLED
    }

    private final AtomicInteger lastRequestId = new AtomicInteger();
    private final Map<Integer, MutableLiveData<Result>> results = new ConcurrentHashMap<>();

    private KeyguardRequestRegistry() {
    }

    /** Before a new keyguard screen: earlier requests are no longer answered. */
    public void prepare() {
        results.clear();
    }

    public int newRequestId() {
        int requestId = lastRequestId.incrementAndGet();
        results.put(requestId, new MutableLiveData<>());
        return requestId;
    }

    public LiveData<Result> getResult(int requestId) {
        MutableLiveData<Result> result = results.get(requestId);
        if (result == null) {
            result = new MutableLiveData<>();
            results.put(requestId, result);
        }
        return result;
    }
}
