/*
 * Retrofit declarations for the speech service: applyToken sends the query map and returns an
 * HResponse carrying a token, and textToAudio returns the raw audio body.
 */
package app.tts.cloud;

import com.dravavio.voice.bean.HResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;

import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * 语音服务接口：申请 token 与文本合成音频
 */
public interface HunterApi {
  @GET("asr-auth/token/apply") @Headers({"Content-Type:application/json", "isQIWuRequest:false"}) Call<HResponse> applyToken(@QueryMap Map<String, String> map);
  @GET("tts/v1/text2audio") @Headers({"Content-Type:application/json", "isQIWuRequest:false"}) Call<ResponseBody> textToAudio(@QueryMap Map<String, String> map);
}
