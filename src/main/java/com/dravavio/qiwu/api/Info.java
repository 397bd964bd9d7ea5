package com.dravavio.qiwu.api;

/**
 * 资讯技能 api（QWSkillAPIManager 中保留的入口，尚无接口）
 */
public class Info {
}
