// Stand-in for MvvmHelper (me.hgj.mvvmhelper.entity.BasePage), not served here. Java, so that
// Kotlin callers can read its getters as properties too (page.isRefresh, page.pageData).
package me.hgj.mvvmhelper.entity;

import java.util.ArrayList;

/** One page of a paged list, as {@code loadListSuccess} reads it. */
public abstract class BasePage<T> {
    public abstract ArrayList<T> getPageData();

    public abstract boolean isRefresh();

    public abstract boolean isEmpty();

    public abstract boolean hasMore();
}
