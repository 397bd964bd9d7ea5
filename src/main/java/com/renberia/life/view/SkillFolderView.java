/*
 * Extends IBaseView with one callback delivering a list of MainSkillEntity.FoldersDTO, the nested
 * folder type.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.MainSkillEntity;

import java.util.List;

/**
 * ai上次使用的秘籍文件夹Api
 */

public interface SkillFolderView extends IBaseView {
    void showSkillFolders(List<MainSkillEntity.FoldersDTO> response);
}
