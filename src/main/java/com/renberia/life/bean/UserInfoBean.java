/*
 * Holds an account, a password and a single login flag. It has the same shape as User12306InfoBean
 * but no scan-verification flag.
 */
package com.renberia.life.bean;

/**
 * @ClassName: UserInfoBean
 */

public class UserInfoBean {
    String account;
    String password;
    /**
     * Starts false after construction and changes only through setLogin.
     */
    boolean isLogin;

    public String getAccount() {
        return account;
    }

    public String getPassword() {
        return password;
    }

    /**
     * 账号密码登录成功
     */
    public boolean isLogin() {
        return isLogin;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Leaves isLogin at false, so a freshly built bean always reports not logged in.
     */
    public UserInfoBean(String account, String password) {
        this.account = account;
        this.password = password;
    }

    @Override
    public String toString() {
        return "UserInfoBean{" +
                "account='" + account + '\'' +
                ", password='" + password + '\'' +
                ", isLogin=" + isLogin +
                '}';
    }
}
