/*
 * Loads skill folders through CmsSkillRequest for SkillFolderView. On a zero retcode the "payload"
 * is decrypted with AESUtil.decrypt and mapped to MainSkillEntity, and its folder list is shown.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.entity.MainSkillEntity;
import com.renberia.life.api2.CmsSkillRequest;
import com.renberia.life.net.HttpCallback;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.view.SkillFolderView;

import java.util.List;

import org.json.JSONObject;

public class SkillPresenter extends BasePresenter<SkillFolderView> {

    public SkillPresenter(SkillFolderView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams httpParams) {
        new CmsSkillRequest().loadData(getView(), httpParams, new HttpCallback<String>() {

            @Override
            public void onSuccess(String response, boolean isCache) {
                try {
                    JSONObject object = new JSONObject(response);
                    int retcode = object.optInt("retcode");
                    if (retcode == 0) {
                        String entityPayload = object.optString("payload");
                        MainSkillEntity entity = GsonUtils.fromJson(AESUtil.decrypt(entityPayload), MainSkillEntity.class);
                        List<MainSkillEntity.FoldersDTO> folders = entity.getFolders();
                        // A detached view, or a null or empty folder list, skips showSkillFolders,
                        // so the view is never told that nothing loaded.
                        if (getView() != null && folders != null && !folders.isEmpty()) {
                            getView().showSkillFolders(folders);
                        }
                    }

                } catch (Exception e) {
                    // Every exception from parsing, decrypting, mapping or reading the folders is
                    // only printed, and the view gets no call.
                    e.printStackTrace();
                }
            }
        });
    }
}
