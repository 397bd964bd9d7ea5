/*
 * Contract for a byte store that is read at an offset, appended to, then completed and closed;
 * every call but isClosed may throw ProxyCacheException.
 */
package com.zaltatro.opensdk.miniPlayer.cache;

public interface DataSource {

    int read(byte[] buffer, long offset, int length) throws ProxyCacheException;

    long getLength() throws ProxyCacheException;

    void write(byte[] data, int length) throws ProxyCacheException;

    void close() throws ProxyCacheException;

    void complete() throws ProxyCacheException;

    boolean isClosed();

}
