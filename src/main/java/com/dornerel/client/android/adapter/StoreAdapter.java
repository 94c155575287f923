/*
 * Fills store_list_item rows from Store items, caching the row's TextViews in a ViewHolder under
 * the R.id.viewStoreHolder tag so recycled rows skip lookups. Each row shows the banner-mapped
 * name, the address, a "city, state zip" line and the distance with a suffix.
 */
package com.dornerel.client.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dornerel.client.android.R;
import com.dornerel.client.android.model.Store;
import com.dornerel.client.android.util.Utils;

import java.text.NumberFormat;

public class StoreAdapter extends ArrayAdapter<Store> {

	private LayoutInflater inflater;

	public static class ViewHolder {
		TextView storeName;
		TextView storeAddress;
		TextView storeCity;
		TextView storeDistance;
	}

	public StoreAdapter(Context context, int textViewResourceId) {
		super(context, textViewResourceId);
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View view = convertView;

		ViewHolder viewHolder;
		if (view == null) {

			view = inflater.inflate(R.layout.store_list_item, null);

			viewHolder = new ViewHolder();

			viewHolder.storeName = (TextView) view.findViewById(R.id.store_name);
			viewHolder.storeCity = (TextView) view.findViewById(R.id.store_city);
			viewHolder.storeAddress = (TextView) view.findViewById(R.id.store_address);
			viewHolder.storeDistance = (TextView) view.findViewById(R.id.store_distance);

			view.setTag(R.id.viewStoreHolder, viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag(R.id.viewStoreHolder);
		}

		Store storeItem = getItem(position);

		if (storeItem != null) {

			viewHolder.storeName.setText(Utils.getDisplayNameByBanner(storeItem.getName()));

			// The view held as storeCity shows the street address, and storeAddress shows the city
			// line, where a null city reads "null".
			viewHolder.storeCity.setText(storeItem.getAddress());

			viewHolder.storeAddress.setText(new StringBuilder(String.valueOf(storeItem.getCity())).append(", ").append(storeItem.getState()).append(" ")
					.append(storeItem.getZipCode()).toString());

			// Always uses exactly two decimals with no grouping, in the default locale. For
			// example, 3.5 gives "3.50" and 1234.567 gives "1234.57", each followed by the
			// distance suffix string.
			NumberFormat formatter = NumberFormat.getInstance();
			formatter.setMinimumFractionDigits(2);
			formatter.setMaximumFractionDigits(2);
			formatter.setGroupingUsed(false);

			viewHolder.storeDistance.setText(new StringBuilder(formatter.format(Double.valueOf(storeItem.getDistance()))).append(
					getContext().getString(R.string.store_details_distance_postfix)).toString());
		}

		return view;
	}
}
