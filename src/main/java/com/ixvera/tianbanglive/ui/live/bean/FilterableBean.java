/*
 * Base for items that supply text to match against typed input.
 */
package com.ixvera.tianbanglive.ui.live.bean;

public abstract class FilterableBean {
    /**
     * 根据输入过滤的内容
     *
     * @return 返回一个用于和输入文字过滤用的内容
     */
    public abstract String getFilterString();
}
