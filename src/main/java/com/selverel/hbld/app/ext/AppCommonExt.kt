/*
 * Extension helpers for CustomToolBar and SmartRefreshLayout, each paired with a top-level
 * function renamed by @JvmName so Java callers get a distinct static name that just forwards to
 * the extension.
 */
package com.selverel.hbld.app.ext

import com.selverel.hbld.R
import com.selverel.hbld.app.widget.CustomToolBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 设置标题栏的标题和返回按钮
 */
fun CustomToolBar.initBack(
    titleStr: String = "标题",
    backImg: Int = R.drawable.ic_back,
    onBack: (toolbar: CustomToolBar) -> Unit
): CustomToolBar {
    // Sets the centred title, the navigation icon and a click listener that hands this same
    // toolbar to onBack; returning the toolbar allows chaining.
    setCenterTitle(titleStr)
    baseToolBar.setNavigationIcon(backImg)
    baseToolBar.setNavigationOnClickListener { onBack(this) }
    return this
}

@JvmName("initBackOf")
fun initBack(
    toolbar: CustomToolBar,
    titleStr: String = "标题",
    backImg: Int = R.drawable.ic_back,
    onBack: (toolbar: CustomToolBar) -> Unit
): CustomToolBar = toolbar.initBack(titleStr, backImg, onBack)

/**
 * A null layout is ignored, so callers need no null check.
 */
fun SmartRefreshLayout?.finishRefreshByEmpty() {
    this?.finishRefresh()
}

@JvmName("finishRefreshByEmptyOf")
fun finishRefreshByEmpty(refreshLayout: SmartRefreshLayout?) = refreshLayout.finishRefreshByEmpty()

fun SmartRefreshLayout?.finishLoadMoreByEmpty() {
    this?.finishLoadMore()
}

@JvmName("finishLoadMoreByEmptyOf")
fun finishLoadMoreByEmpty(refreshLayout: SmartRefreshLayout?) = refreshLayout.finishLoadMoreByEmpty()
