package com.zaltatro.opensdk.miniPlayer.cache.file;

import com.zaltatro.opensdk.miniPlayer.cache.DataSource;
import com.zaltatro.opensdk.miniPlayer.cache.ProxyCacheException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Cache file being filled: data goes to "<name>.download" and complete() renames it to the final
 * name, so a file under its final name is always whole.
 */
public class FileDataSource implements DataSource {
    private static final String TEMP_POSTFIX = ".download";

    private final File target;
    private File file;
    private RandomAccessFile dataFile;

    public FileDataSource(File target) throws ProxyCacheException {
        this.target = target;
        try {
            File dir = target.getParentFile();
            if (dir != null && !dir.exists() && !dir.mkdirs()) {
                throw new ProxyCacheException("cannot create cache dir " + dir);
            }
            file = new File(target.getParentFile(), target.getName() + TEMP_POSTFIX);
            dataFile = new RandomAccessFile(file, "rw");
            dataFile.setLength(0);
        } catch (IOException e) {
            throw new ProxyCacheException("cannot open " + target, e);
        }
    }

    @Override
    public synchronized int read(byte[] buffer, long offset, int length) throws ProxyCacheException {
        try {
            dataFile.seek(offset);
            return dataFile.read(buffer, 0, length);
        } catch (IOException e) {
            throw new ProxyCacheException("read failed " + file, e);
        }
    }

    @Override
    public synchronized long getLength() throws ProxyCacheException {
        try {
            return dataFile.length();
        } catch (IOException e) {
            throw new ProxyCacheException("length failed " + file, e);
        }
    }

    @Override
    public synchronized void write(byte[] data, int length) throws ProxyCacheException {
        try {
            if (isClosed()) {
                throw new ProxyCacheException("write to closed " + file);
            }
            dataFile.seek(dataFile.length());
            dataFile.write(data, 0, length);
        } catch (IOException e) {
            throw new ProxyCacheException("write failed " + file, e);
        }
    }

    @Override
    public synchronized void close() throws ProxyCacheException {
        try {
            if (dataFile != null) {
                dataFile.close();
                dataFile = null;
            }
        } catch (IOException e) {
            throw new ProxyCacheException("close failed " + file, e);
        }
    }

    @Override
    public synchronized void complete() throws ProxyCacheException {
        close();
        if (!file.renameTo(target)) {
            throw new ProxyCacheException("rename failed " + file + " -> " + target);
        }
        file = target;
    }

    @Override
    public synchronized boolean isClosed() {
        return dataFile == null;
    }

    /**
     * Drops an unfinished file.
     */
    public synchronized void discard() {
        try {
            close();
        } catch (ProxyCacheException ignored) {
        }
        if (!file.equals(target)) {
            file.delete();
        }
    }
}
