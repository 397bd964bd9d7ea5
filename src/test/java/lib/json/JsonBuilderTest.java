package lib.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The JSON wrapper the presenters parse server answers with: nested objects and arrays read back
 * as JsonBuilder/JsonArray, a missing key or a value of another type is a JsonException (the
 * callers' catch), the opt* readers give defaults, and malformed text is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class JsonBuilderTest {

    private static final String ANSWER = "{\"retcode\":0,\"payload\":\"x\",\"net_asr\":[{\"text\":\"你好\"}],"
            + "\"net_nlu\":[{\"service\":\"weather\",\"semantic\":{\"intent\":{\"operations\":[{\"operator\":\"query\"}]}}}]}";

    @Test
    public void nestedObjectsAndArraysReadBack() {
        JsonBuilder json = new JsonBuilder(ANSWER);
        assertEquals(0, json.getInt("retcode"));
        assertEquals("你好", json.getArray("net_asr").getObject(0).getString("text"));
        List<Object> nlu = json.getList("net_nlu");
        JsonBuilder first = (JsonBuilder) nlu.get(0);
        assertEquals("weather", first.getString("service"));
        assertEquals("query", first.getObject("semantic").getObject("intent").getArray("operations")
                .getObject(0).getString("operator"));
        assertTrue(new JsonTokener("[1,2]").nextValue() instanceof JsonArray);
        assertEquals("{\"a\":{\"b\":1}}", new JsonBuilder().put("a", new JsonBuilder().putInt("b", 1)).toString());
    }

    @Test
    public void missingKeyAndWrongTypeAreJsonExceptionsButOptGivesDefaults() {
        JsonBuilder json = new JsonBuilder(ANSWER);
        try {
            json.getString("missing");
            fail("missing key");
        } catch (JsonException expected) {
        }
        try {
            json.getObject("payload");
            fail("a string is not an object");
        } catch (JsonException expected) {
        }
        assertEquals("", json.optString("missing"));
        assertEquals(7, json.optInt("missing", 7));
        assertNull(json.optJsonObject("payload"));
        assertFalse(json.has("missing"));
    }

    @Test
    public void malformedTextIsRefused() {
        for (String text : new String[]{"{\"a\":", "not json", null}) {
            try {
                new JsonBuilder(text);
                fail("accepted " + text);
            } catch (JsonException expected) {
            }
        }
        try {
            new JsonArray("{}");
            fail("an object is not an array");
        } catch (JsonException expected) {
        }
    }
}
