package com.dravavio.comm.module.queue;

import java.util.LinkedList;

/**
 * 线程安全的先进先出队列
 */
public class Queue<T> {

    private final LinkedList<T> mList = new LinkedList<>();

    public synchronized void push(T item) {
        mList.addLast(item);
    }

    /**
     * 取出并移除队首元素，队列为空时返回 null
     */
    public synchronized T front() {
        return mList.isEmpty() ? null : mList.removeFirst();
    }

    public synchronized int size() {
        return mList.size();
    }

    public synchronized void clear() {
        mList.clear();
    }
}
