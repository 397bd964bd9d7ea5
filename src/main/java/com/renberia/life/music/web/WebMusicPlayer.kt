/*
 * Plays music through a web page loaded into a hidden WebView, and serves it as a single
 * MusicPlayer instance. play4 creates the WebView and its JavaScript bridge on first use. Every
 * command then becomes a small JSON object handed to the page through the bridge's callWeb.
 * Replies from the page reach message(), which does not change playState, so the reported state is
 * whatever the last command set.
 */
package com.renberia.life.music.web

import android.annotation.SuppressLint
import android.os.Build
import android.support.annotation.RequiresApi
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.android.baselibrary.utils.GsonUtils
import com.dravavio.comm.util.LogUtil
import com.renberia.life.common.AndroidJSBridge
import com.renberia.life.common.CommentMethod
import com.renberia.life.common.ProjectApplication
import com.renberia.life.common.UrlConst
import com.renberia.life.entity.MusicEntity
import com.renberia.life.entity.WebMusicEntity
import com.renberia.life.media.PlayState
import org.json.JSONException
import org.json.JSONObject

class WebMusicPlayer : MusicPlayer, AndroidJSBridge.JavaScriptListener {
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls to getInstance share
         * one instance.
         */
        private val lazyInstance = lazy {
            WebMusicPlayer()
        }

        fun getInstance() = lazyInstance.value
    }

    private val TAG = "WebMusicPlayImpl"
    private val baseUrl = UrlConst.API.web_music
    private var webView: WebView? = null
    private var bridge: AndroidJSBridge? = null
    private var currentMusic: MusicEntity? = null

    // The page reports no state back (message() only logs), so the state follows the commands sent.
    private var playState = PlayState.NONE

    override fun pause() {
        playState = PlayState.PAUSE
        sendAction("action", "pause")
    }

    /**
     * Unlike play4(), this sends no musicId.
     */
    override fun resume() {
        playState = PlayState.PLAY
        sendAction("action", "play")
    }

    /**
     * Stop is sent as the same pause action that pause() sends; only playState tells the two
     * apart.
     */
    override fun stop() {
        playState = PlayState.STOP
        sendAction("action", "pause")
    }

    /**
     * Always 0, as is getDuration; no field here tracks progress.
     */
    override fun getPosition(): Long {
        return 0L
    }

    override fun getDuration(): Long {
        return 0L
    }

    override fun seekTo(pos: Int) {
        // The page takes no seek command.
        LogUtil.i(TAG, "seekTo not supported:$pos")
    }

    override fun getPlayState(): PlayState {
        return playState
    }

    /**
     * Sets up the WebView if needed, then sends {"action":"play","musicId":<globalId>} and returns
     * true without waiting for the page.
     */
    override fun play4(music: MusicEntity?): Boolean {
        initWebView()
        currentMusic = music
        playState = PlayState.PLAY
        JSONObject().run {
            put("action", "play")
            put("musicId", currentMusic!!.globalId)
            sendData(this)
        }
        return true
    }


    // The page is hosted in an invisible WebView attached to the top activity's decor view.
    @SuppressLint("JavascriptInterface")
    fun initWebView() {
        // Only the first call builds the view and bridge, and later calls return early, so the
        // page loads once per process; that first call needs a top activity to exist.
        if (webView == null) {
            // Index 0 with a 0×0 size puts the view behind the activity's content with no visible
            // area.
            webView = WebView(ProjectApplication.getInstance().topActivity)
            (ProjectApplication.getInstance().topActivity.window.decorView as ViewGroup).addView(webView, 0, ViewGroup.LayoutParams(0, 0))
        } else {
            return
        }
        webView?.run {
            loadUrl(baseUrl + "singer=&song=&load=-1")
            bridge = AndroidJSBridge(this)
            bridge?.setJavaScriptListener(this@WebMusicPlayer)
            // The page reaches the bridge object as the JavaScript global named bridge, and its
            // callbacks come back to message().
            addJavascriptInterface(bridge!!, "bridge")
            webViewClient = PlayerWebViewClient()
        }
    }

    class PlayerWebViewClient : WebViewClient() {
        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
            super.onReceivedHttpError(view, request, errorResponse)
            val errorCode = errorResponse.statusCode
        }

        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            // Only DNS, timeout and connection failures show a notice through CommentMethod; other
            // error codes go only to the superclass.
            if (errorCode == ERROR_HOST_LOOKUP || errorCode == ERROR_TIMEOUT || errorCode == ERROR_CONNECT) {
                CommentMethod.showLeftText("当前信号弱，请稍后再试", 99, true)
            }
        }

    }

    override fun message(message: String?) {
        LogUtil.i(TAG, "message:$message")
        val entity = GsonUtils.fromJson(message, WebMusicEntity::class.java)

    }

    private fun sendData(data: JSONObject) {
        LogUtil.i(TAG, "sendData:$data")
        // Until play4 has run initWebView, bridge is null and the data is dropped, though callers
        // such as pause() have already changed playState.
        bridge?.callWeb(data.toString())
    }


    /**
     * A JSONException thrown while building or sending is printed and not rethrown, so callers never see it.
     */
    private fun sendAction(key: String, value: String) {
        try {
            // For example sendAction("action", "pause") sends {"action":"pause"}.
            val sendMsg = JSONObject().also {
                it.put(key, value)
            }
            sendData(sendMsg)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
