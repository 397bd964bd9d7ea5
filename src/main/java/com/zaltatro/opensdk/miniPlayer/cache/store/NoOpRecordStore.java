/*
 * Record store that discards every put and returns null for every get, so nothing is ever cached.
 */
package com.zaltatro.opensdk.miniPlayer.cache.store;

import com.zaltatro.opensdk.miniPlayer.cache.Record;

public class NoOpRecordStore implements RecordStore {
   @Override
   public void put(String url, Record record) {
   }

   @Override
   public Record get(String url) {
      return null;
   }
}
