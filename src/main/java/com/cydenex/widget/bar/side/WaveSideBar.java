/*
 * Keeps its own copy of the index items and lays them out as rows 1.6 times the text size tall,
 * centred in the view's height. itemsTop and itemHeight serve both drawing and hit-testing, so a
 * touch maps to the row drawn under it. currentIndex holds the highlighted row. It goes back to -1
 * on lift, cancel or new items. select reports a row only when it differs from the current one.
 */
package com.cydenex.widget.bar.side;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical letter index. The letters are drawn in one column, centred vertically; touching or
 * sliding over the column selects the letter under the finger and reports it to the listener
 * (once per change of letter).
 */
public class WaveSideBar extends View {

    private final List<String> indexItems = new ArrayList<>();
    private OnSelectIndexItemListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Fixed when the view is made, from the 12 sp text size.
     */
    private final float itemHeight;
    /**
     * -1 means nothing is highlighted.
     */
    private int currentIndex = -1;

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
        itemHeight = paint.getTextSize() * 1.6f;
    }

    public void setIndexItems(List<String> items) {
        // The caller's list is copied, and null leaves an empty bar.
        indexItems.clear();
        if (items != null) {
            indexItems.addAll(items);
        }
        currentIndex = -1;
        // Layout is requested as well because the measured height depends on how many items there
        // are.
        requestLayout();
        invalidate();
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    /** Top of the letter column. */
    private float itemsTop() {
        // Example: height 500, 10 items of 48 px gives (500 - 480) / 2 = 10; a column taller than
        // the view gives a negative top.
        return (getHeight() - indexItems.size() * itemHeight) / 2f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexItems.isEmpty()) {
            return super.onTouchEvent(event);
        }
        // floor, not a plain cast, so a touch just above the column gives -1 instead of 0; y 40
        // with top 10 and rows of 48 gives row 0.
        int index = (int) Math.floor((event.getY() - itemsTop()) / itemHeight);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch above or below the column does not start a selection.
                if (index < 0 || index >= indexItems.size()) {
                    // Returning false for the down event means this view gets nothing more from
                    // that gesture.
                    return false;
                }
                select(index);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Sliding past either end keeps the first or last item selected.
                select(Math.max(0, Math.min(index, indexItems.size() - 1)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clears the highlight; the listener is not told.
                currentIndex = -1;
                invalidate();
                return true;
            default:
                // Other actions are taken so the gesture keeps coming to this view.
                return true;
        }
    }

    private void select(int index) {
        // Repeated moves within one row do not call the listener again.
        if (index == currentIndex) return;
        currentIndex = index;
        invalidate();
        if (listener != null) {
            listener.onSelectIndexItem(indexItems.get(index));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wanted width is twice the text size plus horizontal padding.
        int width = (int) (paint.getTextSize() * 2) + getPaddingLeft() + getPaddingRight();
        // Rounded up so the last row is not cut off.
        int height = (int) Math.ceil(indexItems.size() * itemHeight) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Ascent is negative and descent positive, so this shift puts the glyphs' middle on the
        // row's centre line.
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        float cx = getWidth() / 2f;
        float top = itemsTop();
        for (int i = 0; i < indexItems.size(); i++) {
            paint.setColor(i == currentIndex ? Color.parseColor("#FF5A7E") : Color.parseColor("#666666"));
            paint.setFakeBoldText(i == currentIndex);
            // Row i is centred at top + (i + 0.5) * itemHeight, matching the floor in
            // onTouchEvent.
            canvas.drawText(indexItems.get(i), cx, top + (i + 0.5f) * itemHeight + baselineShift, paint);
        }
    }
}
