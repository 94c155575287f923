/*
 * Shows the installed app's version name in a text view and offers a button that opens a
 * WebViewFragment. The WebViewFragment receives the About Us URL as its argument. The new fragment
 * replaces the tab content and goes on the back stack, so Back returns to this screen.
 */
package com.dornerel.client.android.ui;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornerel.client.android.R;
import com.dornerel.client.android.net.AllURLs;
import com.dornerel.client.android.util.LogAdapter;

/**
 * Fragment to show "About" information
 */
public class AboutFragment extends Fragment implements View.OnClickListener {
    private static final String URL = "url";
    private static final String TAG = "About: ";
    private TextView msgBody;

    private Button btnRead = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        LinearLayout theLayout = null;
        // With no container, no view is inflated and btnRead stays null, so clicks can only arrive
        // once a real view has been built.
        if (container == null) {
            return null;
        } else {
            theLayout = (LinearLayout) inflater.inflate(
                    R.layout.about, container, false);

            msgBody = (TextView) theLayout.findViewById(R.id.textViewAboutBody);
            msgBody.setText("Version " + getVersion());

            btnRead = (Button) theLayout.findViewById(R.id.read_our_story_button);
            btnRead.setOnClickListener(this);
        }

        return theLayout;
    }

    private final String getVersion() {
        // "1.0" is kept only when the package lookup throws NameNotFoundException.
        String version = "1.0";
        try {
            PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(
                    getActivity().getPackageName(), PackageManager.GET_META_DATA);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e1) {
        }
        return version;
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == btnRead.getId()) {
            Fragment newFragment = new WebViewFragment();
            Bundle args = new Bundle();
            // The URL is passed under the key "url" in the arguments bundle.
            args.putCharSequence(URL, AllURLs.getAboutUsURL());
            newFragment.setArguments(args);

            final String TEST_URL = "URL for About: ";
            LogAdapter.verbose(TAG, TEST_URL + AllURLs.getAboutUsURL());

            // Get fragment manager
            FragmentManager fm = getFragmentManager();

            //Adding new fragment
            FragmentTransaction ft = fm.beginTransaction();
            // The four animations are enter, exit, pop-enter and pop-exit, so going back plays the
            // same flip.
            ft.setCustomAnimations(R.anim.flipper_in_animation, R.anim.flipper_out_animation, R.anim.flipper_in_animation, R.anim.flipper_out_animation);
            // The back stack entry is recorded with this transaction, so popping it undoes the
            // replace and brings this fragment back.
            ft.addToBackStack("About");
            ft.replace(android.R.id.tabcontent, newFragment);
            ft.commit();
        }
    }
}
