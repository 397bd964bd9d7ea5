package com.renberia.life.entity.bill;

import java.io.Serializable;
import java.util.List;

/**
 * 账单筛选分组。
 */
public class BillTypesEntity implements Serializable {

    private String typesName;
    private List<TypesChileBean> typesChileBeans;

    public String getTypesName() {
        return typesName;
    }

    public void setTypesName(String typesName) {
        this.typesName = typesName;
    }

    public List<TypesChileBean> getTypesChileBeans() {
        return typesChileBeans;
    }

    public void setTypesChileBeans(List<TypesChileBean> typesChileBeans) {
        this.typesChileBeans = typesChileBeans;
    }
}
