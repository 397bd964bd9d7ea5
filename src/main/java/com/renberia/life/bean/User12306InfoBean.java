/*
 * Holds an account and password with two separate login flags, one for password login and one for
 * scan verification. Each flag is set on its own through its setter.
 */
package com.renberia.life.bean;

/**
 * @ClassName: User12306InfoBean
 */

public class User12306InfoBean {
    String account;
    String password;
    /**
     * Both flags start false after construction. Setting one leaves the other unchanged, so a
     * caller needing both conditions must read each getter.
     */
    boolean isLogin;
    boolean isVerificationSucceed;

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

    /**
     * 扫码验证登录成功
     */
    public boolean isVerificationSucceed() {
        return isVerificationSucceed;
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

    public void setVerificationSucceed(boolean verificationSucceed) {
        isVerificationSucceed = verificationSucceed;
    }

    /**
     * Sets only the credentials, so a new bean reports neither form of login until a setter runs.
     */
    public User12306InfoBean(String account, String password) {
        this.account = account;
        this.password = password;
    }

    @Override
    public String toString() {
        return "User12306InfoBean{" +
                "account='" + account + '\'' +
                ", password='" + password + '\'' +
                ", isLogin=" + isLogin +
                ", isVerificationSucceed=" + isVerificationSucceed +
                '}';
    }
}
