/*
 * Keeps one process-wide list of pay-result listeners and notifies every registered listener of
 * each outcome. A snapshot copy of the list is iterated, so listeners may unregister inside their
 * callbacks. Success empties the list after notifying, while error and cancel keep every
 * registration.
 */
package com.ixvera.tianbanglive.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付结果分发：支付页注册监听，微信支付回调页调用 addSuccess / addError / addCancel 通知；
 * 成功后支付页关闭，监听随之清空，失败/取消时保留以便重新支付，支付页销毁时移除
 */
public class PayListenerUtils {
    private static PayListenerUtils instance;
    private final List<PayResultListener> resultList = new ArrayList<>();

    private PayListenerUtils() {
    }

    /**
     * synchronized, so two threads making the first call at the same time still get the same
     * single instance.
     */
    public static synchronized PayListenerUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PayListenerUtils();
        }
        return instance;
    }

    public void addListener(PayResultListener listener) {
        // The contains check keeps a listener registered twice from being notified twice.
        if (!resultList.contains(listener)) {
            resultList.add(listener);
        }
    }

    public void removeListener(PayResultListener listener) {
        resultList.remove(listener);
    }

    public void addSuccess() {
        // Iterating a copy avoids a ConcurrentModificationException when a listener calls
        // removeListener from onPaySuccess.
        for (PayResultListener listener : new ArrayList<>(resultList)) {
            listener.onPaySuccess();
        }
        // Runs after all callbacks, so it also drops any listener that registered during them.
        resultList.clear();
    }

    public void addError() {
        for (PayResultListener listener : new ArrayList<>(resultList)) {
            listener.onPayError();
        }
    }

    public void addCancel() {
        for (PayResultListener listener : new ArrayList<>(resultList)) {
            listener.onPayCancel();
        }
    }
}
