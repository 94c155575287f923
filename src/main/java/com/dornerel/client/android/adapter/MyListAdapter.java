/*
 * Backs an expandable shopping-list view whose groups are name strings and whose children are
 * MyListItem rows, kept in parallel lists indexed by group position. Each child row is inflated in
 * one of two layouts chosen by mode, styled as the top, middle, bottom or sole row of its group,
 * and captioned from whichever item payload is present. Its widgets carry the item as a tag and
 * send taps back to this adapter's onClick. Checking an item writes it to the shopping-list
 * database, delete marks live in deletingHashMap and are counted into deleteButton's label, and
 * drops move items across groups. Expanding or collapsing a group records its state by group name
 * in a shared settings object.
 */
package com.dornerel.client.android.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornerel.client.android.R;
import com.dornerel.client.android.customviews.ExpandableDropListener;
import com.dornerel.client.android.customviews.ExpandableListPositionInfo;
import com.dornerel.client.android.db.ShoppingListDbManager;
import com.dornerel.client.android.model.MyListItem;
import com.dornerel.client.android.settings.ExpandableGroupsSettings;
import com.dornerel.client.android.ui.TabMyListFragment;
import com.dornerel.client.android.util.OmnitureTag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Acts as click listener for the clickable child widgets and as drop listener for drag-and-drop
 * between group positions.
 */
public class MyListAdapter extends BaseExpandableListAdapter implements View.OnClickListener, ExpandableDropListener{
	//	fields
	private ArrayList<String> groups;
	/**
	 * children.get(i) holds the rows of groups.get(i); every index below groups.size() must exist
	 * here, since child counts and lookups index this list directly.
	 */
	private ArrayList<ArrayList<MyListItem>> children;
	
	private Context context;
	/**
	 * 0 (VIEW_MODE) selects the standard row layout and any other value the edit-mode layout;
	 * details open only in mode 0.
	 */
	private int mode;
	private static final int VIEW_MODE = 0;
	/**
	 * Seeds deletingHashMap in switchToMode; marks are keyed by these items, not by the entries in
	 * children.
	 */
	public ArrayList<MyListItem> allItems;
	/**
	 * Every child rendered with a delete checkbox needs an entry here, because its Boolean value
	 * is unboxed for setSelected. Rebuilt on each mode switch.
	 */
	public HashMap<MyListItem, Boolean> deletingHashMap;
	/**
	 * Must be assigned by the owner before a delete checkbox is tapped, since each tap rewrites
	 * its label.
	 */
	public Button deleteButton;
	private TabMyListFragment parent = null;
	
	//	constructor
	//
	//	parameters:
	//	-	ArrayList<String> groups - list of group names
	//	-	ArrayList<ArrayList<MyListItem>> children - list of child items by group
	//	-	ArrayList<MyListItem> allItems - list of all items for items/deleted-marking mapping
	//	-	int mode - adapter mode (0 - standart behavior, 1 - marking items for deleting)
	public MyListAdapter(Context context, ArrayList<String> groups, ArrayList<ArrayList<MyListItem>> children, ArrayList<MyListItem> allItems, int mode, TabMyListFragment parent) {
		this.context = context;
		this.groups = groups;
        this.children = children;
        this.allItems = allItems;
        this.mode = mode;
        this.parent = parent;
        
        // Builds deletingHashMap with every item of allItems unmarked.
        switchToMode(mode);
	}
	
	public boolean areAllItemsEnabled() {
		return true;
	}
	
	//	switch to specified mode
	public void switchToMode(int mode) {
		this.mode = mode;
		// A fresh map drops all earlier marks, so changing mode clears the delete selection.
		this.deletingHashMap = new HashMap<MyListItem, Boolean>();
		for(MyListItem item : this.allItems) {
			deletingHashMap.put(item, false);
		}
	}

	public MyListItem getChild(int groupPosition, int childPosition) {
		return children.get(groupPosition).get(childPosition);
	}

	public long getChildId(int groupPosition, int childPosition) {
		// Ids are plain positions; see hasStableIds.
		return childPosition;
	}

	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        MyListItem item = getChild(groupPosition, childPosition);
        
        // The root view's id records the mode it was inflated for, so a recycled row from the
        // other mode is inflated again instead of reused. Example: in mode 1 a convertView with id
        // 0 is replaced by a new mylist_item_editmode row.
        if(convertView == null || convertView.getId() != mode) {
        	LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        	
        	//	mode == 0 => standard layout, otherwise edit-mode layout
        	convertView = inflater.inflate(mode==VIEW_MODE? R.layout.mylist_item : R.layout.mylist_item_editmode, null);
        	convertView.setId(mode);
        }

        // Reset on every bind because a recycled row may still carry the bottom padding of 5 given
        // to last or single rows.
        convertView.setPadding(10, 0, 10, 0);
        
        Drawable icon = null;
        
        Drawable background = null;
        
        // These layout params are changed in place below and applied to the icon later.
        ViewGroup.LayoutParams lp = ((ImageView)convertView.findViewById(R.id.mylist_imageView)).getLayoutParams();
        
        // Type 4 rows get a zero-size icon and the plain backgrounds; all other types get a 25x25
        // icon and the std backgrounds.
        if (item.getItemType() != 4) {
        	icon = this.context.getResources().getDrawable(R.drawable.redarrow);
        
        	// Types 2 and 3 swap the arrow for the letter icon.
        	if(item.getItemType() == 3 || item.getItemType() == 2 || item.getItemType() == 4) {
        		icon = this.context.getResources().getDrawable(R.drawable.letter_u_icon);
        	}
        
        	lp.width = 25;
            lp.height = 25;
            
            // Picks the row shape: the first of several rows is top, a lone child is the single
            // shape, the last of several is bottom, and the rest are centre. Example: in a group
            // of 3, positions 0, 1 and 2 get top, centre and bottom, and only position 2 gets the
            // 5 px bottom padding.
            if(childPosition == 0 && this.getChildrenCount(groupPosition) > 1)
            {
            	background = this.context.getResources().getDrawable(R.drawable.mylist_stdtopelement);
            	
            	convertView.setPadding(10, 0, 10, 0);
            }
            else if(this.getChildrenCount(groupPosition) == 1)
            {
            	background = this.context.getResources().getDrawable(R.drawable.mylist_stdoneelement);
           
            	convertView.setPadding(10, 0, 10, 5);
            }
            else if(childPosition == this.getChildrenCount(groupPosition) - 1)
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
        	
        	if(childPosition == 0 && this.getChildrenCount(groupPosition) > 1)
            {
            	background = this.context.getResources().getDrawable(R.drawable.mylist_topelement);
            	
            	convertView.setPadding(10, 0, 10, 0);
            }
            else if(this.getChildrenCount(groupPosition) == 1)
            {
            	background = this.context.getResources().getDrawable(R.drawable.mylist_oneelement);
           
            	convertView.setPadding(10, 0, 10, 5);
            }
            else if(childPosition == this.getChildrenCount(groupPosition) - 1)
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
        
        // Each later non-null payload overwrites the earlier one, so priority runs deal-match,
        // text, weekly special, personalized deal, manufacturer coupon.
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
        	
        	// Removes every "*Substitute", then every remaining "*", then one leading space.
        	// Example: "*Substitute Milk*" becomes " Milk*", then " Milk", then "Milk".
        	caption = item.getDealmatchitem().getShoppingListOfferTitle(); 
        	if(!TextUtils.isEmpty(caption)){
        		caption = caption.replace("*Substitute","").replace("*","");
        		if(caption.startsWith(" ")){
        			caption = caption.replaceFirst(" ", "");
        		}
        	}
        	// The product text gets the same cleanup in separate steps; a null or empty value is
        	// shown as is.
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
    	// isChecked is an int flag, and any nonzero value shows as checked.
    	checkbox.setSelected(item.getIsChecked() != 0);
    	checkbox.setOnClickListener(this);
    	// The item rides in the view tag so onClick can tell which row was tapped.
    	checkbox.setTag(item);
    	
    	// get control for Delete each item functionality
    	Button deleteCheckbox = (Button)convertView.findViewById(R.id.mylist_deleteCheckBox);    	
    	// When the current layout has no delete button, findViewById returns null and this step is
    	// skipped.
    	if (deleteCheckbox != null) {
    		deleteCheckbox.setOnClickListener(this);
    		deleteCheckbox.setTag(item);
    		deleteCheckbox.setSelected(deletingHashMap.get(item));
    	}

    	ImageView image = (ImageView)convertView.findViewById(R.id.mylist_imageView);
    	// Type 0 rows hide the icon; other rows show it with the size chosen above.
    	if(item.getItemType() == 0)
    	{
    		image.setTag(item);
    		image.setVisibility(View.GONE);
    		
    	}
    	else
    	{
    		image.setVisibility(View.VISIBLE);
    		image.setTag(item);
    		image.setImageDrawable(icon);
    		image.setLayoutParams(lp);
    		image.setOnClickListener(this);
    		
    	}
    	
    	convertView.findViewById(R.id.mylist_itemText).setOnClickListener(this);
    	convertView.findViewById(R.id.mylist_itemText).setTag(item);
    	
    	convertView.findViewById(R.id.layoutText).setOnClickListener(this);
    	convertView.findViewById(R.id.layoutText).setTag(item);
    	
    	if (mode == 1)
    		convertView.findViewById(R.id.mylist_dragImage).setVisibility(View.GONE);
        
        return convertView;
	}

	public int getChildrenCount(int groupPosition) {
		return children.get(groupPosition).size();
	}

	public String getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	public int getGroupCount() {
		return groups.size();
	}

	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		String group = getGroup(groupPosition);
         
        if (convertView == null) {
        	LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.my_card_list_header, null);
        }
         
        TextView header = (TextView) convertView.findViewById(R.id.header_name);
		header.setText(group);
		
		TextView count = (TextView) convertView.findViewById(R.id.element_count);
		// Shows the child count in parentheses; a group of 3 items reads "(3)".
		count.setText("("+Integer.toString(getChildrenCount(groupPosition))+")");
		
		Drawable image;
		
		if (isExpanded)
			image = this.context.getResources().getDrawable(R.drawable.uparrow);
		else
			image = this.context.getResources().getDrawable(R.drawable.downarrow);
		
		((ImageView)convertView.findViewById(R.id.indicator)).setImageDrawable(image);
		
		return convertView;
	}

	/**
	 * Ids are positions, which change when onDrop moves items.
	 */
	public boolean hasStableIds() {
		return false;
	}

	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
	
	public void updateDeleteButtonText() {
	    // Two spaces, the delete string, then the mark count in brackets; with 2 items marked the
	    // label ends in " [2]".
	    deleteButton.setText("  " + context.getString(R.string.mylist_button_delete) + " [" + getMarkedCount() + "]");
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

	/**
	 * Routes taps by the view's id, taking the row's item from the view tag set in getChildView.
	 */
	public void onClick(View v) {
		MyListItem item = (MyListItem)v.getTag();
		
		if (v.getId() == R.id.mylist_checkBox)
		{
			// The button's selected state is toggled first and then compared with the stored flag,
			// so the tracking call and the database write happen only when the two differ.
			v.setSelected(!v.isSelected());
			
			if (item != null) {
				if (v.isSelected() != (item.getIsChecked() != 0)) {
					item.setIsChecked(v.isSelected() ? 1 : 0);
					
					// Omniture Tracking																	
					if (item.getIsChecked() == 1) 
					{
						// User Checks item
						OmnitureTag.getInstance().trackListAction(OmnitureTag.ListAction.Check, TabMyListFragment.getItemType(item.getItemType()), ""+item.getOfferId());
					} 
					else 
					{
						// User Un-Checks item
						OmnitureTag.getInstance().trackListAction(OmnitureTag.ListAction.Uncheck, TabMyListFragment.getItemType(item.getItemType()), ""+item.getOfferId());
					}
					
					// Stamps the update time in epoch milliseconds before the item is written.
					item.setUpdateDate(System.currentTimeMillis());
					
					// Any failure of the database write is swallowed; the in-memory item keeps its
					// new checked state either way.
					try {
						ShoppingListDbManager mngr = new ShoppingListDbManager();
						mngr.beginTransaction();
						//set the status as 0 
						item.setItemStatus(0);
						mngr.updateShoppingListItemToDb(item);
						mngr.endTransaction();
					}
					catch (Exception ex) {
						
					}				
					
				}
			}
		}
		else if (v.getId() == R.id.mylist_deleteCheckBox)
		{
			// Toggles the mark, stores it under the tagged item and refreshes the count in the
			// delete button.
			v.setSelected(!v.isSelected() ? true : false);			
			deletingHashMap.put(item, v.isSelected());
			updateDeleteButtonText();
		}
		else if(v.getId() == R.id.layoutText) {
			
			if(item != null) {
				// Details open only in mode 0, and only for items whose type is not 0.
				if(mode == 0 && item.getItemType() != 0) {
					this.parent.showDetailsScreenFor(item);
				}
			}
		}
	}

	/**
	 * Category names are resolved to group indexes with indexOf, and internal ids are child
	 * positions. The item is removed before it is inserted, so within one group the target index
	 * refers to the shortened list. Example: moving position 0 to position 2 in [A, B, C] gives
	 * [B, C, A].
	 */
	public void onDrop(ExpandableListPositionInfo indexFrom, ExpandableListPositionInfo indexTo) {		
		//	get the item from old location
		MyListItem item = children.get(groups.indexOf(indexFrom.getCategory())).get(indexFrom.getInternalId());
		//	remove item from old location
		children.get(groups.indexOf(indexFrom.getCategory())).remove(indexFrom.getInternalId());
		//	add item to new location
		children.get(groups.indexOf(indexTo.getCategory())).add(indexTo.getInternalId(), item);
	}
	
	/**
	 * Stores the expanded state under the group's name, so it follows the name rather than its
	 * position.
	 */
	public void onGroupExpanded(int groupPosition)
	{
		super.onGroupExpanded(groupPosition);
		ExpandableGroupsSettings.GetSingltone().setIsExpanded(this.getGroup(groupPosition), true);
	}
	
	public void onGroupCollapsed(int groupPosition)
	{
		super.onGroupCollapsed(groupPosition);
		ExpandableGroupsSettings.GetSingltone().setIsExpanded(this.getGroup(groupPosition), false);
	}

	/**
	 * Returns the adapter's own list, so changes made through it affect the adapter directly.
	 */
	public ArrayList<String> getGroups() {
		return groups;
	}

	/**
	 * The new list must stay index-aligned with children.
	 */
	public void setGroups(ArrayList<String> groups) {
		this.groups = groups;
	}

	
	public ArrayList<ArrayList<MyListItem>> getChildren() {
		return children;
	}

	/**
	 * The new list must hold one entry per group, in the same order as groups.
	 */
	public void setChildren(ArrayList<ArrayList<MyListItem>> children) {
		this.children = children;
	}
	
	
}
