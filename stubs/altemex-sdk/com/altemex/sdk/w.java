// Stand-in for the altemex (USC) speech SDK (com.altemex.sdk.w, obfuscated name): the grammar cache: the
// folder compiled grammars go in (g) and the compiled grammar file of each grammar name (a).
package com.altemex.sdk;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class w {

    private static w instance;

    private final Map<String, String> compiledGrammars = new HashMap<>();

    private w() {
    }

    public static synchronized w h() {
        if (instance == null) {
            instance = new w();
        }
        return instance;
    }

    /** Records the compiled grammar file of a grammar name. */
    public synchronized void a(String grammarName, String compiledPath) {
        compiledGrammars.put(grammarName, compiledPath);
    }

    /** The grammar cache folder, under the app's temporary folder (its cache dir on Android). */
    public File g() {
        File dir = new File(System.getProperty("java.io.tmpdir"), "usc_grammar");
        dir.mkdirs();
        return dir;
    }
}
