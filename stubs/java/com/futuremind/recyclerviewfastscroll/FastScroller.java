// Stand-in for com.futuremind:recyclerviewfastscroll's FastScroller, which no registry here serves.
// Own small replacement with the one member the app calls (setRecyclerView): a vertical strip
// beside a RecyclerView whose handle follows the list and scrolls it when dragged.
package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public class FastScroller extends FrameLayout {

    private final View handle;
    private RecyclerView recyclerView;

    public FastScroller(Context context) {
        this(context, null);
    }

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        handle = new View(context);
        handle.setBackgroundColor(Color.GRAY);
        addView(handle, new LayoutParams((int) (8 * density), (int) (40 * density)));
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                updateHandle();
            }
        });
    }

    private void updateHandle() {
        int range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
        float fraction = range <= 0 ? 0f : recyclerView.computeVerticalScrollOffset() / (float) range;
        handle.setY(fraction * (getHeight() - handle.getHeight()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (recyclerView == null || recyclerView.getAdapter() == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float fraction = Math.max(0f, Math.min(1f, event.getY() / Math.max(1, getHeight())));
                int count = recyclerView.getAdapter().getItemCount();
                if (count > 0) {
                    recyclerView.scrollToPosition(Math.min(count - 1, (int) (fraction * count)));
                }
                handle.setY(fraction * (getHeight() - handle.getHeight()));
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
