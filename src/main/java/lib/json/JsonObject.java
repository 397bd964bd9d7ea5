package lib.json;

/**
 * The same JSON object as JsonBuilder under the name some callers use.
 */
public class JsonObject extends JsonBuilder {

    public JsonObject() {
        super();
    }

    public JsonObject(String text) {
        super(text);
    }
}
