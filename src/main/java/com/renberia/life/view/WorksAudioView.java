/*
 * Extends IBaseView with one callback that hands implementers a list of WorksAudioEntity items.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.novels.WorksAudioEntity;

import java.util.List;

/**
 * 小说音频列表Api
 */

public interface WorksAudioView extends IBaseView {
    void showWorksAudio(List<WorksAudioEntity> response);
}
