/*
 * Wraps one favourited item whose payload sits URL-encoded in serviceEntityDetail; getAudio and
 * getFood each decode and parse that text once into their own type, stamp it with favoriteId, and
 * cache it in a public field.
 */
package com.renberia.life.entity;

import com.android.baselibrary.utils.GsonUtils;
import com.renberia.life.entity.food.FoodCardEntity;

import java.io.Serializable;
import java.net.URLDecoder;

public class CollectEntity implements Serializable{

    public MusicEntity musicEntitie;
    public String favoriteId;
    public long createTime;
    public String service;
    public String serviceEntityId;
    public FoodCardEntity foodCardEntity;
    public String serviceEntityDetail;
    public MusicEntity getAudio() {
        // Parses only while the cache is null; later edits to serviceEntityDetail or favoriteId
        // have no effect until musicEntitie is set back to null.
        if (musicEntitie==null){
            musicEntitie= GsonUtils.fromJson(URLDecoder.decode(serviceEntityDetail), MusicEntity.class);
            musicEntitie.setFavoriteId(favoriteId);
        }
        return musicEntitie;
    }

    public FoodCardEntity getFood() {
        if(foodCardEntity==null){
            foodCardEntity=GsonUtils.fromJson(URLDecoder.decode(serviceEntityDetail),FoodCardEntity.class);
            foodCardEntity.setFavoriteId(favoriteId);
        }
        return foodCardEntity;
    }
}
