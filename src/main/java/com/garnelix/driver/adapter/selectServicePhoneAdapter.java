/*
 * Feeds a list of phone numbers, one text row each. It uses the given list as is, or an empty list
 * when null is passed.
 */
package com.garnelix.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garnelix.driver.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of service phone numbers, in list order (a null list shows none).
 */
public class selectServicePhoneAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> phones;

    public selectServicePhoneAdapter(Context context, List<String> phones) {
        this.context = context;
        // Replacing null with an empty list lets getCount return 0 instead of failing.
        this.phones = phones == null ? new ArrayList<String>() : phones;
    }

    @Override
    public int getCount() {
        return phones.size();
    }

    @Override
    public Object getItem(int position) {
        return phones.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they do not follow an item if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled view is offered; either way, the number text is
        // set again for this position.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_service_phone, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_phone)).setText(phones.get(position));
        return convertView;
    }
}
