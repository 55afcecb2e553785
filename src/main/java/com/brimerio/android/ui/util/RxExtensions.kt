package com.brimerio.android.ui.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

/**
 * Emits each adapter position once, the first time it is visible after a scroll callback.
 */
fun recyclerViewDisplayedPositions(recyclerView: RecyclerView, layoutManager: LinearLayoutManager): Observable<Int>{
    val publishSubject: PublishSubject<Observable<Int>> = PublishSubject.create()

    val listener = object: RecyclerView.OnScrollListener(){
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val first = layoutManager.findFirstVisibleItemPosition()
            // An empty list has no visible position.
            if (first == RecyclerView.NO_POSITION) return
            // Covers the whole visible span: first=3, last=6 gives range(3, 4), which emits 3, 4,
            // 5, 6.
            val displayedPositions = Observable.range(first, layoutManager.findLastVisibleItemPosition() - first + 1)
            publishSubject.onNext(displayedPositions)
        }
    }
    recyclerView.addOnScrollListener(listener)
    // distinct() spans the whole stream, so a position scrolled back into view is not emitted
    // again. Disposing the stream takes the listener off the list.
    return publishSubject.flatMap { it }.distinct().doOnDispose { recyclerView.removeOnScrollListener(listener) }
}

/**
 * The handler runs at most once, for the first displayed item whose data is an instance of cls. A
 * position with no data (null) is skipped.
 */
fun <T : Any> onFirstDisplayOfItem(recycler: RecyclerView, layoutManager: LinearLayoutManager, positionToData: (Int) -> Any?, cls: Class<T>, handler: () -> Unit): Disposable{
    return recyclerViewDisplayedPositions(recycler, layoutManager)
            .filter { cls.isInstance(positionToData(it)) }
            .firstElement()
            .subscribe { handler.invoke() }
}
