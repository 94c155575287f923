package com.dornerel.mcommerce.android.ui;
import android.os.Bundle;
import android.transition.Fade;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.gg.uma.common.UMASystemPreference;
import com.gg.uma.feature.deals.ui.viewpagerui.PromoTabDetailsFragment;
import com.dornerel.authenticator.registration.ui.RegistrationActions;
import com.dornerel.authenticator.signin.ui.LoginFragment;
import com.dornerel.authenticator.signin.ui.SignInActions;
import com.dornerel.authenticator.signin.ui.SignInConfiguration;
import com.dornerel.authenticator.token.model.ClientMap;
import com.dornerel.authenticator.token.model.OktaAccessToken;
import com.dornerel.authenticator.util.StringUtils;
import com.dornerel.coreui.customviews.MessageExperience;
import com.dornerel.fulfillment.base.ui.DugArrivalActionBarListener;
import com.dornerel.fulfillment.dugarrival.ui.onTheWay.OnTheWayLocationListener;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.db.EcommDBConstants;
import com.dornerel.mcommerce.android.model.OfferObject;
import com.dornerel.mcommerce.android.model.ProductDetailsNavigationWrapper;
import com.dornerel.mcommerce.android.model.ProductModel;
import com.dornerel.mcommerce.android.model.ProductModelKt;
import com.dornerel.mcommerce.android.preferences.OktaPreferences;
import com.dornerel.mcommerce.android.util.AdobeAnalytics;
import com.dornerel.mcommerce.android.util.AdobeTargetUtils;
import com.dornerel.mcommerce.android.util.AnalyticsAction;
import com.dornerel.mcommerce.android.util.AnalyticsReporter;
import com.dornerel.mcommerce.android.util.DialogButton;
import com.dornerel.mcommerce.android.util.Features;
import com.dornerel.mcommerce.android.util.Settings;
import com.dornerel.mcommerce.android.util.Utils;
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Single host for the app's fragments in R.id.fragment_container. It also receives the sign-in,
 * registration, DUG arrival and location callbacks.
 */
public class MainActivity extends AppCompatActivity implements
        FragmentManager.OnBackStackChangedListener, SignInActions, RegistrationActions,
        DugArrivalActionBarListener, OnTheWayLocationListener {

    public FragmentManager fm;

    public EditText editSearch;
    MainActivityViewModel viewModel;

    private LinearLayout mSearchContainer;
    private ImageView logoBannerSearchBar;
    /**
     * Set only after a post-registration sign-in.
     */
    private boolean newUserFlow = false;
    private UMASystemPreference umaSystemPreference;
    private final MessageExperience.LinkHandler messageExperienceHandler;

    public void launchSearchFragment() {
        SearchFragment fragment = new SearchFragment();
        fragment.setEnterTransition(new Fade());
        fragment.setExitTransition(new Fade());
        // Replaces the container and records a back-stack entry, so back returns to the previous
        // screen. The tag "searchflow" is what later lookups use.
        fm.beginTransaction().replace(R.id.fragment_container, fragment, "searchflow")
                .addToBackStack(fragment.getTag())
                .commit();

    }

    /**
     * The hint stays blank while the logo is visible and is restored only when the fade-out ends,
     * so hint and logo never show together.
     */
    public void showAnimation() {

        mSearchContainer.setVisibility(View.VISIBLE);

        logoBannerSearchBar = (ImageView) findViewById(R.id.logo_search_box);
        logoBannerSearchBar.setVisibility(View.VISIBLE);

        editSearch.setHint("");

        Animation fadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        fadeOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                logoBannerSearchBar.setVisibility(View.GONE);

                editSearch.setHint(R.string.search_hint);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        logoBannerSearchBar.startAnimation(fadeOutAnim);

    }


    /**
     * Overload with no email, title, message or password, and forgot-password auth off.
     */
    public LoginFragment createNewLogInFragment(final boolean isFromInside, final boolean showActBar) {
        return createNewLogInFragment(isFromInside, showActBar, null, null, null, false,null);
    }

    /**
     * Builds the sign-in configuration and adjusts the screen chrome. Committing the returned
     * fragment is left to the caller.
     */
    public LoginFragment createNewLogInFragment( final boolean isFromInside,
                                                 final boolean showActBar, final String email,
                                                 final String title, final String message,
                                                 final boolean forgotPassordAuth,final String password) {
        SignInConfiguration signInConfiguration = new SignInConfiguration();
        signInConfiguration.setDisplayName(getString(R.string.title_home));
        signInConfiguration.setBannerName(getString(R.string.safeway));
        signInConfiguration.setLogo(R.drawable.logo_w_color_banner);
        signInConfiguration.setPrimaryBtnColor(R.color.colorPrimary);
        signInConfiguration.setPrimaryColor(R.color.colorPrimaryVariant);
        signInConfiguration.setFromInside(isFromInside);
        signInConfiguration.setForgotPasswordAuth(forgotPassordAuth);

        // A blank or whitespace-only email is skipped, so the configuration keeps its default.
        if(email != null && !email.trim().isEmpty()){
            signInConfiguration.setEmail(email);
        }

        // Same rule as email. A password that passes is stored untrimmed.
        if(password!=null && !password.trim().isEmpty()){
            signInConfiguration.setPassword(password);
        }

        // The dialog appears as soon as the configuration is built, before the caller commits the
        // login fragment. A null message shows nothing, and title may be null.
        if(message != null){
            Utils.showMessageDialog(
                    title,
                    message,
                    new DialogButton(getString(R.string.ok),
                            (dialog, which) -> {
                                dialog.dismiss();
                            }),
                    null,
                    null,
                    Gravity.START);
        }
        // The client map is rebuilt from the stored Okta preferences on every call.
        OktaPreferences oktaPreferences = new OktaPreferences(Settings.GetSingltone().getAppContext());
        signInConfiguration.setClientMap(
                new ClientMap(
                        oktaPreferences.getOktaHostName(),
                        oktaPreferences.getOktaUri(),
                        oktaPreferences.getOktaAuthnUrl(),
                        oktaPreferences.getClientId(),
                        oktaPreferences.getClientSecret(),
                        false));

        // With showActBar, the bottom bar, logo and search bar are hidden and the up arrow is
        // enabled. The close icon and show() apply only when isFromInside is true. Without
        // showActBar the action bar is hidden.
        if (showActBar) {
            showHideBottomBarWhenRequired(false);
            showHideLogoBanner(false);

            showHideSearchLayoutOnHome(false);

            ActionBar ab = getSupportActionBar();
            if (ab != null) {
                ab.setDisplayHomeAsUpEnabled(true);
            }

            if (isFromInside) {
                ab.setHomeAsUpIndicator(R.drawable.ic_close);
                ab.show();
            }
        } else {
            ActionBar ab = getSupportActionBar();
            if (ab != null) {
                ab.hide();
            }
        }

        //Login fragment
        LoginFragment loginFragment = LoginFragment.newInstance(signInConfiguration, this);

        // The onboarding flag is cleared whenever a login fragment is built, whether or not the
        // caller goes on to show it.
        umaSystemPreference.writeBoolean("SHOW_ONBOARDING_UI", false);
        return loginFragment;
    }

    /**
     * The registration flag is cleared before postSignIn so the view model treats this as an
     * ordinary sign-in.
     */
    @Override
    public void onLoginSuccess(OktaAccessToken token, String email, String password) {
        viewModel.setFromRegistrationFlow(false);
        viewModel.postSignIn(token, email, password);
    }

    @Override
    public void onLoginFailed(String error) {
        AdobeAnalytics.trackState("sign in error");
    }

    @Override
    public void onForgetPasswordClick(String email) {

        Utils.hideKeyboard(this, findViewById(android.R.id.content).getRootView());

        // The native reset screen is used only when the feature is on and the banner is not newly
        // added. Every other case falls back to ForgotPasswordFragment.
        if (Features.NATIVE_PASSWORD_RESET
                && !Utils.isNewlyAddedBanner(Settings.GetSingltone().getAppContext()) ) {

            // Send Analytics Action
            AnalyticsReporter.reportAction(AnalyticsAction.PASSWORD_RESET);
            launchForgotPasswordScreen(getCurrentFragment().getTag(),email);
        } else {
            ForgotPasswordFragment forgotPasswordFragment = new ForgotPasswordFragment();

            // email must be non-null here. It is passed on only if it validates after trimming,
            // and the untrimmed value is what gets stored.
            if (StringUtils.validateEmail(email.trim())) {
                Bundle args = new Bundle();
                args.putString("email", email);
                forgotPasswordFragment.setArguments(args);
            }

            fm.beginTransaction().replace(R.id.fragment_container, forgotPasswordFragment)
                    .addToBackStack("FORGOT_PASSWORD").commit();
        }
    }

    @Override
    public void onRegistrationClick() {

        Utils.hideKeyboard(this, findViewById(android.R.id.content).getRootView());

        //Registration
        Fragment newToSafewayFragment = new NewToSafeway();
        Bundle args = new Bundle();
        args.putBoolean("IS_FROM_NEW_TO_SAFEWAY", true);
        newToSafewayFragment.setArguments(args);
        // The caller tag is LoginFragment.class.getName(), the same name that
        // onRegistrationErrorSignInClicked pops back to.
        addFragment(newToSafewayFragment, NewToSafeway.class.getName(), LoginFragment.class.getName());
    }

    @Override
    public void onPasswordExpired(String email, String tempPassword) {
        PasswordResetFragment passwordResetFragment = new PasswordResetFragment();
        Bundle args = new Bundle();
        args.putString("email", email);
        args.putString("temppwd", tempPassword);
        passwordResetFragment.setArguments(args);
        addFragment(passwordResetFragment, PasswordResetFragment.class.getName(), LoginFragment.class.getName());
    }

    @Override
    public void onRegistrationErrorSignInClicked() {
        // Flag 0 pops only the entries above the one named LoginFragment.class.getName() and keeps
        // that entry. If no entry has that name, nothing is popped.
        fm.popBackStack(LoginFragment.class.getName(), 0);
    }

    /**
     * The stack is cleared and the new-user state set before postSignIn. The flag is set to true
     * here, the opposite of onLoginSuccess.
     */
    @Override
    public void onPostRegistrationSignInSuccess(OktaAccessToken token, String email, String password) {
        clearStack();
        newUserFlow = true;
        showProgressDialog(getString(R.string.loadingText));
        viewModel.setFromRegistrationFlow(true);
        viewModel.postSignIn(token, email, password);
    }

    @Override
    public void onPostRegistrationSignInFail(String emailAddress, String message) {
        // clearAllStacks runs first. executePendingTransactions then runs any queued fragment
        // transactions right away, so the login screen below is committed after them and not
        // interleaved.
        clearAllStacks();
        fm.executePendingTransactions();
        showHideBottomBar(false);
        showHideSearchLayoutOnHome(false);
        //showing the login screen
        LoginFragment loginFragment = createNewLogInFragment(false, false,
                emailAddress, getString(R.string.service_problem), message, false,null);
        fm.beginTransaction().replace(R.id.fragment_container, loginFragment,
                LoginFragment.class.getName()).addToBackStack(null).commit();
    }

    @Override
    public void onLoginFragmentPrepareOptions() {
        showHideBottomBarWhenRequired(false);
        showHideLogoBanner(false);
        showHideSearchLayoutOnHome(false);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowCustomEnabled(false);
        }
    }

    /**
     * With a WYSIWYG session the details screen is overlaid on the current BaseFragment and slides
     * in from the right over a multi-offer overlay. A non-BaseFragment screen is replaced, with
     * back-stack name "offerdetail".
     */
    private void openOfferDetails(@NotNull OfferObject offerObject) {
        BaseFragment fragment = new OfferDetailsFragment();
        ((OfferDetailsFragment) fragment).setOfferId(offerObject.getId());
        // Only CMS BOGO offers pass the whole object; all others go by id, product id and ts.
        if(offerObject.isCMSBogo()){
            ((OfferDetailsFragment) fragment).setOfferObject(offerObject);
        }
        ((OfferDetailsFragment) fragment).setProductId(offerObject.getProductId());
        ((OfferDetailsFragment) fragment).setOfferTs(offerObject.getTs());
        ((OfferDetailsFragment) fragment).setCurrentFragmentTAG("offerdetail");
        if (getCurrentFragment() instanceof BaseFragment) {
            BaseFragment currentfragment = (BaseFragment) getCurrentFragment();
            if (AdobeTargetUtils.getWysiwygEnabledForSession()) {
                if (currentfragment instanceof MultiOfferOverlayFragment) {
                    fragment.setTransitionDirection(BaseFragment.TransitionDirection.RIGHT);
                }
                ((OfferDetailsFragment) fragment).setBaseFragment(currentfragment);
                currentfragment.addOverlayFragment(fragment, "offerdetail", false);
            } else {
                ((BaseFragment) getCurrentFragment()).addFragment(fragment, "offerdetail", getCurrentFragment().getTag());
            }
        } else {
            fm.beginTransaction().replace(R.id.fragment_container, fragment, "offerdetail")
                    .addToBackStack("offerdetail").commit();
        }
    }

    //Open Fragment
    private void openBoxTopFragment(@NonNull OfferObject offerObject) {
        // The current fragment must be a BaseFragment, otherwise the cast throws.
        BaseFragment boxTopFragment = new BoxTopPopUpFragment();
        ((BaseFragment) getCurrentFragment()).addFragment(boxTopFragment,
                BoxTopPopUpFragment.class.getName(), getCurrentFragment().getTag());
    }

    //For Similar Items open POD
    private void openSimilarItems(@NotNull ProductModel productModel) {
        // The current fragment must be null or a BaseFragment, otherwise this cast throws. A null
        // value only changes the back-stack name to "home".
        BaseFragment currentFragment = (BaseFragment) getCurrentFragment();
        Fragment similarItemsFragment;
        // With SUBSTITUTION_API, similar items load by product id; otherwise the product table is
        // queried by aisle id.
        if (Features.SUBSTITUTION_API) {
            similarItemsFragment = SimilarProductsFragment.newInstance(productModel.getId());
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("tablename", EcommDBConstants.INSTANCE.getTABLE_NAME_PRODUCT());
            // One "?" placeholder, bound to the aisle id through "selectionarg".
            bundle.putString("whereclause", EcommDBConstants.INSTANCE.getCOLUMN_NAME_AISLE_ID() + " = ? ");
            bundle.putString("selectionarg", productModel.getAisleId());
            bundle.putString("title", productModel.getShelfName());
            bundle.putString("bundle_aisleId", productModel.getAisleId());
            bundle.putBoolean("isfromaisles", false);
            similarItemsFragment = new ProductListByBloomReachFragment();
            similarItemsFragment.setArguments(bundle);
        }
        FragmentTransaction baseFragment = fm.beginTransaction();
        // Because add keeps the previous screen in the container, home and shop-by-history are
        // hidden explicitly. The hide is part of the transaction, so popping the entry shows them
        // again.
        if (getCurrentFragment() instanceof HomeFragment || getCurrentFragment() instanceof ShopByHistoryLandingFragmentMVVM) {
            baseFragment.hide(getCurrentFragment());
        }

        baseFragment.add(R.id.fragment_container,
                similarItemsFragment, "shopbyaislepod")
                .addToBackStack(currentFragment != null ?
                        currentFragment.getCurrentFragmentTAG() : "home")
                .commit();
    }

    /**
     * Does nothing when the current fragment exists but is not a BaseFragment. A null current
     * fragment is allowed and takes the replace path.
     */
    private void openProductDetails(@NotNull ProductDetailsNavigationWrapper wrapper) {

        if (getCurrentFragment() == null || getCurrentFragment() instanceof BaseFragment) {
            ProductModel productModel = wrapper.getProduct();
            BaseFragment currentFragment = (BaseFragment) getCurrentFragment();
            boolean isSponsored = productModel.getShowSponsored();
            String rpId = productModel.getId();
            Double price = productModel.getPrice();
            BaseFragment fragment = ProductDetailsFragment.newInstance(
                    rpId,
                    false,
                    price,
                    isSponsored,
                    (currentFragment instanceof ShopByHistoryLandingFragmentMVVM
                            && ((ShopByHistoryLandingFragmentMVVM) currentFragment).getViewType() == 1),
                    wrapper.isProp65Clicked(),
                    (currentFragment instanceof CartFragment) ? true : false,
                    currentFragment instanceof OfferDetailsFragment,
                    productModel.getProductModelForAnalytics().getFeaturedProductId(),
                    productModel.getProductModelForAnalytics().getPageImpressionId(),
                    productModel.getProductModelForAnalytics().getCarouselSection(),
                    productModel.getProductModelForAnalytics().getAgreementId(),
                    wrapper.getPosition(),
                    productModel.getShowBuyItAgain());

            // Every screen listed here uses viewProductDetails, which replaces the container. Any
            // other BaseFragment gets the detail screen added on top of it instead. Because the
            // ternary binds looser than ||, the whole test still reads as a plain OR of all the
            // listed types.
            if (currentFragment == null
                    || currentFragment instanceof HomeFragment
                    || currentFragment instanceof ShopByHistoryLandingFragmentMVVM
                    || currentFragment instanceof ProductDetailsFragment
                    || currentFragment instanceof PromoCodeDetailsFragment
                    || currentFragment instanceof ClubCardSpecialsDetailFragment
                    || currentFragment instanceof BogoProductListFragment
                    || (currentFragment instanceof CartFragment) ? true : false
                    || currentFragment instanceof PopularItemsFragment) {

                // These writes change the shared product model after newInstance has already read
                // getCarouselSection(). The fragment's arguments keep the earlier value; only
                // later readers of the model see the new one.
                if (currentFragment instanceof ProductDetailsFragment) {
                    productModel.getProductModelForAnalytics().setPfm("pdp:related items");
                    productModel.getProductModelForAnalytics().setCarouselSection("related items");
                } else if (currentFragment instanceof PromoCodeDetailsFragment) {
                    productModel.getProductModelForAnalytics().setPfm("deals:promo:qualifying products");
                    productModel.getProductModelForAnalytics().setCarouselSection("qualifying products");
                } else if (currentFragment instanceof ClubCardSpecialsDetailFragment) {
                    productModel.getProductModelForAnalytics().setPfm("deals:club-card:"
                            + productModel.getProductModelForAnalytics().getDepartmentName());
                } else if (currentFragment instanceof BogoProductListFragment) {
                    productModel.getProductModelForAnalytics().setPfm("deals:bogo:"
                            + productModel.getProductModelForAnalytics().getDepartmentName());
                }
                viewProductDetails(fragment, currentFragment);
            } else {
                productModel.getProductModelForAnalytics().setPfm("sub-aisle:"
                        + productModel.getProductModelForAnalytics().getDepartmentName());
                productModel.getProductModelForAnalytics().setCarouselSection(productModel.getProductModelForAnalytics().getDepartmentName());
                viewProductDetailsForSubAisle(fragment, currentFragment);
            }
        }
    }

    // Replaces the current screen with the product details screen
    private void viewProductDetails(BaseFragment fragment, BaseFragment currentFragment) {
        // The caller tag is always "home", whatever screen opened the details.
        fragment.setCallingFragmentTAG("home");
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, fragment, "home").
                addToBackStack("productdetail")
                .commit();
    }

    // Shows the product details screen on top of the current screen
    private void viewProductDetailsForSubAisle(BaseFragment fragment, BaseFragment currentFragment) {
        // The "searchflow" caller tag matches the tag launchSearchFragment gives the search
        // screen.
        fragment.setCurrentFragmentTAG("productdetail");
        if (currentFragment instanceof SearchFragment) {
            addFragment(fragment, "productdetail", "searchflow");
        } else if (currentFragment instanceof OfferDetailsFragment) {
            // The detail screen records the offer screen's tag as its caller so it can return
            // there.
            fragment.setCallingFragmentTAG(currentFragment.getCurrentFragmentTAG());
            if (AdobeTargetUtils.getWysiwygEnabledForSession()) {
                fragment.setTransitionDirection(BaseFragment.TransitionDirection.RIGHT);
            }
            addFragment(fragment, "productdetail", currentFragment.getCurrentFragmentTAG());
        } else {
            // This path adds rather than replaces, so the calling screen stays in the container
            // and is hidden by hideCurrentFragment. currentFragment is never null here, because
            // openProductDetails sends a null caller to viewProductDetails.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment_container, fragment, "productdetail")
                    .addToBackStack(currentFragment.getTag())
                    .commit();
            fragment.setCallingFragmentTAG(currentFragment.getCurrentFragmentTAG());
            currentFragment.setCurrentFragmentTAG(currentFragment.getCurrentFragmentTAG());
            currentFragment.hideCurrentFragment(currentFragment.getCurrentFragmentTAG());
        }
    }

    public MessageExperience.LinkHandler getMessageExperienceHandler() {
        return messageExperienceHandler;
    }

    /**
     * Builds evar14 as "#" + carousel section + "#" + search + "#" + recommendations, with the
     * coordinates appended directly and no separator. With carousel section "product-grid" the
     * value starts "#product-grid#". Screens not matched below leave evar14 unchanged.
     */
    private void setEvar14ForAnalytics(@NotNull ProductModel productModel, @NotNull List<ProductModel> productModels) {

        if (getCurrentFragment() instanceof BaseFragment) {
            BaseFragment currentFragment = (BaseFragment) getCurrentFragment();
            if (currentFragment instanceof SearchFragment) {
                productModel.getProductModelForAnalytics().setPageName("search");
                productModel.getProductModelForAnalytics().setCarouselSection("product-grid");
                productModel.getProductModelForAnalytics().setEvar14("#" + productModel.getProductModelForAnalytics().getCarouselSection() + "#" + ProductModelKt.getSearch(productModel)
                        + "#" + ProductModelKt.getRecommendations(productModel) + ProductModelKt.getCoordinatesFrom(productModel, productModels));
            } else if (currentFragment instanceof HomeFragment || currentFragment instanceof ProductDetailsFragment) {
                // Home and product detail keep whatever carousel section the model already has;
                // the other branches overwrite it first.
                productModel.getProductModelForAnalytics().setEvar14("#" + productModel.getProductModelForAnalytics().getCarouselSection() + "#" + ProductModelKt.getSearch(productModel)
                        + "#" + ProductModelKt.getRecommendations(productModel) + ProductModelKt.getCoordinatesFrom(productModel, productModels));
            } else if (currentFragment instanceof PromoCodeDetailsFragment || currentFragment instanceof ClubCardSpecialsDetailFragment
                    || currentFragment instanceof BogoProductListFragment) {
                productModel.getProductModelForAnalytics().setCarouselSection("product-grid");
                productModel.getProductModelForAnalytics().setEvar14("#" + productModel.getProductModelForAnalytics().getCarouselSection() + "#" + ProductModelKt.getSearch(productModel)
                        + "#" + ProductModelKt.getRecommendations(productModel) + ProductModelKt.getCoordinatesFrom(productModel, productModels));
            } else if (currentFragment instanceof ProductListByBloomReachFragment) {
                productModel.getProductModelForAnalytics().setPageName("aisle");
                productModel.getProductModelForAnalytics().setCarouselSection("product-grid");
                productModel.getProductModelForAnalytics().setEvar14("#" + productModel.getProductModelForAnalytics().getCarouselSection() + "#" + ProductModelKt.getSearch(productModel)
                        + "#" + ProductModelKt.getRecommendations(productModel) + ProductModelKt.getCoordinatesFrom(productModel, productModels));
            }
        } else if (getCurrentDisplayingUMAFragment() != null) {
            Fragment currentUmaFragment = getCurrentDisplayingUMAFragment();
            if(currentUmaFragment instanceof com.gg.uma.feature.dashboard.home.ui.HomeFragment){
                productModel.getProductModelForAnalytics().setEvar14("#" + productModel.getProductModelForAnalytics().getCarouselSection() + "#" + ProductModelKt.getSearch(productModel)
                        + "#" + ProductModelKt.getRecommendations(productModel) + ProductModelKt.getCoordinatesFrom(productModel, productModels));
            } else if (currentUmaFragment instanceof com.gg.uma.feature.deals.ui.DealsFragment) {
                String currentFragmentTag = ((com.gg.uma.feature.deals.ui.DealsFragment) currentUmaFragment).getCurrentDisplayFragmentTag();
                // Within deals, only the BOGO and promo tabs set evar14. Every other tab leaves it
                // untouched.
                if (currentFragmentTag.equals("BogoDealsFragment") || currentFragmentTag.equals(PromoTabDetailsFragment.Companion.getTAG())) {
                    productModel.getProductModelForAnalytics().setCarouselSection("product-grid");
                    productModel.getProductModelForAnalytics().setEvar14("#" + productModel.getProductModelForAnalytics().getCarouselSection() + "#" + ProductModelKt.getSearch(productModel)
                            + "#" + ProductModelKt.getRecommendations(productModel) + ProductModelKt.getCoordinatesFrom(productModel, productModels));
                }
            }
        }
    }
}
