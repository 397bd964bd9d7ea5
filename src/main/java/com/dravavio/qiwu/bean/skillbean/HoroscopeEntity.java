package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;

/**
 * 星座运势，按服务端返回的 JSON 解析后原样交给回调（SDK 内不读取其字段）
 */
public class HoroscopeEntity implements Serializable {
}
