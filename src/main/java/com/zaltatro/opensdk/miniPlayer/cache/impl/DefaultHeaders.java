package com.zaltatro.opensdk.miniPlayer.cache.impl;

import com.zaltatro.opensdk.miniPlayer.cache.headers.EmptyMapProvider;

/**
 * Headers the player's cache adds to song requests: none beyond HttpURLConnection's own.
 */
public class DefaultHeaders extends EmptyMapProvider {
}
