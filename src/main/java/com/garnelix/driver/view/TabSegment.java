/*
 * Keeps two parallel lists, the Tab models and the TextViews made for them, plus one selectedIndex
 * that sets text colours and where dispatchDraw puts the indicator. Every selection goes through
 * selectTab: a tab click, a page change of the linked pager and setupWithViewPager all call it,
 * and it updates the views, moves the pager and notifies listeners. Style setters may be called
 * before or after tabs are added, since each one reapplies to the existing tab views or redraws.
 */
package com.garnelix.driver.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of text tabs with an indicator line under the selected one. Linked to a ViewPager, a tab
 * click turns the page and a page change selects the tab. Mode 1 (fixed) gives every tab the
 * same width; mode 0 lets each tab be as wide as its text.
 */
public class TabSegment extends LinearLayout {

    /**
     * Any other mode value gives tabs as wide as their text.
     */
    public static final int MODE_FIXED = 1;

    /**
     * Same index in both lists: addTab appends to both, and nothing removes tabs.
     */
    private final List<Tab> tabs = new ArrayList<>();
    private final List<TextView> tabViews = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * -1 until the first selection, so no tab gets the selected colour or the indicator before
     * then.
     */
    private int selectedIndex = -1;
    private int mode = MODE_FIXED;
    private boolean hasIndicator = true;
    private boolean indicatorWidthAdjustContent = true;
    /**
     * -1 means no width set; it is only read when the indicator does not follow the text.
     */
    private int indicatorWidth = -1;
    private int indicatorHeight;
    private int tabTextSize;
    private int normalColor = 0xFF999999;
    private int selectedColor = 0xFF333333;

    private ViewPager viewPager;
    /**
     * selectTab stores the new index before it turns the pager, so the page change it causes
     * arrives here equal to selectedIndex and is skipped rather than reported as a reselect.
     */
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // Pages beyond the last tab leave the selection as it is.
            if (position != selectedIndex && position < tabs.size()) {
                selectTab(position, true);
            }
        }
    };

    public interface OnTabSelectedListener {
        void onTabSelected(int index);

        void onTabUnselected(int index);

        void onTabReselected(int index);

        void onDoubleTap(int index);
    }

    /**
     * One tab: its title and, optionally, its own text size in pixels.
     */
    public static class Tab {

        private final CharSequence text;
        /**
         * -1, or any size up to 0, means the segment's default size is used.
         */
        private int textSize = -1;

        public Tab(CharSequence text) {
            this.text = text;
        }

        public void setTextSize(int textSizePx) {
            this.textSize = textSizePx;
        }
    }

    public TabSegment(Context context) {
        this(context, null);
    }

    public TabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        // Defaults in pixels: a 2dp indicator and 14sp text.
        indicatorHeight = (int) (2 * density);
        tabTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        indicatorPaint.setColor(0xFF2F7CF6);
    }

    /** true: the indicator is as wide as the tab's text; false: the set width, else the tab's. */
    public void setIndicatorWidthAdjustContent(boolean adjustContent) {
        this.indicatorWidthAdjustContent = adjustContent;
        invalidate();
    }

    public void setHasIndicator(boolean hasIndicator) {
        this.hasIndicator = hasIndicator;
        invalidate();
    }

    /** Text size in pixels for tabs that have none of their own. */
    public void setTabTextSize(int textSizePx) {
        this.tabTextSize = textSizePx;
        updateTabViews();
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    /** Indicator size in pixels. */
    public void setIndicatorWidthAndHeight(int width, int height) {
        this.indicatorWidth = width;
        this.indicatorHeight = height;
        invalidate();
    }

    public void setDefaultNormalColor(int color) {
        this.normalColor = color;
        updateTabViews();
    }

    public void setDefaultSelectedColor(int color) {
        this.selectedColor = color;
        updateTabViews();
    }

    /** 1: tabs share the width equally; 0: each tab is as wide as its text. */
    public void setMode(int mode) {
        // Existing tabs get new layout parameters; later tabs pick up the mode in addTab.
        this.mode = mode;
        for (TextView view : tabViews) {
            view.setLayoutParams(tabLayoutParams());
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    public void addTab(Tab tab) {
        tabs.add(tab);
        final TextView view = new TextView(getContext());
        view.setText(tab.text);
        view.setGravity(Gravity.CENTER);
        view.setSingleLine(true);
        // 12dp padding on every side of each tab.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is looked up at click time, and the page turn is animated.
                selectTab(tabViews.indexOf(view), false);
            }
        });
        tabViews.add(view);
        addView(view, tabLayoutParams());
        // Gives the new tab its text size and normal colour.
        updateTabViews();
    }

    /**
     * Links the tabs added so far to the pager.
     */
    public void setupWithViewPager(ViewPager pager, boolean useAdapterTitle) {
        // Detaches from any earlier pager so it no longer drives these tabs.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        viewPager = pager;
        if (pager == null) {
            return;
        }
        pager.addOnPageChangeListener(pageChangeListener);
        // Selects the pager's current page without animation when a tab exists for it.
        if (pager.getCurrentItem() < tabs.size()) {
            selectTab(pager.getCurrentItem(), true);
        }
    }

    /**
     * Selects the tab and turns the linked pager to that page (without animation when
     * noAnimation). Selecting the selected tab again reports onTabReselected.
     */
    public void selectTab(int index, boolean noAnimation) {
        // Out-of-range indexes, including -1, are ignored with no callback.
        if (index < 0 || index >= tabs.size()) {
            return;
        }
        if (index == selectedIndex) {
            // Iterates over a copy so a listener may add listeners during its callback without a
            // ConcurrentModificationException.
            for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onTabReselected(index);
            }
            return;
        }
        int previous = selectedIndex;
        selectedIndex = index;
        updateTabViews();
        invalidate();
        if (viewPager != null && viewPager.getCurrentItem() != index) {
            viewPager.setCurrentItem(index, !noAnimation);
        }
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
            // The first selection has no previous tab, so only onTabSelected is sent; otherwise
            // each listener gets the unselect before the select.
            if (previous >= 0) {
                listener.onTabUnselected(previous);
            }
            listener.onTabSelected(index);
        }
    }

    private LayoutParams tabLayoutParams() {
        if (mode == MODE_FIXED) {
            // Zero width with weight 1 splits the row equally whatever the text lengths.
            return new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        }
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void updateTabViews() {
        for (int i = 0; i < tabViews.size(); i++) {
            TextView view = tabViews.get(i);
            // A tab's own positive size wins over the segment default.
            int size = tabs.get(i).textSize > 0 ? tabs.get(i).textSize : tabTextSize;
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            view.setTextColor(i == selectedIndex ? selectedColor : normalColor);
        }
    }

    @Override
    protected void dispatchDraw(@NonNull Canvas canvas) {
        super.dispatchDraw(canvas);
        // Nothing is drawn while the indicator is off or no tab is selected.
        if (!hasIndicator || selectedIndex < 0 || selectedIndex >= tabViews.size()) {
            return;
        }
        TextView view = tabViews.get(selectedIndex);
        int width;
        // Width by priority: the selected text's measured width, else a set width, else the tab's
        // full width.
        if (indicatorWidthAdjustContent) {
            width = (int) view.getPaint().measureText(view.getText().toString());
        } else if (indicatorWidth > 0) {
            width = indicatorWidth;
        } else {
            width = view.getWidth();
        }
        // Never wider than the tab; e.g. a 120-pixel tab with 80-pixel text gets a bar from 20 to
        // 100 pixels into the tab.
        width = Math.min(width, view.getWidth());
        float center = view.getLeft() + view.getWidth() / 2f;
        // The bar lies on the segment's bottom edge, indicatorHeight tall, centred under the
        // selected tab.
        canvas.drawRect(center - width / 2f, getHeight() - indicatorHeight, center + width / 2f, getHeight(),
                indicatorPaint);
    }
}
