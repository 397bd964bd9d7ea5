/*
 * Static factory that picks either the store that discards everything or a ContextRecordStore
 * built from an Android Context.
 */
package com.zaltatro.opensdk.miniPlayer.cache.store;

import android.content.Context;

public class RecordStoreFactory {
   public static RecordStore createNoOpStore() {
      return new NoOpRecordStore();
   }

   public static RecordStore createStore(Context context) {
      return new ContextRecordStore(context);
   }
}
