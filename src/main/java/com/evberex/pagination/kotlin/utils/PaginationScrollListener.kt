/*
 * Subclasses supply the flags and the fetch and must keep isLoading true while a page is in
 * flight; otherwise every scroll event that still meets the condition calls loadMoreItems again.
 */
package com.evberex.pagination.kotlin.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls loadMoreItems once the last item is on screen, unless a page is loading or none is left.
 */
abstract class PaginationScrollListener(private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        // With 5 children shown from position 15 of 20 items, 5 + 15 >= 20, so a load starts;
        // position -1, which means nothing is laid out, never triggers one.
        if (!isLoading && !isLastPage && firstVisibleItemPosition >= 0
            && visibleItemCount + firstVisibleItemPosition >= totalItemCount
        ) {
            loadMoreItems()
        }
    }

    protected abstract fun loadMoreItems()

    abstract val totalPageCount: Int

    abstract val isLastPage: Boolean

    abstract val isLoading: Boolean
}
