package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;

/**
 * 快递预估价格，按服务端返回的 JSON 解析后原样交给回调（SDK 内不读取其字段）
 */
public class ExpressPriceEntity implements Serializable {
}
