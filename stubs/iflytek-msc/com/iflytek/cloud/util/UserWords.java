// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud.util.UserWords): named word lists written as the
// JSON text a user-word lexicon upload carries.
package com.iflytek.cloud.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class UserWords {

    private final Map<String, ArrayList<String>> words = new LinkedHashMap<>();

    public UserWords() {
    }

    public void putWords(String key, ArrayList<String> list) {
        ArrayList<String> current = words.get(key);
        if (current == null) {
            current = new ArrayList<>();
            words.put(key, current);
        }
        if (list != null) {
            current.addAll(list);
        }
    }

    public ArrayList<String> getWords(String key) {
        return words.get(key);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{\"userword\":[");
        boolean firstEntry = true;
        for (Map.Entry<String, ArrayList<String>> e : words.entrySet()) {
            if (!firstEntry) {
                sb.append(',');
            }
            firstEntry = false;
            sb.append("{\"name\":").append(quote(e.getKey())).append(",\"words\":[");
            for (int i = 0; i < e.getValue().size(); i++) {
                if (i > 0) {
                    sb.append(',');
                }
                sb.append(quote(e.getValue().get(i)));
            }
            sb.append("]}");
        }
        return sb.append("]}").toString();
    }

    private static String quote(String s) {
        if (s == null) {
            return "\"\"";
        }
        StringBuilder sb = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.append('"').toString();
    }
}
