package com.dravavio.qiwu.bean.skillbean;

import com.renberia.life.entity.HotelEntity;

/**
 * 酒店列表项，与 App 酒店实体中的酒店信息（HotelEntity...HotelBean）同一结构
 */
public class HotelDetailInfoEntity extends HotelEntity.ProductInfosBean.MostGeneralScoreProductBoBean.HotelBean {
}
