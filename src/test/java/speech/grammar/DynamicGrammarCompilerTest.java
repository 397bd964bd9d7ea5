package speech.grammar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/** Grammar building: JSGF and vocabulary texts, and the compiler's ready, skip and missing-file rules. */
@RunWith(RobolectricTestRunner.class)
public class DynamicGrammarCompilerTest {

    private static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void buildsGrammarTextsAndCompilesOnlyWhenReady() throws Exception {
        Map<String, java.util.List<String>> slots = new LinkedHashMap<>();
        slots.put("NAME", Arrays.asList("张三", "李四"));
        slots.put("city", Arrays.asList("北京"));
        String vocab = JsgfBuilder.buildVocabs(slots);
        assertEquals("<NAME>\n张三\n李四\n</NAME>\n<city>\n北京\n</city>\n", vocab);
        assertEquals("", JsgfBuilder.buildVocabs(null));
        String jsgf = JsgfBuilder.buildJsgf("call");
        assertEquals("#JSGF V1.0 utf-8 cn;\ngrammar call;\npublic <call> =( \"<s>\" (\n<NAME>\n) \"</s>\");", jsgf);

        Application app = RuntimeEnvironment.getApplication();
        String name = "call" + System.nanoTime();
        DynamicGrammarCompiler compiler = DynamicGrammarCompiler.getInstance();
        // not ready: every compile answers -3; a missing compiler data file leaves it not ready
        assertEquals(-3, compiler.compileGrammar(name, jsgf, vocab, true));
        assertFalse(compiler.init(app, new File(app.getFilesDir(), "missing.dat").getPath()));
        assertEquals(-3, compiler.partialCompileForced(name, "x", vocab));

        File data = new File(app.getFilesDir(), "compile.dat");
        try (FileOutputStream out = new FileOutputStream(data)) {
            out.write(1);
        }
        assertTrue(compiler.init(app, data.getPath()));
        assertTrue(compiler.init(app, "ignored once ready"));

        assertEquals(0, compiler.compileGrammar(name, jsgf, vocab, false));
        File grammar = compiler.getGrammarFile(name);
        assertTrue(read(grammar).contains("李四"));
        assertEquals(1, compiler.compileGrammar(name, jsgf, vocab, false)); // already compiled: skipped
        assertEquals(0, compiler.compileGrammarForced(name, jsgf, null));
        assertFalse(read(grammar).contains("李四"));

        // loading: a missing compiled grammar is -2; loading with vocabulary rebuilds grammar.dat from the JSGF rule
        assertEquals(-2, compiler.loadGrammarForced(name, new File(app.getFilesDir(), "none.clg").getPath(), vocab));
        String clg = compiler.getCompiledJsgfFile(name).getPath();
        assertEquals(0, compiler.loadGrammarForced(name, clg, vocab));
        assertTrue(read(grammar), read(grammar).startsWith(JsgfBuilder.buildJsgf(name)));
        assertTrue(read(grammar).endsWith(vocab));

        assertTrue(compiler.release());
        assertFalse(compiler.isReady());
        assertEquals(-3, compiler.loadCompiledJsgf(clg));
    }
}
