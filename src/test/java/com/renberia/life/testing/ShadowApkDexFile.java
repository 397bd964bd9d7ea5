package com.renberia.life.testing;

import dalvik.system.DexFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDexFile;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

/**
 * A DexFile lists the app's classes as Android lists those of its APK: here the compiled classes
 * under target/classes (Robolectric's DexFile has no list, so its entries() throws).
 */
@Implements(DexFile.class)
public class ShadowApkDexFile extends ShadowDexFile {

    @Implementation
    protected static String[] getClassNameList(Object cookie) {
        Path root = Paths.get("target/classes");
        try (Stream<Path> files = Files.walk(root)) {
            return files.map(f -> root.relativize(f).toString()).filter(f -> f.endsWith(".class")).sorted()
                    .map(f -> f.substring(0, f.length() - 6).replace(File.separatorChar, '.')).toArray(String[]::new);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
