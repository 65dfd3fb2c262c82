package com.welrovan.theme.store

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/** A horizontal list that snaps to whole pages and tells its listeners which page shows. */
class ShapePager(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    private val pageChangeListeners = ArrayList<PageChangeListener>()

    var currentPage = 0
        set(value) {
            if (field != value) {
                field = value
                pageChangeListeners.forEach { it.onPageSelected(value) }
            }
        }

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(this)
    }

    fun addOnPageChangeListener(listener: PageChangeListener) {
        pageChangeListeners.add(listener)
    }
}

/** Once a fling or drag has settled, makes the snapped page the pager's current page. */
class PageScrollListener(private val activity: ThemePreviewConfigActivity) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val page = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        if (page >= 0) activity.binding.iconStylePager.currentPage = page
    }
}

/** Selects the indicator dot of the shown page; the first page's dot at the start. */
class PageChangeListener(private val pageCount: Int, private val activity: ThemePreviewConfigActivity) {
    init {
        onPageSelected(0)
    }

    fun onPageSelected(page: Int) {
        for (i in 0 until pageCount) activity.binding.indicator.getChildAt(i).isSelected = i == page
    }
}
