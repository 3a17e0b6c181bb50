/*
 * Keeps a duration and a start/end pair that every change passes through setRange to clamp. toX
 * maps times to pixels for drawing, and onTouchEvent maps pixels back to times, keeping which
 * thumb it drags in mDragStart from ACTION_DOWN to the end of the gesture.
 */
package com.xj.premiere.widget.seek;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Chooses a start and an end (ms) within a duration: a track with the chosen range and two thumbs;
 * a touch drags the nearer thumb. start < end once the duration is at least 1 ms.
 */
public class VideoRangeSlider extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 10 dp; it is the thumb radius, the margin at each end of the track, and a quarter of the
     * default height.
     */
    private final float mRadius;
    private long mDuration;
    private long mStartMs;
    private long mEndMs;
    private boolean mDragStart;

    public VideoRangeSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRadius = 10 * getResources().getDisplayMetrics().density;
    }

    /** Sets the duration and selects all of it. */
    public void setDuration(long ms) {
        mDuration = Math.max(ms, 0);
        setRange(0, mDuration);
    }

    public void setRange(long startMs, long endMs) {
        // End is clamped into 1..duration and start into 0..end−1: with duration 2000,
        // setRange(1500, 500) gives 499..500; with duration 0 both become 0.
        mEndMs = Math.min(Math.max(endMs, 1), mDuration);
        mStartMs = Math.max(0, Math.min(startMs, mEndMs - 1));
        invalidate();
    }

    public long getStartMs() {
        return mStartMs;
    }

    public long getEndMs() {
        return mEndMs;
    }

    private float toX(long ms) {
        // The track runs from mRadius to width − mRadius: with width 220 px and radius 10, 500 of
        // 2000 ms maps to 10 + 200 × 0.25 = 60; with no duration both thumbs sit at the left end.
        return mDuration == 0 ? mRadius : mRadius + (getWidth() - 2 * mRadius) * ms / mDuration;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (4 * mRadius), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        mPaint.setStrokeWidth(mRadius / 2);
        mPaint.setColor(Color.GRAY);
        canvas.drawLine(mRadius, y, getWidth() - mRadius, y, mPaint);
        mPaint.setColor(Color.YELLOW);
        canvas.drawLine(toX(mStartMs), y, toX(mEndMs), y, mPaint);
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(toX(mStartMs), y, mRadius, mPaint);
        canvas.drawCircle(toX(mEndMs), y, mRadius, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Either case leaves no track to map onto and would divide by zero; returning false lets
        // the touch go elsewhere.
        if (mDuration == 0 || getWidth() <= 2 * mRadius) {
            return false;
        }
        float x = event.getX();
        // The time can fall below 0 or past the duration when the finger is beyond the ends;
        // setRange clamps it.
        long ms = (long) ((x - mRadius) * mDuration / (getWidth() - 2 * mRadius));
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Touches left of the start thumb, or closer to it, move the start, and ties go to the
            // end thumb: with thumbs at 60 and 160, x = 100 moves the start.
            mDragStart = x < toX(mStartMs) || Math.abs(x - toX(mStartMs)) < Math.abs(x - toX(mEndMs));
        }
        if (mDragStart) {
            setRange(ms, mEndMs);
        } else {
            setRange(mStartMs, ms);
        }
        return true;
    }
}
