package com.dravavio.qiwu.module.nlu;

/**
 * 语义理解引擎实现
 */
public interface INluImpl extends INluManager {
}
