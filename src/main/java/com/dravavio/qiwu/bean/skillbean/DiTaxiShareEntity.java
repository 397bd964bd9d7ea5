package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;

/**
 * 打车行程分享信息，按服务端返回的 JSON 解析后原样交给回调（SDK 内不读取其字段）
 */
public class DiTaxiShareEntity implements Serializable {
}
