package app.tts.cloud;

import com.dravavio.voice.bean.HResponse;

import java.util.Map;

import m.w.f_2;
import m.w.k_2;
import m.w.u;

import okhttp3.ResponseBody;

/**
 * 语音服务接口：申请 token 与文本合成音频
 */
public interface HunterApi {
  /**
   * Exchanges client_id and client_secret for a token; the text2audio call below needs that token.
   */
  @f_2("asr-auth/token/apply") @k_2({"Content-Type:application/json", "isQIWuRequest:false"}) m.b_2<HResponse> applyToken(@u Map<String, String> map);
  @f_2("tts/v1/text2audio") @k_2({"Content-Type:application/json", "isQIWuRequest:false"}) m.b_2<ResponseBody> textToAudio(@u Map<String, String> map);
}
