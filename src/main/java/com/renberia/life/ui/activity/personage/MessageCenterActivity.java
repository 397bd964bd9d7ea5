package com.renberia.life.ui.activity.personage;

/**
 * 消息中心：网页，extra "url"（消息中心地址带渠道 token，或广告位的 HTML 地址）和 "title"，
 * 与 DefaultWebViewActivity 相同
 */
public class MessageCenterActivity extends DefaultWebViewActivity {
}
