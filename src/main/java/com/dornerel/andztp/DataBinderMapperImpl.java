/*
 * Maps this module's layout resources to their data-binding classes for the androidx data binding
 * library, and maps binding-variable ids and layout tags back the other way. A layout resource id
 * is first turned into a small local number through a static table. That number picks a switch
 * case, which checks the root view's tag against one exact string before it builds the matching
 * binding. Two nested holder classes keep the reverse tables: variable id to name, and tag string
 * to layout resource id. A further method hands back four other mappers so that their layouts can
 * be resolved too.
 */
package com.dornerel.andztp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerel.andztp.databinding.ZtpActivityHomeBindingImpl;
import com.dornerel.andztp.databinding.ZtpAddCardFragmentBindingImpl;
import com.dornerel.andztp.databinding.ZtpAddPaymentAchEditBottomSheetBindingImpl;
import com.dornerel.andztp.databinding.ZtpAddPaymentAchEditBottomSheetOldBindingImpl;
import com.dornerel.andztp.databinding.ZtpAddPaymentFragmentBindingImpl;
import com.dornerel.andztp.databinding.ZtpAddPaymentFragmentOldBindingImpl;
import com.dornerel.andztp.databinding.ZtpAddPaymentScvAddFundsBottomSheetBindingImpl;
import com.dornerel.andztp.databinding.ZtpAddPaymentScvAddFundsBottomSheetOldBindingImpl;
import com.dornerel.andztp.databinding.ZtpAddPaymentSvcDeclinedBottomSheetBindingImpl;
import com.dornerel.andztp.databinding.ZtpAddPaymentSvcDeclinedBottomSheetOldBindingImpl;
import com.dornerel.andztp.databinding.ZtpBasketDiscountItemBindingImpl;
import com.dornerel.andztp.databinding.ZtpDiscountCodeFragmentBindingImpl;
import com.dornerel.andztp.databinding.ZtpDonationBottomsheetBindingImpl;
import com.dornerel.andztp.databinding.ZtpDonationFragmentBindingImpl;
import com.dornerel.andztp.databinding.ZtpLinkInfoFragmentBindingImpl;
import com.dornerel.andztp.databinding.ZtpMsgAccessPamentsFragmentBindingImpl;
import com.dornerel.andztp.databinding.ZtpNewDeviceBottomsheetBindingImpl;
import com.dornerel.andztp.databinding.ZtpOnboardingFragmentBindingImpl;
import com.dornerel.andztp.databinding.ZtpOtpFragmentBindingImpl;
import com.dornerel.andztp.databinding.ZtpOtpSelectionScreenBindingImpl;
import com.dornerel.andztp.databinding.ZtpPaymentRowBindingImpl;
import com.dornerel.andztp.databinding.ZtpQrCodePayBottomSheetBindingImpl;
import com.dornerel.andztp.databinding.ZtpQrCodePayFragmentBindingImpl;
import com.dornerel.andztp.databinding.ZtpReceiptDetailRowBindingImpl;
import com.dornerel.andztp.databinding.ZtpReceiptDetailsFragmentBindingImpl;
import com.dornerel.andztp.databinding.ZtpReceiptsListFragmentBindingImpl;
import com.dornerel.andztp.databinding.ZtpReceiptsListItemBindingImpl;
import com.dornerel.andztp.databinding.ZtpSettingsFragmentBindingImpl;
import com.dornerel.andztp.databinding.ZtpTenderItemBindingImpl;
import com.dornerel.andztp.databinding.ZtpThankYouBindingImpl;
import com.dornerel.andztp.databinding.ZtpTransactionDetailsBindingImpl;
import com.dornerel.andztp.databinding.ZtpWalletBottomSheetBindingImpl;
import com.dornerel.andztp.databinding.ZtpWalletBottomSheetRequestLocationBindingImpl;
import com.dornerel.andztp.databinding.ZtpWalletFragmentBindingImpl;
import com.dornerel.andztp.databinding.ZtpWebviewFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One stateless instance is enough: every lookup table is static and filled once during class
 * initialization, and no method writes to any of them afterwards. Each lookup method returns null
 * or zero for input it does not recognize and never throws for that case. Only getDataBinder
 * throws, and only when a recognized layout arrives with a missing or mismatched tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 35 with no gaps and no repeats. Zero is never used, because
   * the lookup table below reports 0 for a resource id it does not hold, and getDataBinder reads 0
   * as "not one of this module's layouts". Any new layout needs the next free number, a put in the
   * static block, a switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ZTPACTIVITYHOME = 1;

  private static final int LAYOUT_ZTPADDCARDFRAGMENT = 2;

  private static final int LAYOUT_ZTPADDPAYMENTACHEDITBOTTOMSHEET = 3;

  private static final int LAYOUT_ZTPADDPAYMENTACHEDITBOTTOMSHEETOLD = 4;

  private static final int LAYOUT_ZTPADDPAYMENTFRAGMENT = 5;

  /**
   * Each "old" layout has its own number, separate from its non-old counterpart, so the two
   * resources resolve to different binding classes and are checked against different tags.
   */
  private static final int LAYOUT_ZTPADDPAYMENTFRAGMENTOLD = 6;

  private static final int LAYOUT_ZTPADDPAYMENTSCVADDFUNDSBOTTOMSHEET = 7;

  private static final int LAYOUT_ZTPADDPAYMENTSCVADDFUNDSBOTTOMSHEETOLD = 8;

  private static final int LAYOUT_ZTPADDPAYMENTSVCDECLINEDBOTTOMSHEET = 9;

  private static final int LAYOUT_ZTPADDPAYMENTSVCDECLINEDBOTTOMSHEETOLD = 10;

  private static final int LAYOUT_ZTPBASKETDISCOUNTITEM = 11;

  private static final int LAYOUT_ZTPDISCOUNTCODEFRAGMENT = 12;

  private static final int LAYOUT_ZTPDONATIONBOTTOMSHEET = 13;

  private static final int LAYOUT_ZTPDONATIONFRAGMENT = 14;

  private static final int LAYOUT_ZTPLINKINFOFRAGMENT = 15;

  private static final int LAYOUT_ZTPMSGACCESSPAMENTSFRAGMENT = 16;

  private static final int LAYOUT_ZTPNEWDEVICEBOTTOMSHEET = 17;

  private static final int LAYOUT_ZTPONBOARDINGFRAGMENT = 18;

  private static final int LAYOUT_ZTPOTPFRAGMENT = 19;

  private static final int LAYOUT_ZTPOTPSELECTIONSCREEN = 20;

  private static final int LAYOUT_ZTPPAYMENTROW = 21;

  private static final int LAYOUT_ZTPQRCODEPAYBOTTOMSHEET = 22;

  private static final int LAYOUT_ZTPQRCODEPAYFRAGMENT = 23;

  private static final int LAYOUT_ZTPRECEIPTDETAILROW = 24;

  private static final int LAYOUT_ZTPRECEIPTDETAILSFRAGMENT = 25;

  private static final int LAYOUT_ZTPRECEIPTSLISTFRAGMENT = 26;

  private static final int LAYOUT_ZTPRECEIPTSLISTITEM = 27;

  private static final int LAYOUT_ZTPSETTINGSFRAGMENT = 28;

  private static final int LAYOUT_ZTPTENDERITEM = 29;

  private static final int LAYOUT_ZTPTHANKYOU = 30;

  private static final int LAYOUT_ZTPTRANSACTIONDETAILS = 31;

  private static final int LAYOUT_ZTPWALLETBOTTOMSHEET = 32;

  private static final int LAYOUT_ZTPWALLETBOTTOMSHEETREQUESTLOCATION = 33;

  private static final int LAYOUT_ZTPWALLETFRAGMENT = 34;

  /**
   * The highest local number, 35, equals the count of layouts in this table. It also matches the
   * initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to the tag map.
   */
  private static final int LAYOUT_ZTPWEBVIEWFRAGMENT = 35;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. SparseIntArray.get
   * returns 0 for a missing key, which is why 0 is reserved as the miss value. This map is the
   * only step between an incoming layoutId and the switch in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // The static initializer fills the table before any method of this class can run. A later put
    // with an existing resource id would replace the earlier value, and each resource id appears
    // here once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ztp_activity_home, LAYOUT_ZTPACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ztp_add_card_fragment, LAYOUT_ZTPADDCARDFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ztp_add_payment_ach_edit_bottom_sheet, LAYOUT_ZTPADDPAYMENTACHEDITBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ztp_add_payment_ach_edit_bottom_sheet_old, LAYOUT_ZTPADDPAYMENTACHEDITBOTTOMSHEETOLD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ztp_add_payment_fragment, LAYOUT_ZTPADDPAYMENTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ztp_add_payment_fragment_old, LAYOUT_ZTPADDPAYMENTFRAGMENTOLD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ztp_add_payment_scv_add_funds_bottom_sheet, LAYOUT_ZTPADDPAYMENTSCVADDFUNDSBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ztp_add_payment_scv_add_funds_bottom_sheet_old, LAYOUT_ZTPADDPAYMENTSCVADDFUNDSBOTTOMSHEETOLD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ztp_add_payment_svc_declined_bottom_sheet, LAYOUT_ZTPADDPAYMENTSVCDECLINEDBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ztp_add_payment_svc_declined_bottom_sheet_old, LAYOUT_ZTPADDPAYMENTSVCDECLINEDBOTTOMSHEETOLD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ztp_basket_discount_item, LAYOUT_ZTPBASKETDISCOUNTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ztp_discount_code_fragment, LAYOUT_ZTPDISCOUNTCODEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ztp_donation_bottomsheet, LAYOUT_ZTPDONATIONBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ztp_donation_fragment, LAYOUT_ZTPDONATIONFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ztp_link_info_fragment, LAYOUT_ZTPLINKINFOFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ztp_msg_access_paments_fragment, LAYOUT_ZTPMSGACCESSPAMENTSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ztp_new_device_bottomsheet, LAYOUT_ZTPNEWDEVICEBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ztp_onboarding_fragment, LAYOUT_ZTPONBOARDINGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ztp_otp_fragment, LAYOUT_ZTPOTPFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ztp_otp_selection_screen, LAYOUT_ZTPOTPSELECTIONSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ztp_payment_row, LAYOUT_ZTPPAYMENTROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ztp_qr_code_pay_bottom_sheet, LAYOUT_ZTPQRCODEPAYBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ztp_qr_code_pay_fragment, LAYOUT_ZTPQRCODEPAYFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ztp_receipt_detail_row, LAYOUT_ZTPRECEIPTDETAILROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ztp_receipt_details_fragment, LAYOUT_ZTPRECEIPTDETAILSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ztp_receipts_list_fragment, LAYOUT_ZTPRECEIPTSLISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ztp_receipts_list_item, LAYOUT_ZTPRECEIPTSLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ztp_settings_fragment, LAYOUT_ZTPSETTINGSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ztp_tender_item, LAYOUT_ZTPTENDERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ztp_thank_you, LAYOUT_ZTPTHANKYOU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ztp_transaction_details, LAYOUT_ZTPTRANSACTIONDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ztp_wallet_bottom_sheet, LAYOUT_ZTPWALLETBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ztp_wallet_bottom_sheet_request_location, LAYOUT_ZTPWALLETBOTTOMSHEETREQUESTLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ztp_wallet_fragment, LAYOUT_ZTPWALLETFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ztp_webview_fragment, LAYOUT_ZTPWEBVIEWFRAGMENT);
  }

  /**
   * Builds the binding for a single root view. The steps are: resource id to local number, a tag
   * check, then a case that compares the tag to the exact expected string. For example,
   * R.layout.ztp_thank_you maps to 30. A view tagged "layout/ztp_thank_you_0" then yields a
   * ZtpThankYouBindingImpl for the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id for a layout outside this module yields 0 here. The whole switch is then skipped and
    // the method returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. An untagged view of a
      // foreign layout therefore returns null, while an untagged view of one of these layouts
      // fails with a RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with "literal".equals(tag), so a tag object that is not an equal String
      // fails the test and reaches the throw. There is no default branch. A local number outside 1
      // to 35 cannot come out of the table, so that path drops through to the final null.
      switch(localizedLayoutId) {
        // Every case has the same shape: one accepted tag string, one constructor call taking the
        // component and the view, and otherwise an IllegalArgumentException that names the layout
        // and the tag actually received.
        case  LAYOUT_ZTPACTIVITYHOME: {
          if ("layout/ztp_activity_home_0".equals(tag)) {
            return new ZtpActivityHomeBindingImpl(component, view);
          }
          // The layout is recognized but its root view carries a different tag, so this case
          // throws rather than returning null. That keeps a mismatched view from being bound as if
          // it were this layout.
          throw new IllegalArgumentException("The tag for ztp_activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ZTPADDCARDFRAGMENT: {
          if ("layout/ztp_add_card_fragment_0".equals(tag)) {
            return new ZtpAddCardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ztp_add_card_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ZTPADDPAYMENTACHEDITBOTTOMSHEET: {
          if ("layout/ztp_add_payment_ach_edit_bottom_sheet_0".equals(tag)) {
            return new ZtpAddPaymentAchEditBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ztp_add_payment_ach_edit_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ZTPADDPAYMENTACHEDITBOTTOMSHEETOLD: {
          if ("layout/ztp_add_payment_ach_edit_bottom_sheet_old_0".equals(tag)) {
            return new ZtpAddPaymentAchEditBottomSheetOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ztp_add_payment_ach_edit_bottom_sheet_old is invalid. Received: " + tag);
        }
        case  LAYOUT_ZTPADDPAYMENTFRAGMENT: {
          if ("layout/ztp_add_payment_fragment_0".equals(tag)) {
            return new ZtpAddPaymentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ztp_add_payment_fragment is invalid. Received: " + tag);
        }
        // The old and non-old variants of the add-payment fragment accept different tag strings. A
        // view inflated from the old resource but tagged for the new one throws here.
        case  LAYOUT_ZTPADDPAYMENTFRAGMENTOLD: {
          if ("layout/ztp_add_payment_fragment_old_0".equals(tag)) {
            return new ZtpAddPaymentFragmentOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ztp_add_payment_fragment_old is invalid. Received: " + tag);
        }
        case  LAYOUT_ZTPADDPAYMENTSCVADDFUNDSBOTTOMSHEET: {
          if ("layout/ztp_add_payment_scv_add_funds_bottom_sheet_0".equals(tag)) {
            return new ZtpAddPaymentScvAddFundsBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ztp_add_payment_scv_add_funds_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ZTPADDPAYMENTSCVADDFUNDSBOTTOMSHEETOLD: {
          if ("layout/ztp_add_payment_scv_add_funds_bottom_sheet_old_0".equals(tag)) {
            return new ZtpAddPaymentScvAddFundsBottomSheetOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ztp_add_payment_scv_add_funds_bottom_sheet_old is invalid. Received: " + tag);
        }
        case  LAYOUT_ZTPADDPAYMENTSVCDECLINEDBOTTOMSHEET: {
          if ("layout/ztp_add_payment_svc_declined_bottom_sheet_0".equals(tag)) {
            return new ZtpAddPaymentSvcDeclinedBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ztp_add_payment_svc_declined_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ZTPADDPAYMENTSVCDECLINEDBOTTOMSHEETOLD: {
          if ("layout/ztp_add_payment_svc_declined_bottom_sheet_old_0".equals(tag)) {
            return new ZtpAddPaymentSvcDeclinedBottomSheetOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ztp_add_payment_svc_declined_bottom_sheet_old is invalid. Received: " + tag);
        }
        case  LAYOUT_ZTPBASKETDISCOUNTITEM: {
          if ("layout/ztp_basket_discount_item_0".equals(tag)) {
            return new ZtpBasketDiscountItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ztp_basket_discount_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ZTPDISCOUNTCODEFRAGMENT: {
          if ("layout/ztp_discount_code_fragment_0".equals(tag)) {
            return new ZtpDiscountCodeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ztp_discount_code_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ZTPDONATIONBOTTOMSHEET: {
          if ("layout/ztp_donation_bottomsheet_0".equals(tag)) {
            return new ZtpDonationBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ztp_donation_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ZTPDONATIONFRAGMENT: {
          if ("layout/ztp_donation_fragment_0".equals(tag)) {
            return new ZtpDonationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ztp_donation_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ZTPLINKINFOFRAGMENT: {
          if ("layout/ztp_link_info_fragment_0".equals(tag)) {
            return new ZtpLinkInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ztp_link_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ZTPMSGACCESSPAMENTSFRAGMENT: {
          if ("layout/ztp_msg_access_paments_fragment_0".equals(tag)) {
            return new ZtpMsgAccessPamentsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ztp_msg_access_paments_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ZTPNEWDEVICEBOTTOMSHEET: {
          if ("layout/ztp_new_device_bottomsheet_0".equals(tag)) {
            return new ZtpNewDeviceBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ztp_new_device_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ZTPONBOARDINGFRAGMENT: {
          if ("layout/ztp_onboarding_fragment_0".equals(tag)) {
            return new ZtpOnboardingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ztp_onboarding_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ZTPOTPFRAGMENT: {
          if ("layout/ztp_otp_fragment_0".equals(tag)) {
            return new ZtpOtpFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ztp_otp_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ZTPOTPSELECTIONSCREEN: {
          if ("layout/ztp_otp_selection_screen_0".equals(tag)) {
            return new ZtpOtpSelectionScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ztp_otp_selection_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ZTPPAYMENTROW: {
          if ("layout/ztp_payment_row_0".equals(tag)) {
            return new ZtpPaymentRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ztp_payment_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ZTPQRCODEPAYBOTTOMSHEET: {
          if ("layout/ztp_qr_code_pay_bottom_sheet_0".equals(tag)) {
            return new ZtpQrCodePayBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ztp_qr_code_pay_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ZTPQRCODEPAYFRAGMENT: {
          if ("layout/ztp_qr_code_pay_fragment_0".equals(tag)) {
            return new ZtpQrCodePayFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ztp_qr_code_pay_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ZTPRECEIPTDETAILROW: {
          if ("layout/ztp_receipt_detail_row_0".equals(tag)) {
            return new ZtpReceiptDetailRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ztp_receipt_detail_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ZTPRECEIPTDETAILSFRAGMENT: {
          if ("layout/ztp_receipt_details_fragment_0".equals(tag)) {
            return new ZtpReceiptDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ztp_receipt_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ZTPRECEIPTSLISTFRAGMENT: {
          if ("layout/ztp_receipts_list_fragment_0".equals(tag)) {
            return new ZtpReceiptsListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ztp_receipts_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ZTPRECEIPTSLISTITEM: {
          if ("layout/ztp_receipts_list_item_0".equals(tag)) {
            return new ZtpReceiptsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ztp_receipts_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ZTPSETTINGSFRAGMENT: {
          if ("layout/ztp_settings_fragment_0".equals(tag)) {
            return new ZtpSettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ztp_settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ZTPTENDERITEM: {
          if ("layout/ztp_tender_item_0".equals(tag)) {
            return new ZtpTenderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ztp_tender_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ZTPTHANKYOU: {
          if ("layout/ztp_thank_you_0".equals(tag)) {
            return new ZtpThankYouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ztp_thank_you is invalid. Received: " + tag);
        }
        case  LAYOUT_ZTPTRANSACTIONDETAILS: {
          if ("layout/ztp_transaction_details_0".equals(tag)) {
            return new ZtpTransactionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ztp_transaction_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ZTPWALLETBOTTOMSHEET: {
          if ("layout/ztp_wallet_bottom_sheet_0".equals(tag)) {
            return new ZtpWalletBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ztp_wallet_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ZTPWALLETBOTTOMSHEETREQUESTLOCATION: {
          if ("layout/ztp_wallet_bottom_sheet_request_location_0".equals(tag)) {
            return new ZtpWalletBottomSheetRequestLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ztp_wallet_bottom_sheet_request_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ZTPWALLETFRAGMENT: {
          if ("layout/ztp_wallet_fragment_0".equals(tag)) {
            return new ZtpWalletFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ztp_wallet_fragment is invalid. Received: " + tag);
        }
        // This is the last case, for local number 35. A layout added after it needs a new
        // constant, and without a case of its own it would fall past the switch and come back as
        // null even though its resource id is in the table.
        case  LAYOUT_ZTPWEBVIEWFRAGMENT: {
          if ("layout/ztp_webview_fragment_0".equals(tag)) {
            return new ZtpWebviewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ztp_webview_fragment is invalid. Received: " + tag);
        }
      }
    }
    // This point is reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP. Null
    // tells the caller that this mapper has no binding for the layout.
    return null;
  }

  /**
   * Handles the variant where a layout has several root views. A null or empty array returns null
   * at once. For a known layout, only the first view's tag is checked, and a null tag throws.
   * Every other path returns null, including a known layout whose first view has a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard comes before views[0] is read, so an empty array cannot cause an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same resource-to-local lookup as the single-view method, so a foreign layout
    // id gives 0 and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case here builds a binding, so the method returns null even for this module's layouts
    // after the tag check passes.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its layout resource id. A null tag returns 0
   * before the map is touched. A tag that is not in InnerLayoutIdLookup also gives 0. For example,
   * "layout/ztp_wallet_fragment_0" gives R.layout.ztp_wallet_fragment, while
   * "layout/ztp_wallet_fragment_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup triggers its class initialization, so the tag map is
    // built on the first call to this method rather than when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null check is needed because unboxing a missing Integer directly would throw
    // NullPointerException. Zero is the miss value, matching the 0 that the layout table uses for
    // "not found".
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name by reading InnerBrLookup. Known ids run from 0 to
   * 192: for example, 0 gives "_all" and 43 gives "viewModel". Any other id, such as 193 or a
   * negative number, comes back as null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one depends on, so that layouts and variable ids outside this
   * module can be looked up through them. Each call builds a new list and four new mapper
   * instances. The list is sized for exactly those four, and they are added in a fixed order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // This first entry is the base-adapters mapper from the androidx data binding library. The
    // next three come from other modules and are reached through their fully qualified class
    // names, because a simple name would clash with this class, which has the same name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obrelia.cpsdk.DataBinderMapperImpl());
    result.add(new com.dornerel.authenticator.DataBinderMapperImpl());
    result.add(new com.dornerel.core.component.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-id-to-name table. Being a nested static class, it is initialized only
   * when convertBrIdToString first reads sKeys. Layout-only lookups therefore never build it.
   */
  private static class InnerBrLookup {
    /**
     * The table holds 193 entries, ids 0 through 192, one name per id. Some names differ only in
     * case, such as "viewmodel", "viewModel" and "vm". They stay separate entries because the ids
     * differ and the lookup is by id alone.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(194);

    static {
            // Id 0 maps to "_all", which comes first and precedes every named variable. An id of 0
            // passed to convertBrIdToString resolves here rather than to null.
            sKeys.put(0, "_all");
            sKeys.put(1, "ssoErrorSignInBtnText");
            sKeys.put(2, "emailErrorShown");
            sKeys.put(3, "showSSOLinkSuccess");
            sKeys.put(4, "showSSOLinkFailure");
            sKeys.put(5, "passwordStatus");
            sKeys.put(6, "progressBarShown");
            sKeys.put(7, "resetPasswordViewModel");
            sKeys.put(8, "passwordHint");
            sKeys.put(9, "validatingEmailProgress");
            sKeys.put(10, "emailId");
            sKeys.put(11, "guestUserText");
            sKeys.put(12, "mOktaMfaSignUpResponse");
            sKeys.put(13, "lastNameErrorShown");
            sKeys.put(14, "bannerImage");
            sKeys.put(15, "userExisted");
            sKeys.put(16, "password");
            sKeys.put(17, "phoneLabel");
            sKeys.put(18, "phoneValidated");
            sKeys.put(19, "emailErrorMessage");
            sKeys.put(20, "emailHint");
            sKeys.put(21, "userPolicy");
            sKeys.put(22, "firstNameError");
            sKeys.put(23, "viewmodel");
            sKeys.put(24, "emailHintEnabled");
            sKeys.put(25, "showAccountSheet");
            sKeys.put(26, "passwordHintEnabled");
            sKeys.put(27, "userContactInfo");
            sKeys.put(28, "lastNameValidated");
            sKeys.put(29, "textColor");
            sKeys.put(30, "emailSubmitButtonEnable");
            sKeys.put(31, "passwordErrorShown");
            sKeys.put(32, "firstName");
            sKeys.put(33, "userTypeValue");
            sKeys.put(34, "userExists");
            sKeys.put(35, "emailStatus");
            sKeys.put(36, "fromInsideMessageShown");
            sKeys.put(37, "phoneNumber");
            sKeys.put(38, "firstNameErrorShown");
            sKeys.put(39, "phone");
            sKeys.put(40, "mfaEmail");
            sKeys.put(41, "vm");
            sKeys.put(42, "passwordValidated");
            sKeys.put(43, "viewModel");
            sKeys.put(44, "forgotPasswordAuth");
            sKeys.put(45, "stateToken");
            sKeys.put(46, "position");
            sKeys.put(47, "userType");
            sKeys.put(48, "userTypeValueDesc");
            sKeys.put(49, "firstNameValidated");
            sKeys.put(50, "lastName");
            sKeys.put(51, "acctSelected");
            sKeys.put(52, "buttonColor");
            sKeys.put(53, "allFieldsValidated");
            sKeys.put(54, "lastNameStatus");
            sKeys.put(55, "enableAccessibilityTalkBack");
            sKeys.put(56, "showSSOLinkingProgressBar");
            sKeys.put(57, "firstNameStatus");
            sKeys.put(58, "phoneSubmitButtonEnable");
            sKeys.put(59, "otpErrorMessage");
            sKeys.put(60, "userValue");
            sKeys.put(61, "emailOffers");
            sKeys.put(62, "passwordError");
            sKeys.put(63, "phoneErrorShown");
            sKeys.put(64, "phoneValidationProgressShown");
            sKeys.put(65, "createAccountLabel");
            sKeys.put(66, "carouselData");
            sKeys.put(67, "phoneStatus");
            sKeys.put(68, "phoneErrorMessage");
            sKeys.put(69, "email");
            sKeys.put(70, "forgotPasswordViewModel");
            sKeys.put(71, "phoneError");
            sKeys.put(72, "signInError");
            sKeys.put(73, "emailError");
            sKeys.put(74, "usernameError");
            sKeys.put(75, "contentDesc");
            sKeys.put(76, "passCode");
            sKeys.put(77, "signinActions");
            sKeys.put(78, "userId");
            sKeys.put(79, "phoneLabelDesc");
            sKeys.put(80, "lastNameError");
            sKeys.put(81, "itemClickListener");
            sKeys.put(82, "enableEmailFlow");
            sKeys.put(83, "fragment");
            sKeys.put(84, "userOtpSentInfo");
            sKeys.put(85, "userPolicyContentDesc");
            sKeys.put(86, "sessionToken");
            sKeys.put(87, "buttonEnableColor");
            sKeys.put(88, "emailValidated");
            sKeys.put(89, "account");
            sKeys.put(90, "username");
            sKeys.put(91, "showError");
            sKeys.put(92, "errorMessage");
            sKeys.put(93, "label");
            sKeys.put(94, "carousel");
            sKeys.put(95, "cardImage");
            sKeys.put(96, "discount");
            sKeys.put(97, "tenderDetailsVisible");
            sKeys.put(98, "errorCell1");
            sKeys.put(99, "otherAmountSelected");
            sKeys.put(100, "phoneNumberColor");
            sKeys.put(101, "svcRadioSelection");
            sKeys.put(102, "showOTPselection");
            sKeys.put(103, "errorCell2");
            sKeys.put(104, "errorCell3");
            sKeys.put(105, "selectedAmount");
            sKeys.put(106, "errorCell4");
            sKeys.put(107, "nameError");
            sKeys.put(108, "showInactiveAccount");
            sKeys.put(109, "adapter");
            sKeys.put(110, "donationName");
            sKeys.put(111, "showDonationBottomSheet");
            sKeys.put(112, "acceptanceMessage");
            sKeys.put(113, "viewModelWallet");
            sKeys.put(114, "linkColor");
            sKeys.put(115, "subText");
            sKeys.put(116, "showVerify");
            sKeys.put(117, "cardCvv");
            sKeys.put(118, "phoneNoError");
            sKeys.put(119, "otherAmount");
            sKeys.put(120, "phoneNumberErrorString");
            sKeys.put(121, "cardNumber");
            sKeys.put(122, "showCardOption");
            sKeys.put(123, "phoneRadioSelection");
            sKeys.put(124, "otpVerified");
            sKeys.put(125, "maskedCardNumber");
            sKeys.put(126, "paymentsAdapter");
            sKeys.put(127, "accountForAction");
            sKeys.put(128, "receiptItem");
            sKeys.put(129, "bannerLoyaltyCard");
            sKeys.put(130, "paymentSupportText");
            sKeys.put(131, "donationBarCodeDatas");
            sKeys.put(132, "tender");
            sKeys.put(133, "expiryError");
            sKeys.put(134, "otpReSent");
            sKeys.put(135, "heading");
            sKeys.put(136, "cardHolderName");
            sKeys.put(137, "receiptDetails");
            sKeys.put(138, "accountNumber");
            sKeys.put(139, "url");
            sKeys.put(140, "emailRadioSelection");
            sKeys.put(141, "showDeclineBody");
            sKeys.put(142, "cardExpiry");
            sKeys.put(143, "cardZipcode");
            sKeys.put(144, "showEnterOTPView");
            sKeys.put(145, "donationTexts");
            sKeys.put(146, "showDeclineHeader");
            sKeys.put(147, "showCardBanner");
            sKeys.put(148, "donationCode");
            sKeys.put(149, "paymentAvailable");
            sKeys.put(150, "showACHEditBottomSheet");
            sKeys.put(151, "donationBarCodeData");
            sKeys.put(152, "maskedPhoneNumber");
            sKeys.put(153, "tenderAdapter");
            sKeys.put(154, "showGetStarted");
            sKeys.put(155, "showCardInfoError");
            sKeys.put(156, "zipCodeError");
            sKeys.put(157, "showAchOption");
            sKeys.put(158, "showDownArrow");
            sKeys.put(159, "prePaidAccountActive");
            sKeys.put(160, "achAvailable");
            sKeys.put(161, "donationCodes");
            sKeys.put(162, "discountsAdapter");
            sKeys.put(163, "creditCardLimitReached");
            sKeys.put(164, "numberError");
            sKeys.put(165, "showVerification");
            sKeys.put(166, "showActiveAccount");
            sKeys.put(167, "showSVCBanner");
            sKeys.put(168, "phoneNumberErrorColor");
            sKeys.put(169, "receipt");
            sKeys.put(170, "otpVerificationErrorMessage");
            sKeys.put(171, "svcBalance");
            sKeys.put(172, "selectedPaymentImage");
            sKeys.put(173, "showProgress");
            sKeys.put(174, "description");
            sKeys.put(175, "title");
            sKeys.put(176, "showTabs");
            sKeys.put(177, "showSVCBalance");
            sKeys.put(178, "showPaymentDisabled");
            sKeys.put(179, "showDonationFlow");
            sKeys.put(180, "showSVCOption");
            sKeys.put(181, "showHeader");
            sKeys.put(182, "detailsAdapter");
            sKeys.put(183, "defaultAccount");
            sKeys.put(184, "showSVCAddFundsBottomSheet");
            sKeys.put(185, "showDonation");
            sKeys.put(186, "otpErrorColor");
            sKeys.put(187, "errorString");
            sKeys.put(188, "cvvError");
            sKeys.put(189, "generalSupportText");
            sKeys.put(190, "bankAccountRadioSelection");
            sKeys.put(191, "validationSuccess");
            sKeys.put(192, "donationText");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId. As a nested static class, it is filled
   * on the first call that reads sKeys and not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that the switch in getDataBinder accepts, and values are the
     * R.layout ids that INTERNAL_LAYOUT_ID_LOOKUP takes as keys. Following one tag forward and
     * back returns to the same layout. For example, "layout/ztp_tender_item_0" gives
     * R.layout.ztp_tender_item, which gives local number 29, and case 29 accepts that same tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Every string follows the pattern "layout/" plus the resource name plus "_0", and each must
      // stay identical to the literal in the matching switch case. If the two drift apart,
      // getLayoutId still resolves the tag while getDataBinder throws for it.
      sKeys.put("layout/ztp_activity_home_0", R.layout.ztp_activity_home);
      sKeys.put("layout/ztp_add_card_fragment_0", R.layout.ztp_add_card_fragment);
      sKeys.put("layout/ztp_add_payment_ach_edit_bottom_sheet_0", R.layout.ztp_add_payment_ach_edit_bottom_sheet);
      sKeys.put("layout/ztp_add_payment_ach_edit_bottom_sheet_old_0", R.layout.ztp_add_payment_ach_edit_bottom_sheet_old);
      sKeys.put("layout/ztp_add_payment_fragment_0", R.layout.ztp_add_payment_fragment);
      sKeys.put("layout/ztp_add_payment_fragment_old_0", R.layout.ztp_add_payment_fragment_old);
      sKeys.put("layout/ztp_add_payment_scv_add_funds_bottom_sheet_0", R.layout.ztp_add_payment_scv_add_funds_bottom_sheet);
      sKeys.put("layout/ztp_add_payment_scv_add_funds_bottom_sheet_old_0", R.layout.ztp_add_payment_scv_add_funds_bottom_sheet_old);
      sKeys.put("layout/ztp_add_payment_svc_declined_bottom_sheet_0", R.layout.ztp_add_payment_svc_declined_bottom_sheet);
      sKeys.put("layout/ztp_add_payment_svc_declined_bottom_sheet_old_0", R.layout.ztp_add_payment_svc_declined_bottom_sheet_old);
      sKeys.put("layout/ztp_basket_discount_item_0", R.layout.ztp_basket_discount_item);
      sKeys.put("layout/ztp_discount_code_fragment_0", R.layout.ztp_discount_code_fragment);
      sKeys.put("layout/ztp_donation_bottomsheet_0", R.layout.ztp_donation_bottomsheet);
      sKeys.put("layout/ztp_donation_fragment_0", R.layout.ztp_donation_fragment);
      sKeys.put("layout/ztp_link_info_fragment_0", R.layout.ztp_link_info_fragment);
      sKeys.put("layout/ztp_msg_access_paments_fragment_0", R.layout.ztp_msg_access_paments_fragment);
      sKeys.put("layout/ztp_new_device_bottomsheet_0", R.layout.ztp_new_device_bottomsheet);
      sKeys.put("layout/ztp_onboarding_fragment_0", R.layout.ztp_onboarding_fragment);
      sKeys.put("layout/ztp_otp_fragment_0", R.layout.ztp_otp_fragment);
      sKeys.put("layout/ztp_otp_selection_screen_0", R.layout.ztp_otp_selection_screen);
      sKeys.put("layout/ztp_payment_row_0", R.layout.ztp_payment_row);
      sKeys.put("layout/ztp_qr_code_pay_bottom_sheet_0", R.layout.ztp_qr_code_pay_bottom_sheet);
      sKeys.put("layout/ztp_qr_code_pay_fragment_0", R.layout.ztp_qr_code_pay_fragment);
      sKeys.put("layout/ztp_receipt_detail_row_0", R.layout.ztp_receipt_detail_row);
      sKeys.put("layout/ztp_receipt_details_fragment_0", R.layout.ztp_receipt_details_fragment);
      sKeys.put("layout/ztp_receipts_list_fragment_0", R.layout.ztp_receipts_list_fragment);
      sKeys.put("layout/ztp_receipts_list_item_0", R.layout.ztp_receipts_list_item);
      sKeys.put("layout/ztp_settings_fragment_0", R.layout.ztp_settings_fragment);
      sKeys.put("layout/ztp_tender_item_0", R.layout.ztp_tender_item);
      sKeys.put("layout/ztp_thank_you_0", R.layout.ztp_thank_you);
      sKeys.put("layout/ztp_transaction_details_0", R.layout.ztp_transaction_details);
      sKeys.put("layout/ztp_wallet_bottom_sheet_0", R.layout.ztp_wallet_bottom_sheet);
      sKeys.put("layout/ztp_wallet_bottom_sheet_request_location_0", R.layout.ztp_wallet_bottom_sheet_request_location);
      sKeys.put("layout/ztp_wallet_fragment_0", R.layout.ztp_wallet_fragment);
      sKeys.put("layout/ztp_webview_fragment_0", R.layout.ztp_webview_fragment);
    }
  }
}
