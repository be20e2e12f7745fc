/*
 * 替身（stand-in）：代替支付宝 alipaysdk-android 15.8.12 的 com.alipay.sdk.app.PayTask。
 * 真 SDK 在 Robolectric 下不会卡住也不崩溃，但它会去连支付宝的网关（mobilegw.alipay.com 等），
 * 没有网络时约 2 秒后答 4000；启动后 3 秒内（Robolectric 的虚拟时钟）一律答 5000「重复请求」。
 * 这里没有支付宝 App、也不连网：payV2 总是答「未支付」（6001 用户取消），
 * 只有测试自己调用 setTestResult 才能让下一次 payV2 答别的结果（例如 "9000" 支付成功）。
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static String sTestResult;

    public PayTask(Activity activity) {
    }

    /** 仅供测试：让下一次 payV2 答 resultStatus（用过一次就恢复为未支付） */
    public static synchronized void setTestResult(String resultStatus) {
        sTestResult = resultStatus;
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        String status;
        synchronized (PayTask.class) {
            status = sTestResult != null ? sTestResult : "6001";
            sTestResult = null;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "9000".equals(status) ? "" : "用户中途取消");
        return result;
    }
}
