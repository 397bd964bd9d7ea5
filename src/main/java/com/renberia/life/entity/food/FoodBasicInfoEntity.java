package com.renberia.life.entity.food;

import java.io.Serializable;
import java.util.List;

/**
 * 餐厅订座基础信息。
 */
public class FoodBasicInfoEntity implements Serializable {

    public static class TablesBean implements Serializable {

        private String tableId;
        private String tableName;
        private int minNumber;
        private int maxNumber;

        public String getTableId() {
            return tableId;
        }

        public void setTableId(String tableId) {
            this.tableId = tableId;
        }

        public String getTableName() {
            return tableName;
        }

        public void setTableName(String tableName) {
            this.tableName = tableName;
        }

        public int getMinNumber() {
            return minNumber;
        }

        public void setMinNumber(int minNumber) {
            this.minNumber = minNumber;
        }

        public int getMaxNumber() {
            return maxNumber;
        }

        public void setMaxNumber(int maxNumber) {
            this.maxNumber = maxNumber;
        }
    }

    private String foodSid;
    private String poiName;
    private List<TablesBean> tables;

    public String getFoodSid() {
        return foodSid;
    }

    public void setFoodSid(String foodSid) {
        this.foodSid = foodSid;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public List<TablesBean> getTables() {
        return tables;
    }

    public void setTables(List<TablesBean> tables) {
        this.tables = tables;
    }
}
