package com.dravavio.qiwu.business;

/**
 * 语音模块（唤醒/识别/合成）切换引擎的扩展
 *
 * @param <E> 引擎类型
 * @param <C> 引擎初始化回调
 */
public interface IVoiceExtension<E, C> {

    /**
     * 切换到内置引擎
     *
     * @param engineType 引擎类型
     * @return 0 已加载的引擎，-50 新加载的引擎，-51 不支持的引擎
     */
    int changeEngine(int engineType);

    /**
     * 切换到内置引擎
     *
     * @param engineType 引擎类型
     * @param callBack   初始化引擎结果回调
     * @return 0 已加载的引擎，-50 新加载的引擎，-51 不支持的引擎
     */
    int changeEngine(int engineType, C callBack);

    /**
     * 使用自定义引擎，初始化成功后替换当前引擎
     */
    void setEngine(E engine, C callBack);
}
