/*
 * Saves and looks up cache Record objects, keyed by their URL string.
 */
package com.zaltatro.opensdk.miniPlayer.cache.store;

import com.zaltatro.opensdk.miniPlayer.cache.Record;

public interface RecordStore {
   void put(String url, Record record);

   Record get(String url);
}
