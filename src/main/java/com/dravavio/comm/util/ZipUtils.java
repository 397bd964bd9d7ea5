/*
 * Extracts entries from zip archives on disk: one entry to a string or file, every entry under a
 * name prefix into a directory, or only listed files whose copy on disk differs from the archive.
 * Each public method opens its own ZipFile and closes it before returning. Tree extraction sends
 * every entry through the private five-argument unZip, which refuses empty or "../" names and
 * targets that resolve outside the output directory, and can skip files already present at the
 * entry's size. All byte copying goes through write.
 */
package com.dravavio.comm.util;

import android.os.Build;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 解压zip文件的工具类
 */
public class ZipUtils {
    /**
     * Chunk size for write: 8 * 1024 = 8192 bytes per read.
     */
    private static final int BUFFER_SIZE = 8 * 1024;

    private ZipUtils() {
        throw new UnsupportedOperationException("Cannot be instantiated");
    }

    /**
     * 检查压缩文件中是否存在相关 路径文件
     */
    public static boolean HasEntry(String zipFilePath, String zipFileName) {
        // A missing or unreadable archive is printed and reported as false rather than thrown, and
        // the archive is closed either way.
        boolean result = false;
        ZipFile fileZip = null;
        try {
            fileZip = new ZipFile(zipFilePath);
            ZipEntry zipEntry = fileZip.getEntry(zipFileName);
            if (zipEntry != null) {
                result = true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (fileZip != null) {
            try {
                fileZip.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * 将压缩文件中某个文件文件解压成字符串
     */
    public static String UnZipToString(String zipFile, String entryName) {
        // Returns null for a missing entry or any IOException. Bytes are decoded with the platform
        // default charset by ByteArrayOutputStream.toString. The finally block closes both
        // streams, also on the early null return.
        InputStream is = null;
        ZipFile fileZip = null;
        try {
            String result = null;
            fileZip = new ZipFile(zipFile);
            ZipEntry zipEntry = fileZip.getEntry(entryName);
            if (zipEntry == null) {
                return null;
            }
            is = fileZip.getInputStream(zipEntry);
            if (is != null) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                write(is, baos);
                baos.close();
                result = baos.toString();
            }
            return result;
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (fileZip != null) {
                    fileZip.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        return null;
    }

    private static void checkDir(String outPath) {
        // A plain file at outPath is deleted first so that mkdirs can create the directory in its
        // place.
        File file = new File(outPath);
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    private static ZipFile getZipFile(String zipPath) throws IOException {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return new ZipFile(zipPath);
        } else {
            ZipFile fileZip = new ZipFile(zipPath, Charset.forName("UTF-8"));
            Enumeration<? extends ZipEntry> e = fileZip.entries();
            if (e.hasMoreElements()) {
                try {
                    e.nextElement();
                    fileZip.close();
                    return new ZipFile(zipPath, Charset.forName("UTF-8"));
                } catch (Exception ex) {
                    return new ZipFile(zipPath, Charset.forName("GBK"));
                }
            }
            return fileZip;
        }
    }

    /**
     * 将压缩文件中的某个文件 或者文件夹 解压到指定路径
     */
    public static void unZip(String zipFile, String zipEntryNames, String outPath) throws IOException {
        ZipFile fileZip = new ZipFile(zipFile);
        try {
            ZipEntry entry = fileZip.getEntry(zipEntryNames);
            if (entry != null) {
                // A trailing separator marks outPath as a directory, and the entry goes there
                // under its last name segment. For example, entry "a/b/c.txt" with outPath "/x/"
                // gives "/x/c.txt". Otherwise outPath is the target file itself. A missing entry
                // does nothing.
                if (outPath.endsWith(File.separator)) {
                    unZip(fileZip, entry, entry.getName().substring(entry.getName().lastIndexOf(File.separatorChar) + 1), outPath);
                } else {
                    // This writes straight to outPath without the name and size checks of the
                    // five-argument unZip, so its parent directory must already exist or
                    // FileOutputStream throws.
                    unZip(fileZip.getInputStream(entry), new File(outPath));
                }
            }
        } finally {
            fileZip.close();
        }
    }

    public static void unZipFile(String zipPath, String outPath) throws IOException {
        // A null prefix keeps every entry name as it is. The list of unextracted names is dropped.
        unZipFolder(zipPath, null, outPath);
    }

    /**
     * 返回未被解压的条目名称
     *
     * @param zipPath 压缩包路径
     * @param path    zip里的路径前缀
     * @param outPath 解压输出路径
     */
    public static List<String> unZipFolder(String zipPath, String path, String outPath) throws IOException {
        // outPath is made a directory before the archive is opened, so it exists even if opening
        // throws.
        checkDir(outPath);
        ZipFile fileZip = new ZipFile(zipPath);
        List<String> failList = new ArrayList<>();
        try {
        Enumeration<? extends ZipEntry> e = fileZip.entries();
        // With no prefix every entry is taken. Otherwise entries outside the prefix are skipped
        // without being listed, and the prefix is cut off. For example, "res/" turns
        // "res/img/a.png" into "img/a.png".
        boolean hasPath = path != null && !path.isEmpty();
        while (e.hasMoreElements()) {
            ZipEntry zipEntry = e.nextElement();
            String name = zipEntry.getName();
            if (hasPath) {
                if (name.startsWith(path)) {
                    name = name.substring(path.length());
                } else {
                    continue;
                }
            }
            // The list gets the bare prefix entry (empty name), "../" names, targets outside
            // outPath and files skipped for matching size.
            if (!unZip(fileZip, zipEntry, name, outPath)) {
                failList.add(name);
            }
        }
        } finally {
            fileZip.close();
        }
        return failList;
    }

    // 将输入流复制到输出流
    private static void write(InputStream is, OutputStream os) throws IOException {
        byte[] data = new byte[BUFFER_SIZE];
        int count;
        // The last read may return fewer bytes than the buffer, so only count bytes are written.
        // Neither stream is closed here.
        while ((count = is.read(data, 0, BUFFER_SIZE)) != -1) {
            os.write(data, 0, count);
        }
    }

    private static boolean unZip(ZipFile fileZip, ZipEntry zipEntry, String name, String outPath) throws IOException {
        return unZip(fileZip, zipEntry, name, outPath, true);
    }

    private static boolean unZip(ZipFile fileZip,ZipEntry zipEntry,String name, String outPath, boolean isCheck) throws IOException {
        // Every false return means nothing was written.
        if (name == null || name.isEmpty()) {
            return false;
        }
        if(name.contains("../")){
            return false;
        }
        File file = new File(outPath, name);
        if (!isInsideDir(new File(outPath, ""), file)) {
            return false;
        }

        // The write is skipped when a non-empty file already matches the entry size, such as 1024
        // bytes on disk and getSize() 1024. An unknown size (-1) never matches, and isCheck false
        // forces the write.
        if (isCheck && file.length() > 0 && file.length() == zipEntry.getSize()) {
            return false;
        }

        LogUtil.i("Tag","开始复制 -----------outFile:"+file.getPath());
        if (zipEntry.isDirectory()) {
            if (!file.exists()) {
                file.mkdirs();
            }
        } else {
            // Parents are created here because a file entry can come before, or without, its
            // directory entry.
            File parent = new File(file.getParent());
            if (!parent.exists()) {
                parent.mkdirs();
            }
            unZip(fileZip.getInputStream(zipEntry), file);
        }
        return true;
    }

    /**
     * @param zipPath 压缩包路径
     * @param path    zip里的路径前缀
     * @param outPath 解压输出路径
     * @param checks  检查的文件
     */
    public static void unZipFolder(String zipPath, String path, String outPath, List<String> checks) throws IOException {
        ZipFile fileZip = new ZipFile(zipPath);
        try {
        Enumeration<? extends ZipEntry> e = fileZip.entries();
        boolean hasPath = path != null && !path.isEmpty();
        while (e.hasMoreElements()) {
            ZipEntry zipEntry = e.nextElement();
            String zipName = zipEntry.getName();
            // This only acts with a non-empty prefix and non-null checks. A listed name is
            // compared with outPath plus that name, and it is re-extracted with the size skip off
            // when SHAUtil.isSameFile returns false. A listed file missing on disk makes
            // FileInputStream throw, which ends the whole pass.
            if (hasPath && zipName.startsWith(path)) {
                if (checks != null) {
                    String chekName = zipName.substring(path.length());
                    if (checks.contains(chekName)) {
                        File file = new File(outPath, zipName.substring(path.length()));
                        InputStream zipStream = fileZip.getInputStream(zipEntry);
                        InputStream fileStream = new FileInputStream(file.getPath());
                        if (!SHAUtil.isSameFile(zipStream, zipEntry.getSize(), fileStream, file.length())) {
                            LogUtil.i("Tag","校验失败，重新复制:"+zipName);
                            unZip(fileZip, zipEntry, chekName, outPath, false);
                        }
                        // Pauses 10 ms on the calling thread after each checked entry.
                        SystemClock.sleep(10);
                    }
                }
            }
        }
        } finally {
            fileZip.close();
        }
    }


    private static boolean isInsideDir(File dir, File file) throws IOException {
        // Canonical paths resolve links and "..". The added separator stops "/data/outX/f" from
        // passing for base "/data/out".
        String base = dir.getCanonicalPath();
        if (!base.endsWith(File.separator)) {
            base += File.separator;
        }
        return file.getCanonicalPath().startsWith(base);
    }

    private static void unZip(InputStream is, File file) throws IOException {
        // Creates or truncates the file. Only the output stream is closed; the caller still owns
        // the input stream.
        OutputStream os = new FileOutputStream(file);
        try {
            write(is, os);
        } finally {
            os.close();
        }
    }
}
