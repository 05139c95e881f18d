/*
 * Builds a new Gson that maps camelCase field names to lower_case_with_underscores JSON keys, so
 * feeAmount pairs with fee_amount.
 */
package app.currency;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public abstract class GsonProvider {
    public static Gson createGson() {
        return new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create();
    }
}
