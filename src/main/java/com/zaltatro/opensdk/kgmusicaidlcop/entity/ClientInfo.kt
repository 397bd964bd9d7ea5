/*
 * Holds a caller's identity: package name, version code, optional location and an optional extra
 * string. Public fields are read-only. The primary constructor accepts any values, while the
 * five-argument constructor rejects an empty package name and an ext longer than 300 characters.
 * isValid requires a non-empty package name and a non-zero version code.
 */
package com.zaltatro.opensdk.kgmusicaidlcop.entity

import android.text.TextUtils

class ClientInfo(pkgName: String, versionCode: Int, longitude: Double?, latitude: Double?) {

    var pkgName: String = pkgName
        private set

    private var versionCode: Int = versionCode

    var longitude: Double? = longitude
        private set

    var latitude: Double? = latitude
        private set

    var ext: String? = null
        private set

    constructor(
            pkgName: String,
            versionCode: Int,
            ext: String?,
            longitude: Double?,
            latitude: Double?
    ) : this(pkgName, versionCode, longitude, latitude) {
        // Only this constructor validates its input; building through the primary constructor
        // skips these checks.
        if (TextUtils.isEmpty(pkgName)) {
            throw IllegalArgumentException("pkgName不能为空")
        }
        if (ext != null && ext.length > 300) {
            throw IllegalArgumentException("ext参数长度不能超过300")
        }
        this.ext = ext
        this.latitude = latitude
        this.longitude = longitude
    }

    /**
     * Keeps the Java-visible method name as isValid.
     */
    @JvmName("isValid")
    fun isValid(): Boolean {
        return !TextUtils.isEmpty(pkgName) && versionCode != 0
    }

    override fun toString(): String {
        return "ClientInfo(pkgName='$pkgName', versionCode=$versionCode, longitude=$longitude, latitude=$latitude, ext=$ext)"
    }

}
