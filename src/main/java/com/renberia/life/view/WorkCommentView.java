/*
 * Extends IBaseView with two callbacks: a WorkCommentEntity list with an mIsLoadMore flag, and one
 * carrying no data.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.movies.WorkCommentEntity;

import java.util.List;

/**
 * 小说作品评论列表Api- 1、查询作品的父级评论 2、查询父级评论的子级评论 3、发布评论
 */

public interface WorkCommentView extends IBaseView {
    void showWorkComment(List<WorkCommentEntity> response, boolean mIsLoadMore);

    void showSendComment();
}
