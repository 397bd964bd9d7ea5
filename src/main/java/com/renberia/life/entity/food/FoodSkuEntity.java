package com.renberia.life.entity.food;

import java.io.Serializable;
import java.util.List;

/**
 * 订座 SKU 与各天可订时间。
 */
public class FoodSkuEntity implements Serializable {

    private String skuId;
    private String skuVersion;
    private String supplyType;
    private List<FoodBookTimesEntity> data;

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSkuVersion() {
        return skuVersion;
    }

    public void setSkuVersion(String skuVersion) {
        this.skuVersion = skuVersion;
    }

    public String getSupplyType() {
        return supplyType;
    }

    public void setSupplyType(String supplyType) {
        this.supplyType = supplyType;
    }

    public List<FoodBookTimesEntity> getData() {
        return data;
    }

    public void setData(List<FoodBookTimesEntity> data) {
        this.data = data;
    }
}
