package com.zaltatro.opensdk.api

interface RequestCallback {

    fun onResult(code: String, msg: String, resultCheck: (data: Int) -> Boolean)
}
