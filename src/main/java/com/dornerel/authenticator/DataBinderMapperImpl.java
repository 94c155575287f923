/*
 * Maps this module's seventeen data-bound layouts from their resource ids and root-view tags to
 * binding classes, and maps numeric binding-variable ids back to their names. getDataBinder first
 * turns a layout id into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP. A switch on
 * that number then checks the root view's tag and builds the matching binding. getLayoutId works
 * the other way, from a tag string to a layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. All three tables are static and filled once by static
 * initializers, and collectDependencies returns the mappers of three other modules for the data
 * binding runtime to consult as well.
 */
package com.dornerel.authenticator;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerel.authenticator.databinding.AndAuthAppToAppAccountListBindingImpl;
import com.dornerel.authenticator.databinding.AndAuthAppToAppAccountListHeaderBindingImpl;
import com.dornerel.authenticator.databinding.AndAuthAppToAppItemLayoutBindingImpl;
import com.dornerel.authenticator.databinding.AndAuthContentCoreRegistrationBindingImpl;
import com.dornerel.authenticator.databinding.AndAuthFragmentForgotPasswordBindingImpl;
import com.dornerel.authenticator.databinding.AndAuthMfaLinkingAccountLayoutBindingImpl;
import com.dornerel.authenticator.databinding.AndAuthMfaOopsProblemBindingImpl;
import com.dornerel.authenticator.databinding.AndAuthMfaSignupFragmentBindingImpl;
import com.dornerel.authenticator.databinding.AndAuthOktaMfaOtpValidationFragmentBindingImpl;
import com.dornerel.authenticator.databinding.AndAuthOktaMfaOtpValidationLayoutBindingImpl;
import com.dornerel.authenticator.databinding.AndAuthPasswordResetSentFragmentBindingImpl;
import com.dornerel.authenticator.databinding.AndAuthRegistrationFragmentBindingImpl;
import com.dornerel.authenticator.databinding.AndAuthResetPasswordExpiredFragmentBindingImpl;
import com.dornerel.authenticator.databinding.AndAuthResetPasswordFragmentBindingImpl;
import com.dornerel.authenticator.databinding.AndAuthSigninFragmentBindingImpl;
import com.dornerel.authenticator.databinding.EmailAlreadyInUseFragmentBindingImpl;
import com.dornerel.authenticator.databinding.OktaSignupCarouselItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance answers the same way and instances can be created
 * freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 17 with no gaps. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, and 0 must stay free to mean that a layout is
   * not one of these.
   */
  private static final int LAYOUT_ANDAUTHAPPTOAPPACCOUNTLIST = 1;

  private static final int LAYOUT_ANDAUTHAPPTOAPPACCOUNTLISTHEADER = 2;

  private static final int LAYOUT_ANDAUTHAPPTOAPPITEMLAYOUT = 3;

  private static final int LAYOUT_ANDAUTHCONTENTCOREREGISTRATION = 4;

  private static final int LAYOUT_ANDAUTHFRAGMENTFORGOTPASSWORD = 5;

  private static final int LAYOUT_ANDAUTHMFALINKINGACCOUNTLAYOUT = 6;

  private static final int LAYOUT_ANDAUTHMFAOOPSPROBLEM = 7;

  private static final int LAYOUT_ANDAUTHMFASIGNUPFRAGMENT = 8;

  private static final int LAYOUT_ANDAUTHOKTAMFAOTPVALIDATIONFRAGMENT = 9;

  private static final int LAYOUT_ANDAUTHOKTAMFAOTPVALIDATIONLAYOUT = 10;

  private static final int LAYOUT_ANDAUTHPASSWORDRESETSENTFRAGMENT = 11;

  private static final int LAYOUT_ANDAUTHREGISTRATIONFRAGMENT = 12;

  private static final int LAYOUT_ANDAUTHRESETPASSWORDEXPIREDFRAGMENT = 13;

  private static final int LAYOUT_ANDAUTHRESETPASSWORDFRAGMENT = 14;

  private static final int LAYOUT_ANDAUTHSIGNINFRAGMENT = 15;

  private static final int LAYOUT_EMAILALREADYINUSEFRAGMENT = 16;

  private static final int LAYOUT_OKTASIGNUPCAROUSELITEM = 17;

  /**
   * Keys are R.layout ids and values are the internal numbers above; the initial capacity of 17
   * matches the seventeen entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each layout needs an entry here and a case in getDataBinder. An entry without a case makes
    // that layout fall through to the null return, and a case without an entry is never reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.and_auth_app_to_app_account_list, LAYOUT_ANDAUTHAPPTOAPPACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.and_auth_app_to_app_account_list_header, LAYOUT_ANDAUTHAPPTOAPPACCOUNTLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.and_auth_app_to_app_item_layout, LAYOUT_ANDAUTHAPPTOAPPITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.and_auth_content_core_registration, LAYOUT_ANDAUTHCONTENTCOREREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.and_auth_fragment_forgot_password, LAYOUT_ANDAUTHFRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.and_auth_mfa_linking_account_layout, LAYOUT_ANDAUTHMFALINKINGACCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.and_auth_mfa_oops_problem, LAYOUT_ANDAUTHMFAOOPSPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.and_auth_mfa_signup_fragment, LAYOUT_ANDAUTHMFASIGNUPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.and_auth_okta_mfa_otp_validation_fragment, LAYOUT_ANDAUTHOKTAMFAOTPVALIDATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.and_auth_okta_mfa_otp_validation_layout, LAYOUT_ANDAUTHOKTAMFAOTPVALIDATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.and_auth_password_reset_sent_fragment, LAYOUT_ANDAUTHPASSWORDRESETSENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.and_auth_registration_fragment, LAYOUT_ANDAUTHREGISTRATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.and_auth_reset_password_expired_fragment, LAYOUT_ANDAUTHRESETPASSWORDEXPIREDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.and_auth_reset_password_fragment, LAYOUT_ANDAUTHRESETPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.and_auth_signin_fragment, LAYOUT_ANDAUTHSIGNINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.email_already_in_use_fragment, LAYOUT_EMAILALREADYINUSEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.okta_signup_carousel_item, LAYOUT_OKTASIGNUPCAROUSELITEM);
  }

  /**
   * Builds the binding for a single root view. For example, layoutId =
   * R.layout.and_auth_signin_fragment looks up 15, the view's tag must then equal
   * "layout/and_auth_signin_fragment_0", and a new AndAuthSigninFragmentBindingImpl wrapping
   * component and view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layout id yields 0 here, which skips the whole block and ends in the null
    // return, meaning this mapper has no binding for that layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are internal numbers, so the 0 from a missed lookup is the one case
    // filtered out.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these, so views of other
      // layouts need not carry a tag. A known layout whose root has no tag fails with a
      // RuntimeException instead of reaching the switch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one tag string ending in _0. Any other value, such as a tag
      // ending in _1 or a non-string object, throws IllegalArgumentException naming the layout and
      // the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ANDAUTHAPPTOAPPACCOUNTLIST: {
          // Calling equals on the literal lets a tag of any type be compared without a cast; a
          // non-matching object simply gives false and leads to the throw below.
          if ("layout/and_auth_app_to_app_account_list_0".equals(tag)) {
            return new AndAuthAppToAppAccountListBindingImpl(component, view);
          }
          // Throwing here rather than returning null keeps a known layout with a wrong tag from
          // being treated like an unregistered one.
          throw new IllegalArgumentException("The tag for and_auth_app_to_app_account_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ANDAUTHAPPTOAPPACCOUNTLISTHEADER: {
          if ("layout/and_auth_app_to_app_account_list_header_0".equals(tag)) {
            return new AndAuthAppToAppAccountListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for and_auth_app_to_app_account_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ANDAUTHAPPTOAPPITEMLAYOUT: {
          if ("layout/and_auth_app_to_app_item_layout_0".equals(tag)) {
            return new AndAuthAppToAppItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for and_auth_app_to_app_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ANDAUTHCONTENTCOREREGISTRATION: {
          if ("layout/and_auth_content_core_registration_0".equals(tag)) {
            return new AndAuthContentCoreRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for and_auth_content_core_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ANDAUTHFRAGMENTFORGOTPASSWORD: {
          if ("layout/and_auth_fragment_forgot_password_0".equals(tag)) {
            return new AndAuthFragmentForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for and_auth_fragment_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ANDAUTHMFALINKINGACCOUNTLAYOUT: {
          if ("layout/and_auth_mfa_linking_account_layout_0".equals(tag)) {
            return new AndAuthMfaLinkingAccountLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for and_auth_mfa_linking_account_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ANDAUTHMFAOOPSPROBLEM: {
          if ("layout/and_auth_mfa_oops_problem_0".equals(tag)) {
            return new AndAuthMfaOopsProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for and_auth_mfa_oops_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_ANDAUTHMFASIGNUPFRAGMENT: {
          if ("layout/and_auth_mfa_signup_fragment_0".equals(tag)) {
            return new AndAuthMfaSignupFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for and_auth_mfa_signup_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ANDAUTHOKTAMFAOTPVALIDATIONFRAGMENT: {
          if ("layout/and_auth_okta_mfa_otp_validation_fragment_0".equals(tag)) {
            return new AndAuthOktaMfaOtpValidationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for and_auth_okta_mfa_otp_validation_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ANDAUTHOKTAMFAOTPVALIDATIONLAYOUT: {
          if ("layout/and_auth_okta_mfa_otp_validation_layout_0".equals(tag)) {
            return new AndAuthOktaMfaOtpValidationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for and_auth_okta_mfa_otp_validation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ANDAUTHPASSWORDRESETSENTFRAGMENT: {
          if ("layout/and_auth_password_reset_sent_fragment_0".equals(tag)) {
            return new AndAuthPasswordResetSentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for and_auth_password_reset_sent_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ANDAUTHREGISTRATIONFRAGMENT: {
          if ("layout/and_auth_registration_fragment_0".equals(tag)) {
            return new AndAuthRegistrationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for and_auth_registration_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ANDAUTHRESETPASSWORDEXPIREDFRAGMENT: {
          if ("layout/and_auth_reset_password_expired_fragment_0".equals(tag)) {
            return new AndAuthResetPasswordExpiredFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for and_auth_reset_password_expired_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ANDAUTHRESETPASSWORDFRAGMENT: {
          if ("layout/and_auth_reset_password_fragment_0".equals(tag)) {
            return new AndAuthResetPasswordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for and_auth_reset_password_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ANDAUTHSIGNINFRAGMENT: {
          if ("layout/and_auth_signin_fragment_0".equals(tag)) {
            return new AndAuthSigninFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for and_auth_signin_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EMAILALREADYINUSEFRAGMENT: {
          if ("layout/email_already_in_use_fragment_0".equals(tag)) {
            return new EmailAlreadyInUseFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for email_already_in_use_fragment is invalid. Received: " + tag);
        }
        // The last of the seventeen cases. Since every registered number has a case that either
        // returns or throws, control leaves the switch only for numbers with no case.
        case  LAYOUT_OKTASIGNUPCAROUSELITEM: {
          if ("layout/okta_signup_carousel_item_0".equals(tag)) {
            return new OktaSignupCarouselItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for okta_signup_carousel_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP; every registered
    // id has returned or thrown above.
    return null;
  }

  /**
   * Overload for layouts bound to several root views. A null or empty array returns null at once,
   * and only views[0] supplies the tag that is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same lookup and the same zero-means-unknown rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Indexing views[0] is safe here because the empty and null arrays were already turned away
      // above.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout whose first view has a tag passes straight
      // through and the method returns null, as it does for an unknown layout. Only a missing tag
      // on views[0] throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id. For example,
   * "layout/email_already_in_use_fragment_0" gives R.layout.email_already_in_use_fragment, while a
   * null or unregistered tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first so a null tag is answered with 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // HashMap lookup by exact string, so any difference in case or suffix misses and ends up as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before returning avoids the NullPointerException that auto-unboxing a null
    // Integer into the int result would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name; for example, 1 gives "showError" and 0 gives
   * "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so an id with no entry, such as 95 or any
    // negative id, makes the method return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list holding three new mapper instances on every call: the base-adapters mapper
   * from the data binding library and the mappers of two other modules. Their layouts and variable
   * ids are then known alongside this module's.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 3 matches the three mappers added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dornerel.core.component.DataBinderMapperImpl());
    result.add(new com.dornerel.coreui.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder, this table is built only on first access to sKeys, not when the outer
   * class is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Ids 0 through 94 are each filled with exactly one name, so the table is dense over that
     * range and holds 95 entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(96);

    static {
      // Id 0 is the reserved "_all" entry, which data binding uses to signal a change to every
      // property at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "showError");
      sKeys.put(2, "errorMessage");
      sKeys.put(3, "label");
      sKeys.put(4, "carousel");
      sKeys.put(5, "ssoErrorSignInBtnText");
      sKeys.put(6, "emailErrorShown");
      sKeys.put(7, "showSSOLinkSuccess");
      sKeys.put(8, "showSSOLinkFailure");
      sKeys.put(9, "passwordStatus");
      sKeys.put(10, "progressBarShown");
      sKeys.put(11, "resetPasswordViewModel");
      sKeys.put(12, "passwordHint");
      sKeys.put(13, "validatingEmailProgress");
      sKeys.put(14, "emailId");
      sKeys.put(15, "guestUserText");
      sKeys.put(16, "mOktaMfaSignUpResponse");
      sKeys.put(17, "lastNameErrorShown");
      sKeys.put(18, "bannerImage");
      sKeys.put(19, "userExisted");
      sKeys.put(20, "password");
      sKeys.put(21, "phoneLabel");
      sKeys.put(22, "phoneValidated");
      sKeys.put(23, "emailErrorMessage");
      sKeys.put(24, "emailHint");
      sKeys.put(25, "userPolicy");
      sKeys.put(26, "firstNameError");
      sKeys.put(27, "viewmodel");
      sKeys.put(28, "emailHintEnabled");
      sKeys.put(29, "showAccountSheet");
      sKeys.put(30, "passwordHintEnabled");
      sKeys.put(31, "userContactInfo");
      sKeys.put(32, "lastNameValidated");
      sKeys.put(33, "textColor");
      sKeys.put(34, "emailSubmitButtonEnable");
      sKeys.put(35, "passwordErrorShown");
      sKeys.put(36, "firstName");
      sKeys.put(37, "userTypeValue");
      sKeys.put(38, "userExists");
      sKeys.put(39, "emailStatus");
      sKeys.put(40, "fromInsideMessageShown");
      sKeys.put(41, "phoneNumber");
      sKeys.put(42, "firstNameErrorShown");
      sKeys.put(43, "phone");
      sKeys.put(44, "mfaEmail");
      sKeys.put(45, "vm");
      sKeys.put(46, "passwordValidated");
      sKeys.put(47, "viewModel");
      sKeys.put(48, "forgotPasswordAuth");
      sKeys.put(49, "stateToken");
      sKeys.put(50, "position");
      sKeys.put(51, "userType");
      sKeys.put(52, "userTypeValueDesc");
      sKeys.put(53, "firstNameValidated");
      sKeys.put(54, "lastName");
      sKeys.put(55, "acctSelected");
      sKeys.put(56, "buttonColor");
      sKeys.put(57, "allFieldsValidated");
      sKeys.put(58, "lastNameStatus");
      sKeys.put(59, "enableAccessibilityTalkBack");
      sKeys.put(60, "showSSOLinkingProgressBar");
      sKeys.put(61, "firstNameStatus");
      sKeys.put(62, "phoneSubmitButtonEnable");
      sKeys.put(63, "otpErrorMessage");
      sKeys.put(64, "userValue");
      sKeys.put(65, "emailOffers");
      sKeys.put(66, "passwordError");
      sKeys.put(67, "phoneErrorShown");
      sKeys.put(68, "phoneValidationProgressShown");
      sKeys.put(69, "createAccountLabel");
      sKeys.put(70, "carouselData");
      sKeys.put(71, "phoneStatus");
      sKeys.put(72, "phoneErrorMessage");
      sKeys.put(73, "email");
      sKeys.put(74, "forgotPasswordViewModel");
      sKeys.put(75, "phoneError");
      sKeys.put(76, "signInError");
      sKeys.put(77, "emailError");
      sKeys.put(78, "usernameError");
      sKeys.put(79, "contentDesc");
      sKeys.put(80, "passCode");
      sKeys.put(81, "signinActions");
      sKeys.put(82, "userId");
      sKeys.put(83, "phoneLabelDesc");
      sKeys.put(84, "lastNameError");
      sKeys.put(85, "itemClickListener");
      sKeys.put(86, "enableEmailFlow");
      sKeys.put(87, "fragment");
      sKeys.put(88, "userOtpSentInfo");
      sKeys.put(89, "userPolicyContentDesc");
      sKeys.put(90, "sessionToken");
      sKeys.put(91, "buttonEnableColor");
      sKeys.put(92, "emailValidated");
      sKeys.put(93, "account");
      sKeys.put(94, "username");
    }
  }

  /**
   * Also a nested holder, so this map is built only when getLayoutId first runs. Its keys must
   * match the tag literals in getDataBinder exactly; otherwise getLayoutId and getDataBinder would
   * disagree about which tags are valid.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 17 covers the seventeen entries; each key is a root-view tag and each value
     * the R.layout id it stands for.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Each tag here pairs with the same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to an
      // internal number, so looking up a tag and passing the result to getDataBinder returns to
      // the matching case.
      sKeys.put("layout/and_auth_app_to_app_account_list_0", R.layout.and_auth_app_to_app_account_list);
      sKeys.put("layout/and_auth_app_to_app_account_list_header_0", R.layout.and_auth_app_to_app_account_list_header);
      sKeys.put("layout/and_auth_app_to_app_item_layout_0", R.layout.and_auth_app_to_app_item_layout);
      sKeys.put("layout/and_auth_content_core_registration_0", R.layout.and_auth_content_core_registration);
      sKeys.put("layout/and_auth_fragment_forgot_password_0", R.layout.and_auth_fragment_forgot_password);
      sKeys.put("layout/and_auth_mfa_linking_account_layout_0", R.layout.and_auth_mfa_linking_account_layout);
      sKeys.put("layout/and_auth_mfa_oops_problem_0", R.layout.and_auth_mfa_oops_problem);
      sKeys.put("layout/and_auth_mfa_signup_fragment_0", R.layout.and_auth_mfa_signup_fragment);
      sKeys.put("layout/and_auth_okta_mfa_otp_validation_fragment_0", R.layout.and_auth_okta_mfa_otp_validation_fragment);
      sKeys.put("layout/and_auth_okta_mfa_otp_validation_layout_0", R.layout.and_auth_okta_mfa_otp_validation_layout);
      sKeys.put("layout/and_auth_password_reset_sent_fragment_0", R.layout.and_auth_password_reset_sent_fragment);
      sKeys.put("layout/and_auth_registration_fragment_0", R.layout.and_auth_registration_fragment);
      sKeys.put("layout/and_auth_reset_password_expired_fragment_0", R.layout.and_auth_reset_password_expired_fragment);
      sKeys.put("layout/and_auth_reset_password_fragment_0", R.layout.and_auth_reset_password_fragment);
      sKeys.put("layout/and_auth_signin_fragment_0", R.layout.and_auth_signin_fragment);
      sKeys.put("layout/email_already_in_use_fragment_0", R.layout.email_already_in_use_fragment);
      sKeys.put("layout/okta_signup_carousel_item_0", R.layout.okta_signup_carousel_item);
    }
  }
}
