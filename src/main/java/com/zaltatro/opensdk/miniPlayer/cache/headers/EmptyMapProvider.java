/*
 * Supplies a new, empty, mutable string map for any path it is given.
 */
package com.zaltatro.opensdk.miniPlayer.cache.headers;

import java.util.HashMap;
import java.util.Map;

public class EmptyMapProvider implements MapProvider {
   @Override
   public Map<String, String> get(String path) {
      return new HashMap<>();
   }
}
