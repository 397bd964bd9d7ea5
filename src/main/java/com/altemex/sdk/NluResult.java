/*
 * Parses a JSON result string into history, text and general.text values, while keeping the input
 * string as given. The constructor sets each field to an empty string, stores the input, then lets
 * parseJson overwrite the fields whose keys are present, so missing keys or blank input leave them
 * empty.
 */
package com.altemex.sdk;

import lib.json.JsonBuilder;
import lib.json.JsonException;

public class NluResult {

    private String rawText;
    private String generalText;
    private String text;
    private String history;

    public NluResult(String nluString) {
        rawText = "";
        generalText = "";
        text = "";
        history = "";
        // A null input is stored as null here, while the other fields stay empty.
        rawText = nluString;
        parseJson(nluString);
    }

    public String getText() {
        return text;
    }

    public String getGeneralText() {
        return generalText;
    }

    public String getHistory() {
        return history;
    }

    public String getRawText() {
        return rawText;
    }

    private boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }

    /**
     * Returns true only when "general" is present, although the constructor ignores the result; on
     * a JsonException, fields already read keep their values and the rest stay empty.
     */
    private boolean parseJson(String rsltJson) {
        if (!isBlank(rsltJson)) {
            try {
                JsonBuilder json = new JsonBuilder(rsltJson);
                history = json.has("history") ? json.getString("history") : "";
                text = json.has("text") ? json.getString("text") : "";
                if (json.has("general")) {
                    JsonBuilder general = json.getJsonObject("general");
                    generalText = general.has("text") ? general.getString("text") : "";
                    return true;
                }
            } catch (JsonException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

}
