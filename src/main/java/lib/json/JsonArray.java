package lib.json;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * A JSON array; objects in it come back as JsonBuilder, nested arrays as JsonArray.
 */
public class JsonArray {

    final JSONArray array;

    public JsonArray() {
        array = new JSONArray();
    }

    public JsonArray(String text) {
        try {
            array = new JSONArray(text);
        } catch (JSONException | NullPointerException e) {
            throw new JsonException(e);
        }
    }

    JsonArray(JSONArray array) {
        this.array = array;
    }

    public int length() {
        return array.length();
    }

    public Object get(int index) {
        try {
            return JsonBuilder.wrap(array.get(index));
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    public JsonBuilder getObject(int index) {
        try {
            return new JsonBuilder(array.getJSONObject(index));
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    public JsonBuilder getJsonObject(int index) {
        return getObject(index);
    }

    public String getString(int index) {
        try {
            return array.getString(index);
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    public JsonArray put(Object value) {
        array.put(JsonBuilder.unwrap(value));
        return this;
    }

    @Override
    public String toString() {
        return array.toString();
    }
}
