package com.dravavio.qiwu.api;

/**
 * 星座技能 api（QWSkillAPIManager 中保留的入口，尚无接口）
 */
public class Horoscope {
}
