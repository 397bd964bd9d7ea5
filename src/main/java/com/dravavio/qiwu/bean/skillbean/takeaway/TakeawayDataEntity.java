package com.dravavio.qiwu.bean.skillbean.takeaway;

import java.io.Serializable;
import java.util.List;

/**
 * 外卖下单数据（店铺、收货地址、商品与预下单信息）
 */
public class TakeawayDataEntity implements Serializable {
    private long storeId;
    private String storeName;
    private String storePhone;
    private double storeLongitude;
    private double storeLatitude;
    private String storePicUrl;
    private long addressId;
    private String addressName;
    private double addressLongitude;
    private double addressLatitude;
    private String recipientName;
    private String recipientPhone;
    private double boxPrice;
    private long deliverTimeUnixTime;
    private List<Object> items;
    private PreviewInfo previewInfo;

    public long getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStorePhone() {
        return storePhone;
    }

    public double getStoreLongitude() {
        return storeLongitude;
    }

    public double getStoreLatitude() {
        return storeLatitude;
    }

    public String getStorePicUrl() {
        return storePicUrl;
    }

    public long getAddressId() {
        return addressId;
    }

    public String getAddressName() {
        return addressName;
    }

    public double getAddressLongitude() {
        return addressLongitude;
    }

    public double getAddressLatitude() {
        return addressLatitude;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public String getRecipientPhone() {
        return recipientPhone;
    }

    public double getBoxPrice() {
        return boxPrice;
    }

    public long getDeliverTimeUnixTime() {
        return deliverTimeUnixTime;
    }

    public List<Object> getItems() {
        return items;
    }

    public PreviewInfo getPreviewInfo() {
        return previewInfo;
    }

    /**
     * 预下单信息
     */
    public static class PreviewInfo implements Serializable {
        private PreviewOrder wmOrderingPreviewOrderVo;

        public PreviewOrder getWmOrderingPreviewOrderVo() {
            return wmOrderingPreviewOrderVo;
        }
    }

    /**
     * 预下单订单
     */
    public static class PreviewOrder implements Serializable {
        private String shippingFee;

        public String getShippingFee() {
            return shippingFee;
        }
    }
}
