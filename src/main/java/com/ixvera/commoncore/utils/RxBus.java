/*
 * Process-wide event bus. post pushes any object into one subject, and toObservable hands each
 * subscriber only the events of a requested type.
 */
package com.ixvera.commoncore.utils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 事件总线（RxJava 2）：post 发出事件，toObservable 按类型订阅。
 */
public class RxBus {
    private static volatile RxBus sInstance;
    /**
     * A PublishSubject replays nothing, so subscribers get only events posted after they
     * subscribe. toSerialized makes concurrent posts be delivered one at a time.
     */
    private final Subject<Object> mBus = PublishSubject.create().toSerialized();

    public static RxBus getInstance() {
        if (sInstance == null) {
            synchronized (RxBus.class) {
                if (sInstance == null) {
                    sInstance = new RxBus();
                }
            }
        }
        return sInstance;
    }

    public void post(Object event) {
        mBus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        // ofType filters with instanceof, so subscribers to a supertype also receive events of its
        // subclasses.
        return mBus.ofType(eventType);
    }
}
