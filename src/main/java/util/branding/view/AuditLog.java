package util.branding.view;

import com.welrotec.mfs.mwsdk.mobilegateway.exception.MGConfigurationException;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * The mobile gateway's configuration as the gateway's change messages leave it (MGConfigurationChangeService):
 * which configuration is active, and the values the latest updates carried.
 */
public final class AuditLog {

    public static final AuditLog instance = new AuditLog();

    private String activeConfiguration;
    private JSONObject values = new JSONObject();

    private AuditLog() {
    }

    public synchronized void activate(String configuration) {
        activeConfiguration = configuration;
    }

    /** Merges the values of an update (a JSON object) into the configuration. */
    public synchronized void update(String configuration) throws JSONException, MGConfigurationException {
        JSONObject update = new JSONObject(configuration);
        JSONObject merged = new JSONObject(values.toString());
        for (Iterator<String> keys = update.keys(); keys.hasNext(); ) {
            String key = keys.next();
            merged.put(key, update.get(key));
        }
        values = merged;
    }

    public synchronized void reset() {
        activeConfiguration = null;
        values = new JSONObject();
    }

}
