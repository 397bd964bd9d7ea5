/*
 * Observer shape in which only onComplete must be implemented; onError, onNext and onSubscribe are
 * empty defaults that subclasses override as needed.
 */
package com.android.baselibrary.rx;

import io.reactivex.disposables.Disposable;

public abstract class RXObserver<T> {

    public abstract void onComplete();

    public void onError(Throwable e) {
    }

    public void onNext(T t) {
    }

    public void onSubscribe(Disposable d) {

    }

}
