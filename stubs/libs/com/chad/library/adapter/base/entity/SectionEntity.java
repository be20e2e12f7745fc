// 替代 BaseRecyclerViewAdapterHelper 2.x 的 com.chad.library.adapter.base.entity.SectionEntity（2.x 未在仓库中提供）。
// 分组列表的条目：isHeader 为 true 时是分组头（header 为标题），否则是内容项 t。
package com.chad.library.adapter.base.entity;

public abstract class SectionEntity<T> {
    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.t = null;
    }

    public SectionEntity(T t) {
        this.isHeader = false;
        this.header = null;
        this.t = t;
    }
}
