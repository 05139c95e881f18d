package network;

import android.content.Context;

import okhttp3.OkHttpClient;

/**
 * Hands the legacy REST clients in api/ the HTTP client they send their requests with.
 */
public class ApiClientProvider {
    private final OkHttpClient client;
    private final Context context;

    public ApiClientProvider(OkHttpClient client, Context context) {
        this.client = client;
        this.context = context;
    }

    public OkHttpClient getClient() {
        return client;
    }

    public Context getContext() {
        return context;
    }
}
