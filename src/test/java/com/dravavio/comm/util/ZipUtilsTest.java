package com.dravavio.comm.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renberia.life.testing.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** A resource zip is unpacked under a prefix; entries escaping the folder are refused. */
@RunWith(RobolectricTestRunner.class)
public class ZipUtilsTest {

    @Before
    public void setUp() {
        AppTestSupport.setUp();
    }

    @Test
    public void unZipFolderExtractsPrefixAndRefusesEscapes() throws Exception {
        File dir = Files.createTempDirectory("zip").toFile();
        File zip = new File(dir, "res.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (String name : new String[]{"res/img/a.txt", "res/../evil.txt", "other/b.txt"}) {
                out.putNextEntry(new ZipEntry(name));
                out.write(name.getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        File outDir = new File(dir, "out");

        List<String> skipped = ZipUtils.unZipFolder(zip.getPath(), "res/", outDir.getPath());

        assertEquals("res/img/a.txt", new String(Files.readAllBytes(new File(outDir, "img/a.txt").toPath()), StandardCharsets.UTF_8));
        assertEquals(List.of("../evil.txt"), skipped);
        assertTrue(!new File(dir, "evil.txt").exists() && !new File(outDir, "b.txt").exists());
        assertEquals("res/img/a.txt", ZipUtils.UnZipToString(zip.getPath(), "res/img/a.txt"));
    }
}
