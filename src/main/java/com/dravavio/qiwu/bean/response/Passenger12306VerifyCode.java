package com.dravavio.qiwu.bean.response;

/**
 * 乘客手机核验返回项（按服务端返回的 JSON 解析）
 */
public class Passenger12306VerifyCode {
}
