/*
 * A Gson-mapped holder for an account's user name and whether it is currently logged in. The JSON
 * keys equal the field names.
 */
package com.renberia.life.bean.train;

import com.google.gson.annotations.SerializedName;

/**
 * @ClassName: Account12306Bean
 * @Description: 12306 账号信息
 */

public class Account12306Bean {

    /**
     * This is a boxed Boolean, so a response without this key leaves it null rather than false.
     * Unboxing the getter's result into a boolean would then throw.
     */
    @SerializedName("currentLoginOn")
    private Boolean currentLoginOn;//是否已登录
    @SerializedName("userName12306")
    private String userName12306;//用户名

    public Boolean getCurrentLoginOn() {
        return currentLoginOn;
    }

    public String getUserName12306() {
        return userName12306;
    }

    public void setCurrentLoginOn(Boolean currentLoginOn) {
        this.currentLoginOn = currentLoginOn;
    }

    public void setUserName12306(String userName12306) {
        this.userName12306 = userName12306;
    }
}
