/*
 * Each star is painted grey, then painted gold through a clip as wide as its share of the mark, so
 * a mark of 3.5 fills three stars and half of the fourth. Stars are 20dp, shrunk when the view is
 * smaller, and onMeasure asks for five of them with 6dp gaps. Every path that changes the mark
 * goes through setStarMark, which clamps it.
 */
package com.garnelix.driver.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars showing a mark from 0 to 5 (fractions fill part of a star). When operable,
 * touching a star sets the mark to that star's number, and lifting the finger reports it to the
 * listener. setStarMark does not call the listener.
 */
public class StarBar extends View {

    private static final int STAR_COUNT = 5;
    private static final int COLOR_FILLED = 0xFFFFB400;
    private static final int COLOR_EMPTY = 0xFFDDDDDD;

    /**
     * Both in pixels, converted from 20dp and 6dp with the screen density in the constructor.
     */
    private final float defaultStarSize;
    private final float spacing;
    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();

    /**
     * Kept between 0 and 5 by setStarMark; onDraw reads it as the number of stars filled.
     */
    private float starMark;
    /**
     * False by default, so a new StarBar only displays its mark until setIsOperability(true).
     */
    private boolean operability;
    private OnStarChangeListener onStarChangeListener;

    public interface OnStarChangeListener {
        void onStarChange(float mark);
    }

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        defaultStarSize = 20 * density;
        spacing = 6 * density;
        filledPaint.setColor(COLOR_FILLED);
        emptyPaint.setColor(COLOR_EMPTY);
    }

    public void setStarMark(float mark) {
        // Clamps, e.g. 7 becomes 5 and -1 becomes 0, then redraws.
        starMark = Math.max(0, Math.min(STAR_COUNT, mark));
        invalidate();
    }

    public float getStarMark() {
        return starMark;
    }

    public void setIsOperability(boolean operability) {
        this.operability = operability;
    }

    public void setOnStarChangeListener(OnStarChangeListener listener) {
        this.onStarChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 1 with no padding: 5 × 20 + 4 × 6 = 124 pixels wide and 20 high.
        int width = (int) (STAR_COUNT * defaultStarSize + (STAR_COUNT - 1) * spacing)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) defaultStarSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /** Star edge length: the default, shrunk to fit the view. */
    private float starSize() {
        // Width left after padding and the four gaps, split five ways; e.g. a 100-pixel view at
        // density 1 gives (100 - 24) / 5 = 15.2.
        float byWidth = (getWidth() - getPaddingLeft() - getPaddingRight() - (STAR_COUNT - 1) * spacing) / STAR_COUNT;
        float byHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.max(0, Math.min(defaultStarSize, Math.min(byWidth, byHeight)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = starSize();
        if (size <= 0) {
            return;
        }
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (size + spacing);
            buildStar(left, top, size);
            canvas.drawPath(starPath, emptyPaint);
            // Share of star i that is filled, from 0 to 1; with mark 3.5, star 3 gets 0.5 and star
            // 4 gets 0.
            float fill = Math.max(0, Math.min(1, starMark - i));
            if (fill > 0) {
                canvas.save();
                // Only the left part of the star, up to its fill share, is drawn gold over the
                // grey one.
                canvas.clipRect(left, top, left + size * fill, top + size);
                canvas.drawPath(starPath, filledPaint);
                canvas.restore();
            }
        }
    }

    /** A five-pointed star in the square (left, top, size), point up. */
    private void buildStar(float left, float top, float size) {
        starPath.reset();
        float cx = left + size / 2;
        // The centre moves down by a tenth of the outer radius, so the top point sits 0.9 radius
        // above it and the lower points about 0.91 below, and the star fills its square evenly.
        float cy = top + size / 2 + size * 0.05f;
        float outer = size / 2;
        float inner = outer * 0.4f;
        // Ten corners 36 degrees apart, starting at the top, alternating outer points and inner
        // corners at 40% of the radius.
        for (int i = 0; i < 10; i++) {
            float radius = i % 2 == 0 ? outer : inner;
            double angle = Math.toRadians(-90 + i * 36);
            float x = cx + (float) (radius * Math.cos(angle));
            float y = cy + (float) (radius * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Not operable or disabled: plain View touch handling, and the mark stays.
        if (!operability || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Down and move update the mark as the finger slides; only the lift reports it to
                // the listener.
                setStarMark(markAt(event.getX()));
                return true;
            case MotionEvent.ACTION_UP:
                setStarMark(markAt(event.getX()));
                performClick();
                if (onStarChangeListener != null) {
                    onStarChangeListener.onStarChange(starMark);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** The number (1 to 5) of the star at x. */
    private int markAt(float x) {
        float step = starSize() + spacing;
        // E.g. 20-pixel stars and 6-pixel gaps give a step of 26, so x = 30 with no padding is
        // star 2; x = 50, in the gap, also counts as star 2, and a touch far left of the stars is
        // raised to 1.
        int mark = step <= 0 ? STAR_COUNT : (int) ((x - getPaddingLeft()) / step) + 1;
        return Math.max(1, Math.min(STAR_COUNT, mark));
    }
}
