/*
 * Presents a sign-in form in a tabbed host, checks the typed email and password locally, and if
 * they pass queues an authentication task with ExternalNwTaskScheduler while a spinner shows. Each
 * queued task carries this fragment and a Handler in an NWTaskObj, and results are handled in
 * onAuthenticationResult. That method either opens a card-or-phone update dialog, which queues its
 * own update task the same way, or on success notifies the host activity and replaces this screen
 * with an offer list or store finder chosen by the Offer.Type given at construction. The
 * forgot-password and register buttons open pages in a WebViewFragment placed in the tab content
 * area.
 */
package com.dornerel.client.android.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dornerel.client.android.R;
import com.dornerel.client.android.adapter.OfferAdapter;
import com.dornerel.client.android.model.Offer;
import com.dornerel.client.android.model.UserProfile;
import com.dornerel.client.android.net.AllURLs;
import com.dornerel.client.android.net.ExternalNwTask;
import com.dornerel.client.android.net.ExternalNwTaskHandler;
import com.dornerel.client.android.net.ExternalNwTaskScheduler;
import com.dornerel.client.android.net.NWTaskObj;
import com.dornerel.client.android.settings.GlobalSettings;
import com.dornerel.client.android.util.LogAdapter;
import com.dornerel.client.android.util.OmnitureTag;
import com.dornerel.client.android.util.Utils;

/**
 * Handles the Sign In Form. It takes the user Id and
 * password from the User, validates them and queues
 * the sign in network task.
 */
public class SignInFragment extends BaseFragment implements android.view.View.OnClickListener
{
	/**
	 * Log tag passed to every LogAdapter.verbose call in this class.
	 */
	private static final String TAG = "SignInFragment";

	// Initialize Button.
	private Button mBtnSignIn = null;

	// User Id
	private TextView mUserId = null;
	/**
	 * Password field; its text is length-checked by validatePassword and copied into the
	 * authentication task.
	 */
	private TextView mPwd = null;

	// Forgot Password
	private Button mBtnForgot = null;

	// Register
	private Button mBtnRegister = null;

	// Fragment Member
	private Fragment authFragment;
	/**
	 * Created anew in each onCreateView and attached, with authFragment, to both kinds of queued
	 * task; it stays null until a view is first built.
	 */
	private Handler authHandler;

	/**
	 * Reassigned on each forgot-password or register click; nothing is kept in them between
	 * clicks.
	 */
	private FragmentManager fm;
	private FragmentTransaction transaction;
	/**
	 * Application context taken in onCreateView; used for the keyboard service and to inflate the
	 * card dialog layout.
	 */
	private Context context;

	/**
	 * Spinner shown while a task runs; each queue path replaces it with a new one, and onDestroy
	 * cancels and clears it.
	 */
	ProgressDialog progressDialog;

	/**
	 * Decides where to go after a successful sign-in; saved under the key parentType so it
	 * survives re-creation through the no-argument constructor.
	 */
	private Offer.Type parentType;

	/**
	 * Host callback for a successful sign-in; assigned in onAttach only when the activity
	 * implements OnAuthSuccessListener.
	 */
	private OnAuthSuccessListener mListener;


	public SignInFragment() {}


	/**
	 * The system re-creates fragments through the empty constructor, which is why the type is also
	 * written to saved state.
	 */
	public SignInFragment(final Offer.Type parent)
	{
		parentType = parent;
	}


	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// Written even when null; onCreateView reads it back only if the field is still unset.
		outState.putSerializable("parentType", parentType);
	}


	@Override
	public void onDestroy()
	{
		super.onDestroy();
		if (progressDialog != null)
		{
			progressDialog.cancel();
			progressDialog = null;
		}
	}


	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
		try
		{
			mListener = (OnAuthSuccessListener) activity;
		} catch (ClassCastException e)
		{
			// The listener stays unset if the activity doesn't implement the interface
		}
	}


	@Override
	public View onCreateView(LayoutInflater inflater,
	                         ViewGroup container,
	                         Bundle savedInstanceState)
	{
		// A page view is sent every time the view is built, not only on first display.
		OmnitureTag.getInstance().sendPageViewOnly(OmnitureTag.SIGNIN, "", "");
		// Restores only when the constructor left it unset, so a value passed in wins over saved
		// state.
		if (parentType == null && savedInstanceState != null)
		{
			parentType = (Offer.Type) savedInstanceState.getSerializable("parentType");
		}
		// Defines the xml file for the fragment
		if (container == null)
		{
			// With no container nothing is inflated, so no views, handler or context are set up.
			return null;
		}

		// Kept in fields so the dialog's anonymous listener can attach the same fragment and
		// handler to the card update task.
		authFragment = this;
		authHandler = new Handler();

		LinearLayout view = (LinearLayout) inflater.inflate(R.layout.login_root, container, false);

		mBtnSignIn = (Button) view.findViewById(R.id.buttonLogin);
		mBtnSignIn.setOnClickListener(this);

		mUserId = (TextView) view.findViewById(R.id.editTextEmail);
		mPwd = (TextView) view.findViewById(R.id.editTextPassword);

		mBtnForgot = (Button) view.findViewById(R.id.buttonForgot);
		mBtnForgot.setOnClickListener(this);

		mBtnRegister = (Button) view.findViewById(R.id.buttonRegister);
		mBtnRegister.setOnClickListener(this);

		// Dialog builders below use the view's context instead, since an application context has
		// no window for a dialog.
		context = getActivity().getApplicationContext();
		return view;
	}


	private void showOfferFragment(Offer.Type offerTs) {
		// Builds the offer list in OnMyCard mode for the given type, removes this fragment by its
		// id, then swaps the new one in through executeTransaction with the tag Offer_Item.
		Fragment fragmentOffer = new OfferItemFragment(this, getActivity(),
				OfferAdapter.OfferStatusMode.OnMyCard, offerTs);
		removeFragmentByTag(getId());
		executeTransaction(getFragmentManager(), fragmentOffer,
				"Offer_Item", true);
	}


	private void showFindAStore(Offer.Type offertype) {
		// Same flow as showOfferFragment but opens the store locator with the tag find_a_store.
		Fragment fragmentOffer = new TabStoreLocatorFragment(this, offertype);
		removeFragmentByTag(getId());
		// Replaced like the offer list: this screen, removed above, cannot also be hidden.
		executeTransaction(getFragmentManager(), fragmentOffer,
				"find_a_store", true);

	}


	/**
	 * <b>showClubcardPopup()</b> :
	 * This method will be used to post popup for asking Clubcard number on Signin.
	 */
	private void showClubcardPopup() {
		// get clubcardupdate.xml file layout
		LayoutInflater factory = LayoutInflater.from(context);
		// Inflated with no parent because the dialog hosts it; the two edit texts are read from it
		// only when Submit is pressed.
		final View clubcardview = factory.inflate(R.layout.clubcardupdate, null);

		// This method show the clubcard edit box in the alert dialog
		AlertDialog.Builder adb = new AlertDialog.Builder(SignInFragment.this.getView().getContext());

		adb.setView(clubcardview);
		adb.setTitle("Update Account");
		adb.setMessage("Please update your account with Clubcard number or phone number")
			.setCancelable(false)
			.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				final EditText clubcard_editText = (EditText) clubcardview.findViewById(R.id.clubcardedit);
				final EditText phonenumber_editText = (EditText) clubcardview.findViewById(R.id.phoneNumberEdit);
				// Either field is enough: the user is warned only when both are empty, and the
				// dialog still closes since its positive button dismisses it.
				if (TextUtils.isEmpty(clubcard_editText.getText().toString()) && TextUtils.isEmpty(phonenumber_editText.getText().toString())) {
					Utils.ShowToastMessage("Please enter either clubcard or phone number to update your account",
							-1);
				} else {
					// update the club card number.
					UserProfile user = GlobalSettings.GetSingltone().getUserProfile();
					// Both values are stored, even an empty one; the task object below gets only
					// the handler and fragment, so the entered values are passed by writing them
					// to the global profile first.
					user.setSafeWayCard(clubcard_editText.getText().toString());
					user.setPhoneNumber(phonenumber_editText.getText().toString());
					GlobalSettings.GetSingltone().setUserProfile(user);

					NWTaskObj customTabNwTaskObj = new NWTaskObj();
					customTabNwTaskObj.setHandler(authHandler);
					customTabNwTaskObj.setFragment(authFragment);

					// This task sends the club card update
					ExternalNwTask customTabTask = new ExternalNwTask(ExternalNwTask.UPDATE_CLUBCARD);
					customTabTask.setObj(customTabNwTaskObj);
					ExternalNwTaskScheduler.getInstance().addTask(customTabTask);

					// Created after queuing and dismissed in onAuthenticationResult; cancelable,
					// so back hides it while the task stays queued.
					progressDialog = new ProgressDialog(getActivity());
					progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					progressDialog.setMessage("Loading...");
					progressDialog.setCancelable(true);
					progressDialog.show();
				}
			}
		}).setNegativeButton("Cancel",
				new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// Cancelling leaves the profile and sign-in state as they were.
				dialog.cancel();
			}
		});

		final AlertDialog alert = adb.create();
		alert.show();	 // show the clubcard dialog
	}


	/**
	 * Call Back from the sign in network task.
	 * @param status
	 * @param statusCode
	 */
	public void onAuthenticationResult(final boolean status, int statusCode)
	{
		// The three card codes are tested before the boolean, so any of them takes its branch
		// whatever status is; only otherwise does status choose success or failure.
		LogAdapter.verbose(TAG, "onAuthenticationResult status: " + status + "\tstatusCode: " + statusCode);
		// The progress dialog is null once onDestroy has run. Both paths that queue a task create one
		// just before queuing.
		if (progressDialog != null)
			progressDialog.dismiss();	// dismiss processing dialog

		// updateCard: signed in without club card, updateCardSuccess: wait and retry, updateCardFailed: club card update failed
		if (statusCode == ExternalNwTaskHandler.updateCard) {
			// login with success, then update with clubcard
			showClubcardPopup();
		}
		else if (statusCode == ExternalNwTaskHandler.updateCardSuccess) {
			// No navigation happens; the user stays on the sign-in form.
			Utils.ShowToastMessage("Account update takes 2mins. Please sign in back after 2mins. Thanks!!!", -1);
		}
		else if (statusCode == ExternalNwTaskHandler.updateCardFailed) {
			Utils.ShowToastMessage("The club card number you have entered is invalid. Please try to enter the card number again or contact customer support at 1-800-555-0199", -1);
			// show clubcard popup
			UserProfile user = GlobalSettings.GetSingltone().getUserProfile();
			// Card and phone are blanked in the stored profile before the popup reopens, so the
			// next Submit writes fresh values over empty ones.
			user.setSafeWayCard("");
			user.setPhoneNumber("");
			GlobalSettings.GetSingltone().setUserProfile(user);
			showClubcardPopup();
		}
		
		else if (status)
		{
			OmnitureTag.getInstance().sendPageViewOnly(OmnitureTag.SUCCESFUL_SIGNIN, "", "");
			// The host is told first, with this fragment's id, before the screen is replaced.
			mListener.onAuthSuccess(getId());

			// Example: DealMatch opens the DealMatch offer list; AllOffers opens the list only
			// when a store is selected, else the store finder; null or any other type leaves this
			// form showing.
			if (parentType == Offer.Type.ExclusiveOffer) {
				showOfferFragment(Offer.Type.ExclusiveOffer);
			} else if (parentType == Offer.Type.ManufacturerCoupon) {
				showOfferFragment(Offer.Type.ManufacturerCoupon);
			} else if (parentType == Offer.Type.DealMatch) {
				showOfferFragment(Offer.Type.DealMatch);
			} else if (parentType == Offer.Type.AllOffers) {
				// No store selected -> Find a Store, otherwise go to All Offers
				if (GlobalSettings.GetSingltone().getSelectedStore() == null){
					this.showFindAStore(Offer.Type.AllOffers);
				}else {
					showOfferFragment(Offer.Type.AllOffers);

				}
			}
		} else
		{
			// Reached when status is false and statusCode matches none of the three card codes.
			Toast.makeText(getActivity(), "Login failed, "
						+ "Try again ", Toast.LENGTH_SHORT).show();
		}
	}




	public void onClick(final View v)
	{
		// The clicked view is matched by id against the three bound buttons; other views fall
		// through with no effect.
		if (v.getId() == mBtnSignIn.getId())
		{
			// The keyboard is hidden first, whether or not validation then passes.
			InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

			if (validateSignIn())
			{
				// The spinner appears only after both local checks pass.
				progressDialog = new ProgressDialog(getActivity());
				progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progressDialog.setMessage("Loading...");
				progressDialog.setCancelable(true);
				progressDialog.show();

				LogAdapter.verbose(TAG, " OnClick: ");

				final NWTaskObj auth = new NWTaskObj();

				// A failure here is only logged; the task is still queued with whatever was set.
				try
				{
									
					auth.setUsername(mUserId.getText().toString());
					auth.setPassword(mPwd.getText().toString());
				} catch (Exception e)
				{
					LogAdapter.verbose(TAG, " Exception: " + e.getMessage());
				}

				auth.setHandler(authHandler);
				auth.setFragment(authFragment);
				// This task is the sign in
				final ExternalNwTask authTask = new ExternalNwTask(ExternalNwTask.AUTHENTICATE_USER);
				authTask.setObj(auth);
				ExternalNwTaskScheduler.getInstance().addTask(authTask);
			}
		} else if (v.getId() == mBtnForgot.getId())
		{
			OmnitureTag.getInstance().sendPageViewOnly(OmnitureTag.FORGOT_PASSWORD, "", "");
			AlertDialog.Builder builder = new AlertDialog.Builder(SignInFragment.this.getView().getContext());
			String app_name = getString(R.string.app_name);
			// The title uses an adjusted spelling for one app name, while the message below uses
			// the raw resource string.
			if (app_name.equals("Dominicks")) {
				app_name = "Dominick's";
			}
			builder.setTitle("You must go to the " + app_name + " website to retrieve your password");
			builder.setMessage("Click Continue to open " + getString(R.string.app_name) + ".com in your Internet Browser.")
					.setCancelable(false)
					.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
								// Yes opens the forgot-password page in-app, replacing the tab
								// content with a back-stack entry so back returns to this form.
								Fragment frag = new WebViewFragment();
								Bundle b = new Bundle();
								b.putCharSequence("url", AllURLs.getForgotPasswordUrl());
								frag.setArguments(b);
							
								fm = getFragmentManager();
													LogAdapter.verbose(TAG, "Forgot Password URL : "+AllURLs.getForgotPasswordUrl());
								transaction = fm.beginTransaction();
								// Enter and exit animations, with the same pair reused for the pop
								// direction.
								transaction.setCustomAnimations(R.anim.flipper_in_animation, R.anim.flipper_out_animation, R.anim.flipper_in_animation, R.anim.flipper_out_animation);
								transaction.addToBackStack("Forgot");
								transaction.replace(android.R.id.tabcontent, frag);
								transaction.commit();
						}
					})
			        .setNegativeButton("No", new DialogInterface.OnClickListener() {
			           public void onClick(DialogInterface dialog, int id) {
			                dialog.cancel();
			           }
			       });
			builder.show();

		} else if (v.getId() == mBtnRegister.getId()) {
			OmnitureTag.getInstance().sendPageViewOnly(OmnitureTag.REGISTRATION, "", "");
			Fragment frag = new WebViewFragment();
			Bundle b = new Bundle();
			
			// Fills the URL placeholder with the app name; String.replace swaps every exact
			// occurrence of the percent-equals-space text.
			String _url = AllURLs.getRegistrationURL().replace("%= ", getString(R.string.app_name));

			LogAdapter.verbose(TAG, "Register URL Original : " + AllURLs.getForgotPasswordUrl());
			LogAdapter.verbose(TAG, "Register URL Original : " + _url);
			
			b.putCharSequence("url", _url);
			frag.setArguments(b);
			fm = getFragmentManager();
			LogAdapter.verbose(TAG, "Register URL : " + AllURLs.getForgotPasswordUrl());
			transaction = fm.beginTransaction();
			transaction.setCustomAnimations(R.anim.flipper_in_animation, R.anim.flipper_out_animation, R.anim.flipper_in_animation, R.anim.flipper_out_animation);
			transaction.addToBackStack("Register");
			transaction.replace(android.R.id.tabcontent, frag);
			transaction.commit();
		}
	}


	/**
	 * Validate sign in form.
	 */
	public boolean validateSignIn()
	{
		// Email is checked first, and only the first failing field shows a message, so one call
		// shows at most one dialog.
		boolean status = false;
		String _uId = mUserId.getText().toString();
		String _pwd = mPwd.getText().toString();

		if (!validateEmail(_uId))
		{
			Utils.showMessage(getActivity(), "Invalid Email Address",getResources().getString(R.string.sign_in_missing_userid));
		} else if (!validatePassword(_pwd))
		{
			Utils.showMessage(getActivity(), "Invalid Password",getResources().getString(R.string.sign_in_missing_pwd));
		} else
		{
			status = true;
		}
		return status;
	}


	public boolean validateEmail(final String email)
	{
		return !TextUtils.isEmpty(email)
					 && email.contains("@")
					 && email.substring(email.indexOf('@')).contains(".");
	}


	public boolean validatePassword(final String password)
	{
		// Accepts 8 to 12 characters inclusive, so 7 or 13 fail; isEmpty also returns true for
		// null, which stops length() from running on it.
		return !TextUtils.isEmpty(password)
					 && (password.length() >= 8)
					 && (password.length() <= 12);
	}


	/**
	 * Implemented by the host activity to learn of a successful sign-in, given this fragment's id.
	 */
	public interface OnAuthSuccessListener
	{
		public void onAuthSuccess(final int id);
	}
}
