/*
 * The wrapper and the scroll listener share this view's fields: HeaderAdapter reads headerViews
 * live for every count and position, and loading and hasMore together decide whether onScrolled
 * may call the listener. The caller closes each load by calling notifyLoadMoreSuccessful.
 */
package com.selrono.quatro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView with header views above the adapter's rows and a load-more callback: when the
 * user scrolls to the end while more may come, the listener is called once, until
 * notifyLoadMoreSuccessful ends that load.
 */
public class Q_LoadMoreRecycleView extends RecyclerView {
    /**
     * View types of the headers: HEADER_TYPE + index of the header.
     */
    private static final int HEADER_TYPE = Integer.MIN_VALUE;

    public List<View> headerViews = new ArrayList<>();
    public HeaderAdapter headerAdapter;
    public AutoLoadMoreListener loadMoreListener;
    /**
     * Cleared only by notifyLoadMoreSuccessful; until then no further load is requested, so a load
     * that fails also needs that call before another can start.
     */
    public boolean loading = false;
    public boolean hasMore = true;

    public interface AutoLoadMoreListener {
        void onLoadMore();
    }

    public Q_LoadMoreRecycleView(@NonNull Context context) {
        super(context);
        init();
    }

    public Q_LoadMoreRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only a scroll down that reached the end asks for more.
                if (dy > 0 && !canScrollVertically(1) && loadMoreListener != null && !loading && hasMore) {
                    // Set before calling out, so scroll events that arrive during the load are
                    // ignored.
                    loading = true;
                    loadMoreListener.onLoadMore();
                }
            }
        });
    }

    /**
     * Wraps the adapter so the header views come before its rows.
     */
    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // A null adapter also drops the wrapper, so addHeaderView then only records the view.
        headerAdapter = adapter == null ? null : new HeaderAdapter(adapter);
        super.setAdapter(headerAdapter);
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        if (headerAdapter != null) {
            headerAdapter.notifyDataSetChanged();
        }
    }

    public void setLoadMoreListener(AutoLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    /**
     * Ends the running load, records whether more may come and refreshes the rows.
     */
    public void notifyLoadMoreSuccessful(boolean hasMore) {
        loading = false;
        this.hasMore = hasMore;
        if (headerAdapter != null) {
            // The wrapper does not observe the inner adapter, so the inner adapter's own notify
            // calls never reach this view; refreshing here is how loaded rows appear.
            headerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The header views, then the wrapped adapter's rows at their own positions.
     */
    public class HeaderAdapter extends Adapter<ViewHolder> {
        @SuppressWarnings("rawtypes")
        public Adapter inner;

        public HeaderAdapter(Adapter<?> inner) {
            this.inner = inner;
        }

        @Override
        public int getItemCount() {
            return headerViews.size() + inner.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headerViews.size()) {
                // Header types count up from Integer.MIN_VALUE, e.g. header 2 has type MIN_VALUE +
                // 2; an inner view type in that range would be taken for a header.
                return HEADER_TYPE + position;
            }
            return inner.getItemViewType(position - headerViews.size());
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Non-negative inner types overflow here to a negative value, e.g. 0 - MIN_VALUE wraps
            // back to MIN_VALUE, so they fail the range check and go to the inner adapter.
            int header = viewType - HEADER_TYPE;
            if (header >= 0 && header < headerViews.size()) {
                return new ViewHolder(headerViews.get(header)) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Headers need no binding; inner rows are shifted, e.g. position 3 with one header
            // binds inner row 2.
            if (position >= headerViews.size()) {
                inner.onBindViewHolder(holder, position - headerViews.size());
            }
        }
    }
}
