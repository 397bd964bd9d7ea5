package com.renberia.life.manager;

/**
 * RequestBodyFactory 的旧名：调用方仍以 ApiRequestBuilder.xxx(...) 取请求体，
 * 所有静态方法都继承自 RequestBodyFactory。
 */
public class ApiRequestBuilder extends RequestBodyFactory {
}
