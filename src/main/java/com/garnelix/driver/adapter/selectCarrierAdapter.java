/*
 * ListView adapter for choosing carriers. Each row shows a driver and vehicle, a selection
 * checkbox and an editable price. Edits and checkbox clicks are written straight back into the
 * items of the list passed in, and getCarrierList hands that same list to the caller. Rows are
 * recycled: the ViewHolder is kept in the row's tag, and the price field's tag holds its current
 * TextWatcher.
 */
package com.garnelix.driver.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garnelix.driver.R;
import com.garnelix.driver.bean.entity.DriverVehicleListEntity;
import com.garnelix.driver.utils.StringUtil;

import java.util.List;

public class selectCarrierAdapter extends BaseAdapter {

    /**
     * The list passed to the constructor is kept, not copied, so it is shared with the caller.
     */
    public Context mContext;
    public List<DriverVehicleListEntity> mList;

    public selectCarrierAdapter(Context context,  List<DriverVehicleListEntity> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Returns the live list, including prices and selections the user has changed.
     */
    public List<DriverVehicleListEntity> getCarrierList() {
        return mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the item id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is given; its holder goes into the tag so
        // later calls can reuse it.
        if (convertView == null) {

            convertView = LinearLayout.inflate(mContext, R.layout.item_select_carrier, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DriverVehicleListEntity item = mList.get(position);


        // the recycled view keeps its previous watcher in the tag; drop it before refilling
        if (holder.etCarPrice.getTag() instanceof TextWatcher) {
            holder.etCarPrice.removeTextChangedListener((TextWatcher) holder.etCarPrice.getTag());
        }

        // The text is set after the old watcher is removed and before the new one is added.
        // Otherwise filling the field would write this row's price into the item at the recycled
        // row's previous position.
        holder.etCarPrice.setText(StringUtil.getString(item.price));

        // The watcher captures this position, so edits go to the item at this index of mList.
        TextWatcher textWatcher = new TextWatcher(){
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field stores "" as the price rather than null.
                if (TextUtils.isEmpty(s)){
                    mList.get(position).price = "";
                }else {
                    mList.get(position).price = s.toString();
                }
            }
        };

        holder.etCarPrice.addTextChangedListener(textWatcher);
        // Kept in the tag so the next reuse of this row can remove it.
        holder.etCarPrice.setTag(textWatcher);

        // setChecked does not fire the click listener, so refilling a recycled row changes no
        // item; only a user click writes is_select.
        holder.checkBox.setChecked(item.is_select);
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mList.get(position).is_select = ((CheckBox) v).isChecked();
            }
        });
        holder.tvName.setText(item.driverName);
        holder.tvPhone.setText(item.driverMobile);
        holder.tvCarNum.setText(item.vehicleLicense);
        holder.tvCarName.setText(item.vehicleTypeName);

        return convertView;
    }


    /**
     * Its fields are filled by the generated binding class when ButterKnife.bind runs in the
     * constructor.
     */
    static class ViewHolder {
        @BindView(R.id.checkBox)
        CheckBox checkBox;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_car_num)
        TextView tvCarNum;
        @BindView(R.id.tv_car_name)
        TextView tvCarName;
        @BindView(R.id.et_car_price)
        EditText etCarPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
