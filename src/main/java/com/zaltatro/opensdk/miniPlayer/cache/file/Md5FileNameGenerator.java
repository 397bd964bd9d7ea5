package com.zaltatro.opensdk.miniPlayer.cache.file;

import android.net.Uri;
import android.text.TextUtils;

import com.zaltatro.opensdk.miniPlayer.service.DeviceUtils;

/**
 * MD5 of the whole URL, keeping the path's extension (at most 4 characters) so the file type
 * stays recognisable.
 */
public class Md5FileNameGenerator implements FileNameGenerator {

    @Override
    public String generate(String url) {
        String name = DeviceUtils.md5(url);
        String path = Uri.parse(url).getLastPathSegment();
        if (!TextUtils.isEmpty(path)) {
            int dot = path.lastIndexOf('.');
            if (dot >= 0 && path.length() - dot - 1 > 0 && path.length() - dot - 1 <= 4) {
                return name + path.substring(dot);
            }
        }
        return name;
    }
}
