/*
 * Looks up a string-to-string map for a given URL.
 */
package com.zaltatro.opensdk.miniPlayer.cache.headers;

import java.util.Map;

public interface MapProvider {
   Map<String, String> get(String url);
}
