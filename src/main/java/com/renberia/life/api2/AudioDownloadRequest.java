/*
 * Downloads a chat message's audio to a file and reports the message back with the outcome of the
 * download. loadData reads a JSON-encoded MsgEntity from the "msgEntity" parameter and starts an
 * OkGo GET on that entity's audio URL. A FileCallback writes the response body to a randomly named
 * .mp3 file under the app's external "mp3" files directory. Both outcomes change that same entity
 * and pass it to presenter.onSuccess, so success and failure differ only in its download state and
 * URI.
 */
package com.renberia.life.api2;

import com.android.baselibrary.base.IBaseView;
import com.android.baselibrary.utils.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.request.GetRequest;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.ProjectApplication;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.manager.BotMessageManager;

import java.io.File;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Response;

public class AudioDownloadRequest extends BaseRefreshHelper {

    /**
     * The request is tagged with the BotMessageManager instance, so OkGo can cancel it together
     * with any other request under that tag.
     */
    @Override
    public <T> void loadData(IBaseView controller, JsonHttpParams httpParams, final BasePresenter<T> presenter) {

        //原返回数据
        final String old = httpParams.urlParamsMap.get("msgEntity").get(0);
        // The "msgEntity" parameter must be present and hold at least one value; only the first
        // value is decoded. The whole parameter set, this entry included, is also attached to the
        // download request.
        final MsgEntity entity = GsonUtils.fromJson(old, MsgEntity.class);

        ((GetRequest) OkGo.get(entity.getAudioUrl())
                .params(httpParams)
                .tag(BotMessageManager.getInstance())
        ).execute(new FileCallback(ProjectApplication.getInstance().getExternalFilesDir("mp3").toString(), UUID.randomUUID() + ".mp3") {
            @Override
            public void onSuccess(File file, Call call, Response response) {
                // The file name comes from a random UUID, so downloading the same URL twice
                // creates two separate files instead of overwriting one.
                entity.setUri(file.getAbsolutePath());
                // 2: download succeeded
                entity.setDownState(2);
                presenter.onSuccess((T) entity, false);
            }

            @Override
            public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                // Progress goes only to the base callback; nothing updates the entity while bytes
                // arrive.
                super.downloadProgress(currentSize, totalSize, progress, networkSpeed);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                entity.setUri("");
                // 3: download failed
                entity.setDownState(3);
                // A failure is also reported through onSuccess, with an empty URI and state 3.
                // This callback never calls an error method on the presenter.
                presenter.onSuccess((T) entity, false);
            }
        });

    }
}
