package lib.json;

import org.json.JSONException;
import org.json.JSONTokener;

/**
 * Reads the next JSON value of a text: a JsonBuilder, a JsonArray, or a plain value.
 */
public class JsonTokener {

    private final JSONTokener tokener;

    public JsonTokener(String text) {
        tokener = new JSONTokener(text);
    }

    public Object nextValue() {
        try {
            return JsonBuilder.wrap(tokener.nextValue());
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }
}
