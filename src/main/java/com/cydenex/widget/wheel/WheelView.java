/*
 * Keeps the whole wheel as one pixel offset, scrollOffsetY, which drags, settle animations and
 * setSelectedItemPosition write and onDraw reads to place every row. On release, onTouchEvent
 * turns the gesture's velocity into an end offset and rounds it to the nearest row. settle then
 * updates the selection and listener at once while an OverScroller moves the offset there frame by
 * frame through computeScroll. Measured height is five rows plus padding and width follows the
 * widest item text, so setData requests a new layout.
 */
package com.cydenex.widget.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel picker. The selected item sits in the middle row; dragging scrolls the items,
 * and on release (or after a fling) the wheel stops on the item nearest the middle, which becomes
 * the selection and is reported to the listener. Items that are IWheelEntity show getWheelText(),
 * others toString().
 */
public class WheelView<T> extends View {

    /**
     * Called only from settle, after a drag or fling lands on a different index; setData and
     * setSelectedItemPosition never call it.
     */
    public interface OnItemSelectedListener<T> {
        void onItemSelected(WheelView<T> wheelView, T data, int position);
    }

    private static final int VISIBLE_ITEMS = 5;
    private static final int SELECTED_COLOR = Color.parseColor("#333333");
    private static final int NORMAL_COLOR = Color.parseColor("#999999");

    /**
     * Copy filled by setData; getData returns this list itself, not a copy.
     */
    private final List<T> data = new ArrayList<>();
    private OnItemSelectedListener<T> onItemSelectedListener;
    private int selectedItemPosition = 0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int itemHeight;
    private final OverScroller scroller;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;
    /** Scroll distance from item 0 in the middle row to the current state, in pixels. */
    private int scrollOffsetY = 0;
    private float lastTouchY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics()));
        Paint.FontMetrics fm = paint.getFontMetrics();
        float lineSpace = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18,
                getResources().getDisplayMetrics());
        // Row height is the font's full top-to-bottom extent plus 18dp; for example 22px of text
        // at density 2 gives 22 + 36 = 58px.
        itemHeight = (int) Math.ceil(fm.bottom - fm.top + lineSpace);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    ///////////////////////////////////////////////////////////////////////////
    // data and selection
    ///////////////////////////////////////////////////////////////////////////

    public void setData(List<T> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        // The current index is kept where the new list allows it.
        setSelectedItemPosition(Math.min(selectedItemPosition, Math.max(0, this.data.size() - 1)));
        // Item text widths decide the measured width, so new data needs a new measure.
        requestLayout();
    }

    public List<T> getData() {
        return data;
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    /** Moves the wheel to position at once, without calling the listener. */
    public void setSelectedItemPosition(int position) {
        if (data.isEmpty()) {
            selectedItemPosition = 0;
        } else {
            // With 10 items, position 15 becomes 9 and a negative position becomes 0.
            selectedItemPosition = Math.max(0, Math.min(position, data.size() - 1));
        }
        // Stops any running settle so computeScroll does not overwrite the offset set next.
        scroller.forceFinished(true);
        scrollOffsetY = selectedItemPosition * itemHeight;
        invalidate();
    }

    /** The selected item, or null when the wheel is empty. */
    public T getSelectedItemData() {
        // An empty wheel keeps the index at 0, which fails this check and gives null.
        return selectedItemPosition < data.size() ? data.get(selectedItemPosition) : null;
    }

    public OnItemSelectedListener<T> getOnItemSelectedListener() {
        return onItemSelectedListener;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    ///////////////////////////////////////////////////////////////////////////
    // scrolling
    ///////////////////////////////////////////////////////////////////////////

    private int maxOffset() {
        // Offset with the last item in the middle row; 0 for zero or one item.
        return Math.max(0, data.size() - 1) * itemHeight;
    }

    private int clampOffset(int offset) {
        return Math.max(0, Math.min(offset, maxOffset()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled or empty wheel takes no drag and falls back to default View touch handling.
        if (!isEnabled() || data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch catches a running settle where it is.
                scroller.forceFinished(true);
                lastTouchY = event.getY();
                // Keeps a scrolling parent from taking over the vertical drag.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging up brings the following items to the middle.
                scrollOffsetY = clampOffset(scrollOffsetY + Math.round(lastTouchY - event.getY()));
                lastTouchY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity in pixels per second, capped at the maximum fling speed.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float velocityY = velocityTracker.getYVelocity();
                int target = scrollOffsetY;
                if (Math.abs(velocityY) > minFlingVelocity) {
                    // The fling only computes an end point: its final Y, clamped to 0..maxOffset,
                    // becomes the target and the fling is stopped at once. The velocity is negated
                    // because a finger moving down lowers the offset.
                    scroller.fling(0, scrollOffsetY, 0, (int) -velocityY, 0, 0, 0, maxOffset());
                    target = scroller.getFinalY();
                    scroller.forceFinished(true);
                }
                // Rounds to the nearest row: with a 58px row, a target of 150 gives 2.59, so row 3
                // at offset 174.
                int position = Math.round(target / (float) itemHeight);
                settle(Math.max(0, Math.min(position, data.size() - 1)));
                velocityTracker.recycle();
                velocityTracker = null;
                break;
            default:
                break;
        }
        return true;
    }

    /** Animates to position and reports it when it differs from the last selection. */
    private void settle(int position) {
        int targetOffset = position * itemHeight;
        // Animates from wherever the offset is now to the row's offset over 250 ms; computeScroll
        // applies each step.
        scroller.startScroll(0, scrollOffsetY, 0, targetOffset - scrollOffsetY, 250);
        postInvalidateOnAnimation();
        // The selection and listener change at once, not when the animation ends; landing on the
        // same index reports nothing.
        if (position != selectedItemPosition) {
            selectedItemPosition = position;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(this, data.get(position), position);
            }
        }
    }

    @Override
    public void computeScroll() {
        // Runs during drawing; while the scroller is moving it copies its position and asks for
        // another frame.
        if (scroller.computeScrollOffset()) {
            scrollOffsetY = scroller.getCurrY();
            postInvalidateOnAnimation();
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // measure and draw
    ///////////////////////////////////////////////////////////////////////////

    private String textOf(T item) {
        if (item instanceof IWheelEntity) {
            return ((IWheelEntity) item).getWheelText();
        }
        // A null item shows as "null".
        return String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxTextWidth = 0;
        for (T item : data) {
            maxTextWidth = Math.max(maxTextWidth, paint.measureText(textOf(item)));
        }
        int width = (int) Math.ceil(maxTextWidth) + getPaddingLeft() + getPaddingRight();
        // With a 58px row and no padding this asks for 290px, then resolveSize applies the
        // parent's limits.
        int height = itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data.isEmpty()) return;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        // drawText takes a baseline; ascent is negative, so this shift puts the text's vertical
        // middle on the row center.
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        int middle = Math.round(scrollOffsetY / (float) itemHeight);
        // Rows drawn on each side of the middle: a 290px view with 58px rows gives 290 / 58 / 2 +
        // 1 = 3, so up to 7 rows, clipped to the list.
        int half = getHeight() / itemHeight / 2 + 1;
        for (int i = Math.max(0, middle - half); i <= Math.min(data.size() - 1, middle + half); i++) {
            // Item i sits on the middle line exactly when the offset equals i * itemHeight.
            float itemCenterY = centerY + i * itemHeight - scrollOffsetY;
            // Distance as a fraction of (half + 1) rows. With half 3, one row away is 0.25, giving
            // alpha 191, and two rows is 0.5, giving 127. Alpha never drops below 20 percent.
            float distance = Math.abs(itemCenterY - centerY) / (itemHeight * (half + 1f));
            paint.setColor(i == middle ? SELECTED_COLOR : NORMAL_COLOR);
            // Must follow setColor, which replaces the paint's alpha with the color's own.
            paint.setAlpha((int) (255 * Math.max(0.2f, 1f - distance)));
            canvas.drawText(textOf(data.get(i)), centerX, itemCenterY + baselineShift, paint);
        }
        // Lines above and below the middle row.
        paint.setColor(NORMAL_COLOR);
        paint.setAlpha(120);
        canvas.drawLine(getPaddingLeft(), centerY - itemHeight / 2f, getWidth() - getPaddingRight(),
                centerY - itemHeight / 2f, paint);
        canvas.drawLine(getPaddingLeft(), centerY + itemHeight / 2f, getWidth() - getPaddingRight(),
                centerY + itemHeight / 2f, paint);
    }
}
