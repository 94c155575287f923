/*
 * Backs a flat, ungrouped version of the shopping list, built from the edit-mode row layout with
 * the drag handle and delete checkbox shown or hidden by mode. Each row gets the same kind of top,
 * middle, bottom or single styling and the same caption priority as the grouped list, keyed by its
 * position in items. Taps on a delete checkbox toggle the mark in deletingHashMap and relabel
 * deleteButton with the marked count. Taps on the text area open details through the parent
 * fragment, and onDrop reorders items in place.
 */
package com.dornerel.client.android.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornerel.client.android.R;
import com.dornerel.client.android.customviews.DropListener;
import com.dornerel.client.android.model.MyListItem;
import com.dornerel.client.android.ui.TabMyListFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Drops here arrive as flat positions in items.
 */
public class MyListUngroupedAdapter extends BaseAdapter implements View.OnClickListener, DropListener {
	//	data
	public ArrayList<MyListItem> items;
	private Context context;
	private LayoutInflater inflater;
	private int mode;
	/**
	 * The constructor does not create this map; the owner must fill it with an entry for every
	 * item before getView runs, since each row unboxes its mark.
	 */
	public HashMap<MyListItem, Boolean> deletingHashMap;
	/**
	 * Must be assigned before a delete checkbox is tapped, since each tap rewrites its label.
	 */
	public Button deleteButton;
	private TabMyListFragment parent = null;
	
	public MyListUngroupedAdapter(Context context, ArrayList<MyListItem> items, TabMyListFragment parent, int mode) {
		this.inflater = LayoutInflater.from(context);
		this.items = items;
		this.context = context;
		// Fixed for the adapter's lifetime: 0 hides the drag handle and delete checkbox, any other
		// value shows them.
		this.mode = mode;
		this.parent = parent;
	}
	

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public MyListItem getItem(int index) {
		return this.items.get(index);
	}

	@Override
	public long getItemId(int index) {
		return index;
	}
	

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// One layout serves both modes, so any recycled row is reused; the visibility set below on
		// every bind keeps it from showing stale state.
		if(convertView == null)
		{
			convertView = this.inflater.inflate(R.layout.mylist_item_editmode, null);
		}
		
		if(this.mode == 0)
		{
			convertView.findViewById(R.id.mylist_dragImage).setVisibility(View.GONE);
			convertView.findViewById(R.id.mylist_deleteCheckBox).setVisibility(View.GONE);
		}
		else
		{
			convertView.findViewById(R.id.mylist_dragImage).setVisibility(View.VISIBLE);
			convertView.findViewById(R.id.mylist_deleteCheckBox).setVisibility(View.VISIBLE);
		}

		MyListItem item = this.items.get(position);
		
		// Reset on every bind because styled rows change the top and bottom padding.
		convertView.setPadding(10, 0, 10, 0);
		
		Drawable icon = null;
        
        Drawable background = null;
        
        ViewGroup.LayoutParams lp = ((ImageView)convertView.findViewById(R.id.mylist_imageView)).getLayoutParams();
        
        // Type 4 rows get a zero-size icon and the plain backgrounds; other types get a 25x25
        // icon, the letter icon for types 2 and 3, and the std backgrounds.
        if (item.getItemType() != 4) {
        	icon = this.context.getResources().getDrawable(R.drawable.redarrow);
	        	
	        	if((item.getItemType() == 3) || (item.getItemType() == 2)) {
	        		icon = this.context.getResources().getDrawable(R.drawable.letter_u_icon);
	        	}
	        	
	        	lp.width = 25;
	            lp.height = 25;
	            
	            // Unlike the grouped list, the first and single rows also get 5 px top padding.
	            // Example: with 1 item the row gets padding 10, 5, 10, 5.
	            if(position == 0 && this.getCount() > 1)
	            {
	            	background = this.context.getResources().getDrawable(R.drawable.mylist_stdtopelement);
	            	
	            	convertView.setPadding(10, 5, 10, 0);
	            }
	            else if(this.getCount() == 1)
	            {
	            	background = this.context.getResources().getDrawable(R.drawable.mylist_stdoneelement);
	           
	            	convertView.setPadding(10, 5, 10, 5);
	            }
	            else if(position == this.getCount() - 1)
	            {
	            	background = this.context.getResources().getDrawable(R.drawable.mylist_stdbottomelement);
	            	
	            	convertView.setPadding(10, 0, 10, 5);
	            }
	            else
	        	{
	            	//	normal "center" element
	            	background = this.context.getResources().getDrawable(R.drawable.mylist_stdcenterelement);
	        	}
        }
        else {
        	lp.width = 0;
        	lp.height = 0;
        	
        	if(position == 0 && this.getCount() > 1)
        	{
            	background = this.context.getResources().getDrawable(R.drawable.mylist_topelement);
            	
            	convertView.setPadding(10, 5, 10, 0);
            }
            else if(this.getCount() == 1)
            {
            	background = this.context.getResources().getDrawable(R.drawable.mylist_oneelement);
           
            	convertView.setPadding(10, 5, 10, 5);
            }
            else if(position == this.getCount() - 1)
            {
            	background = this.context.getResources().getDrawable(R.drawable.mylist_bottomelement);
            	
            	convertView.setPadding(10, 0, 10, 5);
            }
            else
        	{
            	//	normal "center" element
            	background = this.context.getResources().getDrawable(R.drawable.mylist_centerelement);
        	}
        }
        
        convertView.findViewById(R.id.mylist_background).setBackgroundDrawable(background);
        
        String caption = null;
        String description = null;
     
        // Each later non-null payload overwrites the earlier one, so a deal-match item wins over
        // all others.
        if(item.getManufacturerCouponItem() != null)
        {
        	caption = item.getManufacturerCouponItem().getName();
        	description = item.getManufacturerCouponItem().getDescription();
        }
        
        if(item.getPersonalizedDealItem() != null)
        {
        	caption = item.getPersonalizedDealItem().getName();
        	description = item.getPersonalizedDealItem().getDescription();
        }
        
        if(item.getWeeklySpecialItem() != null)
        {
        	caption = item.getWeeklySpecialItem().getName();
        	description = item.getWeeklySpecialItem().getDescription();
        }
        
        if(item.getTextItem() != null)
        {
        	caption = item.getTextItem().getText();
        	description = "";
        }
        
        if(item.getDealmatchitem() != null){
        	// Strips every "*Substitute" and "*", then one leading space, as in the grouped list.
        	caption = item.getDealmatchitem().getShoppingListOfferTitle(); 
        	if(!TextUtils.isEmpty(caption)){
        		caption = caption.replace("*Substitute","").replace("*","");
        		if(caption.startsWith(" ")){
        			caption = caption.replaceFirst(" ", "");
        		}
        	}
        	description = item.getDealmatchitem().getShoppingListOfferProd();
        	if(!TextUtils.isEmpty(description)){
        		description = description.replace("*Substitute", "");
        		description = description.replace("*", "");
        		if(description.startsWith(" ")){
        			description = description.replaceFirst(" ", "");
        		}
        	}
        }
        
        TextView text = (TextView)convertView.findViewById(R.id.mylist_itemText);
        text.setText(caption);
        
        TextView desc = (TextView)convertView.findViewById(R.id.mylist_description);
        desc.setText(description);
        
        Button checkbox = (Button)convertView.findViewById(R.id.mylist_checkBox);
    	// No listener is set on this button here, so this adapter only shows the checked state.
    	checkbox.setSelected(item.getIsChecked() != 0);
    	
    	// get control for Delete each item functionality
    	Button deleteCheckbox = (Button)convertView.findViewById(R.id.mylist_deleteCheckBox); 
		deleteCheckbox.setOnClickListener(this);
		deleteCheckbox.setTag(item);
		deleteCheckbox.setSelected(deletingHashMap.get(item));

    	
    	ImageView image = (ImageView)convertView.findViewById(R.id.mylist_imageView);
    	
    	// The icon and its size are applied for every type; type 4 gets the zero size set above.
    	image.setImageDrawable(icon);
		image.setLayoutParams(lp);
    	
    	
    	// The tag lets onClick find the row's item.
    	convertView.findViewById(R.id.layoutText).setOnClickListener(this);
    	convertView.findViewById(R.id.layoutText).setTag(item);
    	
		return convertView;
	}
	
	public void onClick(View v) {
		MyListItem item = (MyListItem)v.getTag();
		
		if (v.getId() == R.id.mylist_deleteCheckBox)
		{
			v.setSelected(!v.isSelected());			
			deletingHashMap.put(item, v.isSelected());
			// Same label format as the grouped list: the delete string with the marked count in
			// brackets.
			deleteButton.setText("  " + context.getString(R.string.mylist_button_delete) + " [" + getMarkedCount() + "]");
		}

		else if(v.getId() == R.id.layoutText) {
			
			if(item != null) {
				// Details open for any item whose type is not 0, whatever the mode.
				if(item.getItemType() != 0) {
					this.parent.showDetailsScreenFor(item);
				}
			}
		}
	}
	
	//	compute count of items in delete-marked state
	private int getMarkedCount() {
		int count = 0;
		for(Map.Entry<MyListItem, Boolean> pair : this.deletingHashMap.entrySet()) {
			if(pair.getValue()) {
				count++;
			}
		}
		
		return count;
	}
	
	@Override
	public void onDrop(int indexFrom, int indexTo) {
		// Negative positions are ignored.
		if(indexFrom < 0 || indexTo < 0)
		{
			return;
		}
		
		// Removal comes before insertion, so moving 0 to 2 in [A, B, C] gives [B, C, A]; index
		// errors are caught and swallowed.
		try
		{
			MyListItem item = this.items.get(indexFrom);
			
			this.items.remove(indexFrom);
			this.items.add(indexTo, item);
		}
		catch(Exception ex)
		{
			
		}
	}

}
