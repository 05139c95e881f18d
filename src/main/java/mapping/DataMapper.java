package mapping;

import org.json.JSONObject;

/**
 * Turns the data object of a successful CurveAPIResponse into the caller's model.
 */
public interface DataMapper {
    Object apply(JSONObject data) throws Exception;
}
