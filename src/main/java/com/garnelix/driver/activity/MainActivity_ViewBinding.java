/*
 * Binds MainActivity's views from a root view. Each field is looked up by its resource id and
 * checked against the expected type, and the close and next images are wired to onViewClicked
 * through debouncing click listeners. The one-argument constructor uses the activity window's
 * decor view as that root. unbind undoes all of this once, clearing fields and listeners, and
 * throws if it is called again.
 */
package com.garnelix.driver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.garnelix.driver.R;
import com.garnelix.driver.view.MyViewPager;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then serves as the sign that the bindings are already cleared.
     */
    private MainActivity target;

    /**
     * Kept so unbind can remove the close image's click listener. The next field does the same for
     * the next image.
     */
    private View view7f090152;

    private View view7f090164;

    public MainActivity_ViewBinding(MainActivity target) {
        // The decor view is the window's top-level view, so it contains every id in the activity's
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an error that includes the description string when the id is
        // absent or the view has another type.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'viewPager'", MyViewPager.class);
        target.bbiNews = Utils.findRequiredViewAsType(source, R.id.bbi_news, "field 'bbiNews'", BottomBarItem.class);
        target.bbiMy = Utils.findRequiredViewAsType(source, R.id.bbi_my, "field 'bbiMy'", BottomBarItem.class);
        target.bblMain = Utils.findRequiredViewAsType(source, R.id.bbl_main, "field 'bblMain'", BottomBarLayout.class);
        target.toolbarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolbar_left_img, "field 'toolbarLeftImg'", ImageView.class);
        target.toolbarCenterTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbarCenterTitle'", TextView.class);
        target.toolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'toolbarRightImg'", ImageView.class);
        target.toolBarMainCl = Utils.findRequiredViewAsType(source, R.id.toolBarMainCl, "field 'toolBarMainCl'", ConstraintLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivHelpBg = Utils.findRequiredViewAsType(source, R.id.iv_help_bg, "field 'ivHelpBg'", ImageView.class);
        // The view is found first and cast afterwards because it is needed twice: as the field
        // value and as the owner of the click listener.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        view7f090152 = view;
        // The debouncing listener drops clicks that come in quick succession, so one tap advances
        // the help step only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
        target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
        view7f090164 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlHelp = Utils.findRequiredViewAsType(source, R.id.rl_help, "field 'rlHelp'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind is rejected instead of quietly doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.viewPager = null;
        target.bbiNews = null;
        target.bbiMy = null;
        target.bblMain = null;
        target.toolbarLeftImg = null;
        target.toolbarCenterTitle = null;
        target.toolbarRightImg = null;
        target.toolBarMainCl = null;
        target.toolbar = null;
        target.ivHelpBg = null;
        target.ivClose = null;
        target.ivNext = null;
        target.rlHelp = null;

        // Removing the listeners drops the last references from the views back to the activity
        // through the captured target.
        view7f090152.setOnClickListener(null);
        view7f090152 = null;
        view7f090164.setOnClickListener(null);
        view7f090164 = null;
    }
}
