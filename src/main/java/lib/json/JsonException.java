package lib.json;

/**
 * Thrown when a JSON text can't be parsed or a required value is missing or of another type.
 */
public class JsonException extends RuntimeException {

    public JsonException(String message) {
        super(message);
    }

    public JsonException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
