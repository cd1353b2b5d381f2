package com.peldafen.utilitylibrary;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Page dots for a horizontal RecyclerView: one dot per adapter item, centred in a strip of
 * dotsHeight kept free under the items. Each dot gets indicatorWidth of the strip. The first fully
 * shown item (else the first partly shown one) is the active page: its dot is filled in
 * colorActive, the others are rings in colorInactive, so the two stay apart even in one colour.
 */
public class DotsIndicatorDecoration extends RecyclerView.ItemDecoration {

    private final int radius;
    private final int indicatorWidth;
    private final int dotsHeight;
    private final Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DotsIndicatorDecoration(int radius, int indicatorWidth, int dotsHeight, int colorInactive, int colorActive) {
        this.radius = radius;
        this.indicatorWidth = indicatorWidth;
        this.dotsHeight = dotsHeight;
        inactivePaint.setStyle(Paint.Style.STROKE);
        inactivePaint.setStrokeWidth(Math.max(1f, radius / 3f));
        inactivePaint.setColor(colorInactive);
        activePaint.setStyle(Paint.Style.FILL);
        activePaint.setColor(colorActive);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) return;
        int count = adapter.getItemCount();

        int active = RecyclerView.NO_POSITION;
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
            active = layoutManager.findFirstCompletelyVisibleItemPosition();
            if (active == RecyclerView.NO_POSITION) active = layoutManager.findFirstVisibleItemPosition();
        }

        float startX = (parent.getWidth() - (float) indicatorWidth * count) / 2f + indicatorWidth / 2f;
        float y = parent.getHeight() - dotsHeight / 2f;
        for (int i = 0; i < count; i++) {
            c.drawCircle(startX + (float) indicatorWidth * i, y, radius, i == active ? activePaint : inactivePaint);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = dotsHeight;
    }
}
