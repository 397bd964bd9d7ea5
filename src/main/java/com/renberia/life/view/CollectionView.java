/*
 * Screen contract for works collections: it receives the collection list and integer status
 * results for adding and cancelling a collection.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.novels.WorksEntity;

import java.util.List;

public interface CollectionView extends IBaseView {
    void showCollectionList(List<WorksEntity>  cityList);
    void showAddCollection(int status);
    void showCancelCollection(int status);
}
