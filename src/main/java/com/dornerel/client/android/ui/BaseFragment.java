/*
 * Base class for fragments that share clean-up and navigation helpers. On destroy it cancels any
 * progress dialog left open. executeTransaction pushes a fragment into the tab content container
 * with flip animations and a back stack entry, and the remove helpers pop or remove entries again.
 * The fm field is a cached fragment manager that the remove helpers overwrite on each call.
 * setAddOfferButtonSettings styles a button for one of three offer states.
 */
package com.dornerel.client.android.ui;

import android.app.ProgressDialog;
import android.graphics.Color;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.widget.Button;

import com.google.android.maps.MapView;
import com.dornerel.client.android.R;
import com.dornerel.client.android.model.Offer;
import com.dornerel.client.android.util.LogAdapter;

public class BaseFragment extends Fragment {
	
	protected ProgressDialog dialog;
    protected FragmentManager fm;
    /**
     * Defaults to this fragment; the setter lets callers point it at another fragment instead.
     */
    private BaseFragment baseFragment = this;
	private MapView mapView;
	
	@Override
	public void onDestroy(){
		super.onDestroy();
		// Cancelling keeps the dialog from staying on screen after its fragment is gone, and
		// clearing the field drops the reference.
		if (dialog != null){
			dialog.cancel();
			dialog = null;
		}

        if (fm == null) {
            fm = getFragmentManager();
        }

        int level = fm.getBackStackEntryCount();
        LogAdapter.verbose("executeTransaction Destroy Fragment: ", " " + level);
    }
	
	public BaseFragment getBaseFragment(){
	    return baseFragment;
	}	
	public void setBaseFragment(BaseFragment frag){
	    baseFragment = frag;
	}
	
	public MapView getStoreMap(){
	    return mapView;
	}    
    public void setStoreMap(MapView map){
        mapView = map;
    }
    
    /**
     * Helper method to perform fragment transactions
     * @param fm  Can be null
     * @param frag
     * @param tag
     * @param isReplace replace the current fragment instead of hiding it
     */
    protected void executeTransaction(FragmentManager fm, Fragment frag, String tag, boolean isReplace) { 
        
        // The fm parameter hides the field, so this fallback does not fill the cached field.
        if (fm == null){
            fm = getFragmentManager();  
        }
        
        // If no manager is available or frag is null, the call does nothing and adds no back stack
        // entry.
        if (fm != null && frag != null){
            FragmentTransaction ft = fm.beginTransaction();

            // Set custom animations
            ft.setCustomAnimations(R.anim.flipper_in_animation, R.anim.flipper_out_animation, R.anim.flipper_in_animation, R.anim.flipper_out_animation);

            // Add to back stack
            ft.addToBackStack(tag);
            // Replace removes whatever fragment is in tab content. The other branch hides this
            // fragment and adds frag on top, so this fragment is kept and shows again when the
            // entry is popped.
            if (isReplace) {
                ft.replace(android.R.id.tabcontent, frag);
            } 
            else {
                // Hide current fragment and add new
                ft.hide(this);
                ft.add(android.R.id.tabcontent, frag);
            }
            
            ft.commit();
            
            // commit only schedules the transaction, so the count logged here may not yet include
            // the entry just added.
            int level =  fm.getBackStackEntryCount();
            LogAdapter.verbose("End executeTransaction: ", " " + level);
        }
    }
    
    /**
     * Set the button text for the "Add Offer Button" based on the current state.
     * @param btnAddOffer
     * @param status
     */
    public void setAddOfferButtonSettings(Button btnAddOffer, Offer.OfferStatus status) {

        // A status matching none of the three branches, null included, leaves the button
        // unchanged.
        if (status == Offer.OfferStatus.NotAdded) {
            btnAddOffer.setBackgroundResource(R.drawable.add_offer_to_card_background);
            btnAddOffer.setCompoundDrawablesWithIntrinsicBounds(R.drawable.add_offer_to_card_icon, 0, 0, 0);
            btnAddOffer.setText(getActivity().getString(R.string.add_to_my_card_button));
            btnAddOffer.setTextColor(Color.WHITE);
        }
        else if (status == Offer.OfferStatus.AddedToCard) {
            btnAddOffer.setBackgroundResource(R.drawable.add_offer_to_list_background);
            btnAddOffer.setCompoundDrawablesWithIntrinsicBounds(R.drawable.add_offer_to_list_icon, 0, 0, 0);
            btnAddOffer.setText(getActivity().getString(R.string.add_to_my_list_button));
            btnAddOffer.setTextColor(Color.WHITE);
        }
        else if (status == Offer.OfferStatus.AddedToList) {
            btnAddOffer.setBackgroundResource(R.drawable.added_offer_background);
            btnAddOffer.setCompoundDrawablesWithIntrinsicBounds(R.drawable.my_list_icon, 0, 0, 0);
            btnAddOffer.setText(getActivity().getString(R.string.added_to_my_list_button));
            btnAddOffer.setTextColor(Color.rgb(225, 223, 218)); // Gray
        }
    }
    
    /**
     * Removes all fragments from the back stack
     */
    protected void removeAllFragments(){
        fm = getFragmentManager();
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry; like commit, the pop is
        // carried out later, not right away.
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Pops the top entry off the back stack
     */
    protected void removeCurrentFragment(){
        fm = getFragmentManager();
        // Pops only the newest entry, which undoes the most recent executeTransaction.
        fm.popBackStack();
    }
 
    /**
     * Removes the fragment with the given id
     * @param id
     */
    protected void removeFragmentByTag(int id){ 
        fm = getFragmentManager();
        
        // The lookup goes by id, not tag; for a container id, it returns the fragment most
        // recently added there.
        Fragment frag = fm.findFragmentById(id);
        if (frag == null) {
            return;
            }
            FragmentTransaction ft = fm.beginTransaction();
            // This removal is not added to the back stack, so Back cannot restore the fragment.
            ft.remove(frag);
            ft.commit();
    }
}
