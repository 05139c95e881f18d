/*
 * Pairs a CacheLoaderHost request with the HttpResponse it produced so both travel together, and
 * ResponseListener delivers either a response or a RequestException to callers.
 */
package util.h.xy.retry;

/**
 * Holds a request together with its response.
 */
public final class ResponseHolder {

    private static int cursor = 1;
    private static int marker;

    private CacheLoaderHost request;
    private HttpResponse response;

    private ResponseHolder() {
    }

    public ResponseHolder(CacheLoaderHost request, HttpResponse response) {
        this.request = request;
        this.response = response;
    }

    public HttpResponse getResponse() {
        int value = marker;
        // This expression equals marker + 0x6f, so a marker of 0 gives 111.
        int next = (value ^ 0x6f) + ((value & 0x6f) << 1);
        cursor = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return response;
    }

    public CacheLoaderHost getRequest() {
        int value = marker;
        // This expression equals marker + 0x3f, so a marker of 0 gives 63.
        int next = ((value | 0x3f) << 1) - (value ^ 0x3f);
        cursor = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        CacheLoaderHost request = this.request;
        value += 49;
        cursor = value % 128;
        return request;
    }

    /**
     * Response Listener for responses
     */
    public interface ResponseListener {
        void onResponse(final HttpResponse response);
        void onError(final RequestException error);
    }
}
