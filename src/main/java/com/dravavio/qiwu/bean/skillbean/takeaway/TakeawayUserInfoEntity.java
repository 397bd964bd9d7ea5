package com.dravavio.qiwu.bean.skillbean.takeaway;

import java.io.Serializable;

/**
 * 外卖账号信息，按服务端返回的 JSON 解析后原样交给回调（SDK 内不读取其字段）
 */
public class TakeawayUserInfoEntity implements Serializable {
}
