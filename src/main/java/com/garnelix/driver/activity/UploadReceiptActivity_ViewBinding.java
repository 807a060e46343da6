/*
 * Wires the receipt image, complete button, reason box and photo grid of UploadReceiptActivity to
 * their layout ids, and routes complete-button clicks to onViewClicked; unbind undoes all of it.
 */
package com.garnelix.driver.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnelix.driver.R;

public class UploadReceiptActivity_ViewBinding implements Unbinder {
  private UploadReceiptActivity target;

  private View tvCompleteView;

  /**
   * Searches from the activity's decor view, so the layout must already be set.
   */
  public UploadReceiptActivity_ViewBinding(UploadReceiptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UploadReceiptActivity_ViewBinding(final UploadReceiptActivity target, View source) {
    this.target = target;

    target.ivReceipt = Utils.findRequiredViewAsType(source, R.id.iv_receipt, "field 'ivReceipt'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    tvCompleteView = view;
    // The debouncing listener ignores repeat taps in quick succession before forwarding the view
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAbnormalContent = Utils.findRequiredViewAsType(source, R.id.et_abnormalContent, "field 'etAbnormalContent'", EditText.class);
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UploadReceiptActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReceipt = null;
    target.tvComplete = null;
    target.etAbnormalContent = null;
    target.rvPic = null;

    // The listener is detached through the saved view because the target field was nulled above.
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
  }
}
