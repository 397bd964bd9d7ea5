/*
 * Fetches an album cover URL for one audio hash through a signed gateway request and reports the
 * result through CoverCallback. fetchCover builds a JSON body, signs it with the token from the
 * given cache and posts it asynchronously. It then parses the reply into KmrBean and scans the
 * entries for the first non-empty cover, whose size placeholder is filled before it is passed on.
 * KmrBean and its nested classes mirror the reply's JSON for Gson; only status, error code and
 * album cover decide the outcome.
 */
package com.zaltatro.opensdk.kgmusicaidlcop.transmission;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.zaltatro.opensdk.core.KGEngine;
import com.zaltatro.opensdk.log.ApiParams;
import com.zaltatro.opensdk.log.ImageUtils2;
import com.zaltatro.opensdk.log.Logger;
import com.zaltatro.opensdk.net.ApiClient;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class CoverAndTagV2Strategy {

    /**
     * Returns at once and the outcome arrives later through coverCallback from the Retrofit
     * callback. tokenCache must be non-null, since its token is read before the request is built.
     */
    public static void fetchCover(String hash, final KGEngine.TokenCache tokenCache, Application context, final CoverCallback coverCallback){
        String tag = "CoverAndTagV2Strategy";
        JSONObject jsonObject = new JSONObject();
        JSONObject builder = new JSONObject();
        JSONArray array = new JSONArray();
        try {
            // The body sent has the form
            // {"fields":"album_info,authors.base,tags","data":[{"entity_id":0,"hash":hash}]}, with
            // exactly one entry per call.
            builder.put("entity_id", 0);
            builder.put("hash", hash);
            array.put(builder);
            jsonObject.put("fields", "album_info,authors.base,tags");
            jsonObject.put("data", array);
        } catch (JSONException e) {
            // org.json put throws only for a null name or a non-finite number, and neither occurs
            // with these literal keys and values.
            e.printStackTrace();
        }
        ApiParams params = new ApiParams("mediainfo.v2kmr_audio", 2);
        // The token is read at this moment, so a later refresh of the cache does not change this
        // request; the signed map combines it with the parameters and the serialized body.
        Map<String,Object> option = ApiClient.buildSignedParams(context, tokenCache.getToken(), params, jsonObject.toString());
        Logger.log(tag, "getKmrData: " + hash);
        ApiClient.getRetrofit().create(ApiClient.ApiService.class)
                .postGatewayTid335(option, 1).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> apiCall, Response<ResponseBody> response) {
                        Logger.log(tag, "getKmrData: succeed: " + hash);
                        KmrBean kmrBean = new KmrBean();
                        try {
                            // Retrofit's body() is null for a non-2xx reply, so this line throws
                            // and the catch reports onError(2). A reply without a data list also
                            // ends there, because the loop below throws.
                            kmrBean = ApiClient.getGson().fromJson(response.body().string(), KmrBean.class);
                            // Success needs status 1 and error_code 0. A field missing from the
                            // JSON defaults to 0, so a reply without status counts as failure and
                            // yields 101.
                            if (kmrBean.isSucceed()) {
                                Logger.log(tag, "getKmrData: parse: " + hash);
                                String cover = "";
                                // The loop stops at the first non-empty cover, so cover is still
                                // empty whenever an entry without album_info is reached. Example:
                                // entries [no album_info, cover "a", cover "b"] yield "a".
                                for (int i = 0; i < kmrBean.getData().size(); i++) {
                                    KmrBean.DataBean dataBean = kmrBean.getData().get(i);
                                    if (dataBean.getAlbumInfo() != null) {
                                        cover = dataBean.getAlbumInfo().getCover();
                                    }
                                    if (!TextUtils.isEmpty(cover)) {
                                        break;
                                    }
                                }
                                // When no entry has a cover, onError(2) is called.
                                if (!TextUtils.isEmpty(cover)) {
                                    // Every "{size}" in the URL is replaced by "480" before it
                                    // reaches the caller.
                                    coverCallback.onSuccess(ImageUtils2.replaceSizePlaceholder(cover));
                                } else {
                                    coverCallback.onError(2);
                                }
                            } else {
                                coverCallback.onError(101);
                            }
                        } catch (Exception e) {
                            // Also reached when onSuccess itself throws, in which case onError(2)
                            // follows the success call.
                            coverCallback.onError(2);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> apiCall, Throwable t) {
                        Logger.log(tag, "getKmrData: failed");
                        // Transport failures, such as no connection or a timeout, map to the same
                        // code 2 as read and parse errors.
                        coverCallback.onError(2);
                    }
                });
    }

    /**
     * Codes: 101 when the server reports failure, 2 for transport, read or parse errors, or
     * when no cover is found.
     */
    public interface CoverCallback{
        void onSuccess(String url);

        void onError(int code);
    }

    /**
     * Gson model of the gateway reply; a field absent from the JSON keeps its Java default of 0 or
     * null.
     */
    public static class KmrBean {

        @SerializedName("status")
        private int status;
        @SerializedName("error_code")
        private int errorCode;
        @SerializedName("msg")
        private String msg;
        @SerializedName("data")
        private List<DataBean> data;

        public int getStatus() {
            return status;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public String getMsg() {
            return msg;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public boolean isSucceed() {
            return this.status == 1 && this.errorCode == 0;
        }

        public static class DataBean {

            @SerializedName("album_info")
            private AlbumInfoBean albumInfo;
            @SerializedName("__status")
            private int status;
            @SerializedName("tags")
            private List<TagsBean> tags;

            public AlbumInfoBean getAlbumInfo() {
                return albumInfo;
            }

            public int getStatus() {
                return status;
            }

            public List<TagsBean> getTags() {
                return tags;
            }

            public void setAlbumInfo(AlbumInfoBean albumInfo) {
                this.albumInfo = albumInfo;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTags(List<TagsBean> tags) {
                this.tags = tags;
            }

            /**
             * Holds only the cover template string, which fetchCover passes through size
             * substitution.
             */
            public static class AlbumInfoBean {

                @SerializedName("cover")
                private String cover;

                public String getCover() {
                    return cover;
                }

                public void setCover(String cover) {
                    this.cover = cover;
                }
            }

            public static class TagsBean {

                @SerializedName("id")
                private int id;
                @SerializedName("name")
                private String name;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                @Override
                public String toString() {
                    // Prints as TagsBean{id=3, name='rock'}; a null name appears as 'null'.
                    return "TagsBean{" +
                            "id=" + id +
                            ", name='" + name + '\'' +
                            '}';
                }
            }
        }
    }
}
