// Stand-in for MvvmHelper (me.hgj.mvvmhelper.ext: RecyclerView, SmartRefreshLayout and paged-list helpers), not served here.
package me.hgj.mvvmhelper.ext

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.hgj.mvvmhelper.entity.BasePage
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.util.decoration.DefaultDecoration
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

fun RecyclerView.vertical(): RecyclerView = apply { layoutManager = LinearLayoutManager(context) }

fun RecyclerView.horizontal(): RecyclerView =
    apply { layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) }

fun RecyclerView.grid(spanCount: Int): RecyclerView = apply { layoutManager = GridLayoutManager(context, spanCount) }

/** Adds a [DefaultDecoration], oriented after the layout manager unless [block] says otherwise. */
fun RecyclerView.divider(block: DefaultDecoration.() -> Unit): RecyclerView = apply {
    val decoration = DefaultDecoration(context)
    decoration.orientation = when (val manager = layoutManager) {
        is GridLayoutManager -> DividerOrientation.GRID
        is LinearLayoutManager ->
            if (manager.orientation == LinearLayoutManager.HORIZONTAL) DividerOrientation.HORIZONTAL
            else DividerOrientation.VERTICAL
        else -> DividerOrientation.VERTICAL
    }
    decoration.block()
    addItemDecoration(decoration)
}

fun SmartRefreshLayout.refresh(refreshAction: () -> Unit = {}): SmartRefreshLayout = apply {
    setOnRefreshListener { refreshAction() }
}

fun SmartRefreshLayout.loadMore(loadMoreAction: () -> Unit = {}): SmartRefreshLayout = apply {
    setOnLoadMoreListener { loadMoreAction() }
}

/** Shows a loaded page: replaces the list on a refresh, appends otherwise; ends refresh/load-more. */
fun <T> BaseQuickAdapter<T, *>.loadListSuccess(baseListNetEntity: BasePage<T>, refreshLayout: SmartRefreshLayout) {
    val data = baseListNetEntity.getPageData()
    if (baseListNetEntity.isRefresh()) {
        refreshLayout.finishRefresh()
        refreshLayout.resetNoMoreData()
        setList(data)
    } else if (data.isNotEmpty()) {
        addData(data)
    }
    if (baseListNetEntity.hasMore()) refreshLayout.finishLoadMore()
    else refreshLayout.finishLoadMoreWithNoMoreData()
}

/** Ends refresh/load-more as failed and shows the error message. */
fun <T> BaseQuickAdapter<T, *>.loadListError(loadStatus: LoadStatusEntity, refreshLayout: SmartRefreshLayout) {
    if (loadStatus.isRefresh) refreshLayout.finishRefresh(false) else refreshLayout.finishLoadMore(false)
    toast(loadStatus.errorMessage)
}
