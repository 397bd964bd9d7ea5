/*
 * Wraps the task endpoints of TaskRequest with one public method per request; each builds a fresh
 * TaskRequest and delivers its parsed result to a matching TaskView method. Every callback follows
 * the same path: skip when the view is gone, read retcode, and only for 0 decrypt the payload, log
 * it, decrypt it again and map it with Gson onto an entity. Non-zero retcodes reach no view
 * method, so the view keeps whatever it showed before. load does nothing, so callers must pick one
 * of the named methods.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.entity.TaskCheck2Entity;
import com.renberia.life.entity.TaskCheckEntity;
import com.renberia.life.entity.TaskEntity;
import com.renberia.life.entity.TaskListenEntity;
import com.renberia.life.entity.TaskSourceEntity;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.http.RequestCallback;
import com.renberia.life.manager.TaskManager;
import com.renberia.life.api2.TaskRequest;
import com.renberia.life.view.TaskView;

import java.util.List;

import lib.json.JsonException;
import lib.json.JsonObject;

public class TaskPresenter extends BasePresenter<TaskView> {
    public TaskPresenter(TaskView view) {
        super(view);
    }

    /**
     * Left empty, so a caller going through the generic load path gets no request and no callback.
     */
    @Override
    public void load(JsonHttpParams params) {

    }

    /**
     * The sourceType argument is not sent with the request. The callback captures it and hands it
     * back with the TaskSourceEntity, so the view can tell which source a response belongs to even
     * when several requests overlap.
     */
    public void loadTaskSource(JsonHttpParams params, TaskManager.TaskSourceType sourceType) {
        new TaskRequest().requestTaskInfo(getView(), params, new RequestCallback<String>() {
            @Override
            public void onSuccess(String datas, boolean isCache) {
                // Checked before parsing, so a response that arrives after the view has gone is
                // dropped without being decrypted.
                if (getView() != null) {
                    try {
                        JsonObject jsonObject = new JsonObject(datas);
                        int retcode = jsonObject.getInt("retcode");
                        // Only JsonException is caught, so an exception from decryption or Gson
                        // leaves the callback without reaching the view.
                        if (retcode == 0) {
                            LogUtil.i(AESUtil.decrypt(jsonObject.getString("payload")));
                            TaskSourceEntity taskEntity = GsonUtils.fromJson(AESUtil.decrypt(jsonObject.getString("payload")), TaskSourceEntity.class);
                            getView().showTaskSource(taskEntity, sourceType);
                        }
                    } catch (JsonException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * Requests overall task progress and passes the decrypted TasksProgressDTOBean to
     * showTaskProgress.
     */
    public void loadTaskProgress(JsonHttpParams params) {
        new TaskRequest().requestTaskProgress(getView(), params, new RequestCallback<String>() {
            @Override
            public void onSuccess(String datas, boolean isCache) {
                if (getView() != null) {
                    try {
                        JsonObject jsonObject = new JsonObject(datas);
                        int retcode = jsonObject.getInt("retcode");
                        if (retcode == 0) {
                            LogUtil.i(AESUtil.decrypt(jsonObject.getString("payload")));
                            TaskCheck2Entity.TasksProgressDTOBean taskProgress = GsonUtils.fromJson(AESUtil.decrypt(jsonObject.getString("payload")), TaskCheck2Entity.TasksProgressDTOBean.class);
                            getView().showTaskProgress(taskProgress);
                        }
                    } catch (JsonException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Uses the stage-one progress request but parses the same TasksProgressDTOBean type and calls
     * the same showTaskProgress as loadTaskProgress, so the view cannot tell from the call which
     * of the two answered.
     */
    public void loadTaskProgressDetail(JsonHttpParams params) {
        new TaskRequest().requestTaskProgressStage1(getView(), params, new RequestCallback<String>() {
            @Override
            public void onSuccess(String datas, boolean isCache) {
                if (getView() != null) {
                    try {
                        JsonObject jsonObject = new JsonObject(datas);
                        int retcode = jsonObject.getInt("retcode");
                        if (retcode == 0) {
                            LogUtil.i(AESUtil.decrypt(jsonObject.getString("payload")));
                            TaskCheck2Entity.TasksProgressDTOBean taskProgressDetail = GsonUtils.fromJson(AESUtil.decrypt(jsonObject.getString("payload")), TaskCheck2Entity.TasksProgressDTOBean.class);
                            getView().showTaskProgress(taskProgressDetail);
                        }
                    } catch (JsonException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Sends requestTaskExpired. The payload is a JSON array read into a List of TaskEntity and
     * returned together with the captured sourceType.
     */
    public void loadTaskList(JsonHttpParams params, TaskManager.TaskSourceType sourceType) {
        new TaskRequest().requestTaskExpired(getView(), params, new RequestCallback<String>() {
            @Override
            public void onSuccess(String datas, boolean isCache) {
                if (getView() != null) {
                    try {
                        JsonObject jsonObject = new JsonObject(datas);
                        int retcode = jsonObject.getInt("retcode");
                        if (retcode == 0) {
                            LogUtil.i(AESUtil.decrypt(jsonObject.getString("payload")));
                            // The anonymous TypeToken subclass keeps the TaskEntity element type,
                            // so Gson builds TaskEntity objects rather than generic maps.
                            List<TaskEntity> taskEntityList = GsonUtils.fromJson(AESUtil.decrypt(jsonObject.getString("payload")), new TypeToken<List<TaskEntity>>() {
                            }.getType());
                            getView().showTaskList(taskEntityList, sourceType);
                        }
                    } catch (JsonException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }


    /**
     * Sends requestTaskProgressCheck and maps the payload onto the outer TaskCheck2Entity, whose
     * nested TasksProgressDTOBean is the type the two progress methods parse.
     */
    public void loadTaskCheck2(JsonHttpParams params) {
        new TaskRequest().requestTaskProgressCheck(getView(), params, new RequestCallback<String>() {
            @Override
            public void onSuccess(String datas, boolean isCache) {
                if (getView() != null) {
                    try {
                        JsonObject jsonObject = new JsonObject(datas);
                        int retcode = jsonObject.getInt("retcode");
                        if (retcode == 0) {
                            LogUtil.i(AESUtil.decrypt(jsonObject.getString("payload")));
                            TaskCheck2Entity taskCheckEntity = GsonUtils.fromJson(AESUtil.decrypt(jsonObject.getString("payload")), TaskCheck2Entity.class);
                            getView().showTaskCheck2(taskCheckEntity);
                        }
                    } catch (JsonException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * Requests the listen task data and delivers it as a TaskListenEntity to showTaskListen.
     */
    public void loadTaskListen(JsonHttpParams params) {
        new TaskRequest().requestTasksListen(getView(), params, new RequestCallback<String>() {
            @Override
            public void onSuccess(String datas, boolean isCache) {
                if (getView() != null) {
                    try {
                        // Logs the raw, still-encrypted response before parsing, then logs the
                        // decrypted payload on success.
                        LogUtil.i("getListen:" + datas);
                        JsonObject jsonObject = new JsonObject(datas);
                        int retcode = jsonObject.getInt("retcode");
                        if (retcode == 0) {
                            LogUtil.i("getListen:" + AESUtil.decrypt(jsonObject.getString("payload")));
                            TaskListenEntity taskListenEntity = GsonUtils.fromJson(AESUtil.decrypt(jsonObject.getString("payload")), TaskListenEntity.class);
                            getView().showTaskListen(taskListenEntity);
                        }
                    } catch (JsonException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * Sends receiveTask, and the result is handed to showTaskCheck as a TaskCheckEntity.
     */
    public void loadTaskCheck(JsonHttpParams params) {
        new TaskRequest().receiveTask(getView(), params, new RequestCallback<String>() {
            @Override
            public void onSuccess(String datas, boolean isCache) {
                if (getView() != null) {
                    try {
                        JsonObject jsonObject = new JsonObject(datas);
                        int retcode = jsonObject.getInt("retcode");
                        if (retcode == 0) {
                            LogUtil.i(AESUtil.decrypt(jsonObject.getString("payload")));
                            TaskCheckEntity taskEntities = GsonUtils.fromJson(AESUtil.decrypt(jsonObject.getString("payload")), TaskCheckEntity.class);
                            getView().showTaskCheck(taskEntities);
                        }
                    } catch (JsonException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

}
