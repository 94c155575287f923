/*
 * Maps this module's layout resource ids to data binding classes, and maps root-view tags back to
 * layout ids. A static SparseIntArray turns each R.layout id into a dense local number from 1 to
 * 36. getDataBinder switches on that number and checks the root view's tag string before it
 * constructs the matching binding from the given component and view. getLayoutId works in the
 * reverse direction, from tag string to R.layout id, through a HashMap held in a nested class;
 * convertBrIdToString names a binding variable id through a second nested table.
 * collectDependencies returns three further mappers, none of whose layouts are resolved by this
 * class.
 */
package com.dornerel.fulfillment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerel.fulfillment.databinding.CommonButtonLayoutBindingImpl;
import com.dornerel.fulfillment.databinding.CommonButtonLayoutDoubleButtonBindingImpl;
import com.dornerel.fulfillment.databinding.CommonButtonLayoutDoubleButtonUmaBindingImpl;
import com.dornerel.fulfillment.databinding.CommonLayoutDoubleVerticalButtonUmaBindingImpl;
import com.dornerel.fulfillment.databinding.CommonUmaButtonLayoutBindingImpl;
import com.dornerel.fulfillment.databinding.CommonUmaRectangleButtonLayoutBindingImpl;
import com.dornerel.fulfillment.databinding.DugToolBarBindingImpl;
import com.dornerel.fulfillment.databinding.EtaHourItemBindingImpl;
import com.dornerel.fulfillment.databinding.EtaMinuteItemBindingImpl;
import com.dornerel.fulfillment.databinding.FragmentArrivalConfirmationCodeBindingImpl;
import com.dornerel.fulfillment.databinding.FragmentArrivalConfirmationCodeUmaBindingImpl;
import com.dornerel.fulfillment.databinding.FragmentChooseArrivalTimeBindingImpl;
import com.dornerel.fulfillment.databinding.FragmentDialogGeoFenceBrokenBindingImpl;
import com.dornerel.fulfillment.databinding.FragmentDialogGeoFenceBrokenUmaBindingImpl;
import com.dornerel.fulfillment.databinding.FragmentDugArrivalConfirmationBindingImpl;
import com.dornerel.fulfillment.databinding.FragmentDugArrivalEntryPointBindingImpl;
import com.dornerel.fulfillment.databinding.FragmentDugArrivalEntryPointUmaBindingImpl;
import com.dornerel.fulfillment.databinding.FragmentDugArrivalNotifyStoreBindingImpl;
import com.dornerel.fulfillment.databinding.FragmentDugArrivalNotifyStoreUmaBindingImpl;
import com.dornerel.fulfillment.databinding.FragmentDugPickUpErrorUmaBindingImpl;
import com.dornerel.fulfillment.databinding.FragmentDugPickupErrorBindingImpl;
import com.dornerel.fulfillment.databinding.FragmentDugPickupFinishedBindingImpl;
import com.dornerel.fulfillment.databinding.FragmentDugPickupFinishedUmaBindingImpl;
import com.dornerel.fulfillment.databinding.FragmentDugShareLocationBindingImpl;
import com.dornerel.fulfillment.databinding.FragmentDugShareLocationUmaBindingImpl;
import com.dornerel.fulfillment.databinding.ItemEtaTypeSelectionBindingImpl;
import com.dornerel.fulfillment.databinding.ItemVehicleSelectionBindingImpl;
import com.dornerel.fulfillment.databinding.ItemVehicleTypeSelectionBindingImpl;
import com.dornerel.fulfillment.databinding.LayoutCommonPickupWindowAddressBindingImpl;
import com.dornerel.fulfillment.databinding.LayoutCommonPickupWindowAddressUmaBindingImpl;
import com.dornerel.fulfillment.databinding.LayoutCommonProgressSectionUmaBindingImpl;
import com.dornerel.fulfillment.databinding.SnippetUmaHeaderProgressCardBindingImpl;
import com.dornerel.fulfillment.databinding.SnippetVehicleSelectionBindingImpl;
import com.dornerel.fulfillment.databinding.SnippetVehicleSelectionUmaBindingImpl;
import com.dornerel.fulfillment.databinding.UmaFragmentArrivalConfirmationBindingImpl;
import com.dornerel.fulfillment.databinding.UmaFragmentChooseArrivalTimeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every field is static, and the methods read the tables without changing them, so all instances
 * share the same lookups. The static initializers write the tables once, and nothing writes them
 * afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers, one per layout this class binds. They must be distinct and nonzero.
   * SparseIntArray.get returns 0 for a resource id it does not hold, so 0 cannot serve as a layout
   * number, and two equal values would make duplicate case labels in getDataBinder. The values run
   * from 1 to 36 in the order the lookup table is filled.
   */
  private static final int LAYOUT_COMMONBUTTONLAYOUT = 1;

  private static final int LAYOUT_COMMONBUTTONLAYOUTDOUBLEBUTTON = 2;

  private static final int LAYOUT_COMMONBUTTONLAYOUTDOUBLEBUTTONUMA = 3;

  private static final int LAYOUT_COMMONLAYOUTDOUBLEVERTICALBUTTONUMA = 4;

  private static final int LAYOUT_COMMONUMABUTTONLAYOUT = 5;

  private static final int LAYOUT_COMMONUMARECTANGLEBUTTONLAYOUT = 6;

  private static final int LAYOUT_DUGTOOLBAR = 7;

  private static final int LAYOUT_ETAHOURITEM = 8;

  private static final int LAYOUT_ETAMINUTEITEM = 9;

  private static final int LAYOUT_FRAGMENTARRIVALCONFIRMATIONCODE = 10;

  private static final int LAYOUT_FRAGMENTARRIVALCONFIRMATIONCODEUMA = 11;

  private static final int LAYOUT_FRAGMENTCHOOSEARRIVALTIME = 12;

  private static final int LAYOUT_FRAGMENTDIALOGGEOFENCEBROKEN = 13;

  private static final int LAYOUT_FRAGMENTDIALOGGEOFENCEBROKENUMA = 14;

  private static final int LAYOUT_FRAGMENTDUGARRIVALCONFIRMATION = 15;

  private static final int LAYOUT_FRAGMENTDUGARRIVALENTRYPOINT = 16;

  private static final int LAYOUT_FRAGMENTDUGARRIVALENTRYPOINTUMA = 17;

  private static final int LAYOUT_FRAGMENTDUGARRIVALNOTIFYSTORE = 18;

  private static final int LAYOUT_FRAGMENTDUGARRIVALNOTIFYSTOREUMA = 19;

  /**
   * The plain pickup-error layout is 21 and its UMA variant is 20. The registration lines are in
   * alphabetical order of resource name, and "pick_up" sorts before "pickup" because '_' precedes
   * 'u'. The numbers only need to be unique, so this order has no effect on dispatch.
   */
  private static final int LAYOUT_FRAGMENTDUGPICKUPERROR = 21;

  private static final int LAYOUT_FRAGMENTDUGPICKUPERRORUMA = 20;

  private static final int LAYOUT_FRAGMENTDUGPICKUPFINISHED = 22;

  private static final int LAYOUT_FRAGMENTDUGPICKUPFINISHEDUMA = 23;

  private static final int LAYOUT_FRAGMENTDUGSHARELOCATION = 24;

  private static final int LAYOUT_FRAGMENTDUGSHARELOCATIONUMA = 25;

  private static final int LAYOUT_ITEMETATYPESELECTION = 26;

  private static final int LAYOUT_ITEMVEHICLESELECTION = 27;

  private static final int LAYOUT_ITEMVEHICLETYPESELECTION = 28;

  private static final int LAYOUT_LAYOUTCOMMONPICKUPWINDOWADDRESS = 29;

  private static final int LAYOUT_LAYOUTCOMMONPICKUPWINDOWADDRESSUMA = 30;

  private static final int LAYOUT_LAYOUTCOMMONPROGRESSSECTIONUMA = 31;

  private static final int LAYOUT_SNIPPETUMAHEADERPROGRESSCARD = 32;

  private static final int LAYOUT_SNIPPETVEHICLESELECTION = 33;

  private static final int LAYOUT_SNIPPETVEHICLESELECTIONUMA = 34;

  private static final int LAYOUT_UMAFRAGMENTARRIVALCONFIRMATION = 35;

  private static final int LAYOUT_UMAFRAGMENTCHOOSEARRIVALTIME = 36;

  /**
   * Maps resource id to local number, sized for its 36 entries. A lookup of any id that was not
   * put here returns 0, and getDataBinder reads 0 as a layout this class does not bind.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Each put pairs an R.layout id with its local number. A new layout needs a constant, a put
    // here, a case in getDataBinder and a tag key in InnerLayoutIdLookup. If one of these is
    // missing, the layout falls through to null in one direction or to 0 in the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.fulfillment.R.layout.common_button_layout, LAYOUT_COMMONBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.fulfillment.R.layout.common_button_layout_double_button, LAYOUT_COMMONBUTTONLAYOUTDOUBLEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.fulfillment.R.layout.common_button_layout_double_button_uma, LAYOUT_COMMONBUTTONLAYOUTDOUBLEBUTTONUMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.fulfillment.R.layout.common_layout_double_vertical_button_uma, LAYOUT_COMMONLAYOUTDOUBLEVERTICALBUTTONUMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.fulfillment.R.layout.common_uma_button_layout, LAYOUT_COMMONUMABUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.fulfillment.R.layout.common_uma_rectangle_button_layout, LAYOUT_COMMONUMARECTANGLEBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.fulfillment.R.layout.dug_tool_bar, LAYOUT_DUGTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.fulfillment.R.layout.eta_hour_item, LAYOUT_ETAHOURITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.fulfillment.R.layout.eta_minute_item, LAYOUT_ETAMINUTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.fulfillment.R.layout.fragment_arrival_confirmation_code, LAYOUT_FRAGMENTARRIVALCONFIRMATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.fulfillment.R.layout.fragment_arrival_confirmation_code_uma, LAYOUT_FRAGMENTARRIVALCONFIRMATIONCODEUMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.fulfillment.R.layout.fragment_choose_arrival_time, LAYOUT_FRAGMENTCHOOSEARRIVALTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.fulfillment.R.layout.fragment_dialog_geo_fence_broken, LAYOUT_FRAGMENTDIALOGGEOFENCEBROKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.fulfillment.R.layout.fragment_dialog_geo_fence_broken_uma, LAYOUT_FRAGMENTDIALOGGEOFENCEBROKENUMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.fulfillment.R.layout.fragment_dug_arrival_confirmation, LAYOUT_FRAGMENTDUGARRIVALCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.fulfillment.R.layout.fragment_dug_arrival_entry_point, LAYOUT_FRAGMENTDUGARRIVALENTRYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.fulfillment.R.layout.fragment_dug_arrival_entry_point_uma, LAYOUT_FRAGMENTDUGARRIVALENTRYPOINTUMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.fulfillment.R.layout.fragment_dug_arrival_notify_store, LAYOUT_FRAGMENTDUGARRIVALNOTIFYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.fulfillment.R.layout.fragment_dug_arrival_notify_store_uma, LAYOUT_FRAGMENTDUGARRIVALNOTIFYSTOREUMA);
    // The UMA pickup-error layout is registered ahead of the plain one, which is why it holds the
    // lower number, 20.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.fulfillment.R.layout.fragment_dug_pick_up_error_uma, LAYOUT_FRAGMENTDUGPICKUPERRORUMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.fulfillment.R.layout.fragment_dug_pickup_error, LAYOUT_FRAGMENTDUGPICKUPERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.fulfillment.R.layout.fragment_dug_pickup_finished, LAYOUT_FRAGMENTDUGPICKUPFINISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.fulfillment.R.layout.fragment_dug_pickup_finished_uma, LAYOUT_FRAGMENTDUGPICKUPFINISHEDUMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.fulfillment.R.layout.fragment_dug_share_location, LAYOUT_FRAGMENTDUGSHARELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.fulfillment.R.layout.fragment_dug_share_location_uma, LAYOUT_FRAGMENTDUGSHARELOCATIONUMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.fulfillment.R.layout.item_eta_type_selection, LAYOUT_ITEMETATYPESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.fulfillment.R.layout.item_vehicle_selection, LAYOUT_ITEMVEHICLESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.fulfillment.R.layout.item_vehicle_type_selection, LAYOUT_ITEMVEHICLETYPESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.fulfillment.R.layout.layout_common_pickup_window_address, LAYOUT_LAYOUTCOMMONPICKUPWINDOWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.fulfillment.R.layout.layout_common_pickup_window_address_uma, LAYOUT_LAYOUTCOMMONPICKUPWINDOWADDRESSUMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.fulfillment.R.layout.layout_common_progress_section_uma, LAYOUT_LAYOUTCOMMONPROGRESSSECTIONUMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.fulfillment.R.layout.snippet_uma_header_progress_card, LAYOUT_SNIPPETUMAHEADERPROGRESSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.fulfillment.R.layout.snippet_vehicle_selection, LAYOUT_SNIPPETVEHICLESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.fulfillment.R.layout.snippet_vehicle_selection_uma, LAYOUT_SNIPPETVEHICLESELECTIONUMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.fulfillment.R.layout.uma_fragment_arrival_confirmation, LAYOUT_UMAFRAGMENTARRIVALCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.fulfillment.R.layout.uma_fragment_choose_arrival_time, LAYOUT_UMAFRAGMENTCHOOSEARRIVALTIME);
  }

  /**
   * Resolves layoutId to a local number, then requires the root view's tag to equal one exact
   * string before it builds that layout's binding. For example, R.layout.dug_tool_bar looks up to
   * 7, case LAYOUT_DUGTOOLBAR accepts only the tag "layout/dug_tool_bar_0", and the method returns
   * new DugToolBarBindingImpl(component, view). An id that is not in the table yields 0 and
   * reaches the final return null without reading the view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An absent key gives 0 here rather than an exception, so any int is an acceptable input.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the numbers 1 to 36 stored in the table pass this test. Any other layoutId skips the
    // tag checks and returns null, with the view left untouched.
    if(localizedLayoutId > 0) {
      // The tag is read once and compared with String.equals. A tag object of any non-String type
      // never matches, so it ends in the IllegalArgumentException of its case rather than in a
      // ClassCastException.
      final Object tag = view.getTag();
      // A known layout with no tag at all is an error, not a quiet miss. It throws a
      // RuntimeException where an unknown layout would have returned null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each value the table can hold, 1 through 36, has its own case, and each case either
      // returns or throws. The return null after the switch is therefore reached only when the
      // lookup gave 0.
      switch(localizedLayoutId) {
        // Each case follows the same pattern: compare the tag with one literal, construct the
        // binding on a match, and throw otherwise. The literal must equal the key stored in
        // InnerLayoutIdLookup for the same layout, so that getLayoutId and this method agree on
        // which tag belongs to which layout.
        case  LAYOUT_COMMONBUTTONLAYOUT: {
          if ("layout/common_button_layout_0".equals(tag)) {
            return new CommonButtonLayoutBindingImpl(component, view);
          }
          // The message includes the tag that was received. For instance, a view tagged
          // "layout/dug_tool_bar_0" passed with R.layout.common_button_layout fails here and shows
          // the dug_tool_bar tag in the message.
          throw new IllegalArgumentException("The tag for common_button_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONBUTTONLAYOUTDOUBLEBUTTON: {
          if ("layout/common_button_layout_double_button_0".equals(tag)) {
            return new CommonButtonLayoutDoubleButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_button_layout_double_button is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONBUTTONLAYOUTDOUBLEBUTTONUMA: {
          if ("layout/common_button_layout_double_button_uma_0".equals(tag)) {
            return new CommonButtonLayoutDoubleButtonUmaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_button_layout_double_button_uma is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLAYOUTDOUBLEVERTICALBUTTONUMA: {
          if ("layout/common_layout_double_vertical_button_uma_0".equals(tag)) {
            return new CommonLayoutDoubleVerticalButtonUmaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_layout_double_vertical_button_uma is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONUMABUTTONLAYOUT: {
          if ("layout/common_uma_button_layout_0".equals(tag)) {
            return new CommonUmaButtonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_uma_button_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONUMARECTANGLEBUTTONLAYOUT: {
          if ("layout/common_uma_rectangle_button_layout_0".equals(tag)) {
            return new CommonUmaRectangleButtonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_uma_rectangle_button_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DUGTOOLBAR: {
          if ("layout/dug_tool_bar_0".equals(tag)) {
            return new DugToolBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dug_tool_bar is invalid. Received: " + tag);
        }
        // Both item layouts, the hour item here and the minute item in the next case, are checked
        // separately. A view tagged for one is rejected when it is passed with the other's layout
        // id.
        case  LAYOUT_ETAHOURITEM: {
          if ("layout/eta_hour_item_0".equals(tag)) {
            return new EtaHourItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eta_hour_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ETAMINUTEITEM: {
          if ("layout/eta_minute_item_0".equals(tag)) {
            return new EtaMinuteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eta_minute_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARRIVALCONFIRMATIONCODE: {
          if ("layout/fragment_arrival_confirmation_code_0".equals(tag)) {
            return new FragmentArrivalConfirmationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_arrival_confirmation_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARRIVALCONFIRMATIONCODEUMA: {
          if ("layout/fragment_arrival_confirmation_code_uma_0".equals(tag)) {
            return new FragmentArrivalConfirmationCodeUmaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_arrival_confirmation_code_uma is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEARRIVALTIME: {
          if ("layout/fragment_choose_arrival_time_0".equals(tag)) {
            return new FragmentChooseArrivalTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_arrival_time is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGGEOFENCEBROKEN: {
          if ("layout/fragment_dialog_geo_fence_broken_0".equals(tag)) {
            return new FragmentDialogGeoFenceBrokenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_geo_fence_broken is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGGEOFENCEBROKENUMA: {
          if ("layout/fragment_dialog_geo_fence_broken_uma_0".equals(tag)) {
            return new FragmentDialogGeoFenceBrokenUmaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_geo_fence_broken_uma is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDUGARRIVALCONFIRMATION: {
          if ("layout/fragment_dug_arrival_confirmation_0".equals(tag)) {
            return new FragmentDugArrivalConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dug_arrival_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDUGARRIVALENTRYPOINT: {
          if ("layout/fragment_dug_arrival_entry_point_0".equals(tag)) {
            return new FragmentDugArrivalEntryPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dug_arrival_entry_point is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDUGARRIVALENTRYPOINTUMA: {
          if ("layout/fragment_dug_arrival_entry_point_uma_0".equals(tag)) {
            return new FragmentDugArrivalEntryPointUmaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dug_arrival_entry_point_uma is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDUGARRIVALNOTIFYSTORE: {
          if ("layout/fragment_dug_arrival_notify_store_0".equals(tag)) {
            return new FragmentDugArrivalNotifyStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dug_arrival_notify_store is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDUGARRIVALNOTIFYSTOREUMA: {
          if ("layout/fragment_dug_arrival_notify_store_uma_0".equals(tag)) {
            return new FragmentDugArrivalNotifyStoreUmaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dug_arrival_notify_store_uma is invalid. Received: " + tag);
        }
        // This case holds local number 21. The switch matches by value, so the order of the case
        // labels has no effect on which branch runs.
        case  LAYOUT_FRAGMENTDUGPICKUPERROR: {
          if ("layout/fragment_dug_pickup_error_0".equals(tag)) {
            return new FragmentDugPickupErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dug_pickup_error is invalid. Received: " + tag);
        }
        // This tag spells "pick_up", copying its resource name, while the plain error layout above
        // uses "pickup". A tag with the wrong spelling for its layout fails this check.
        case  LAYOUT_FRAGMENTDUGPICKUPERRORUMA: {
          if ("layout/fragment_dug_pick_up_error_uma_0".equals(tag)) {
            return new FragmentDugPickUpErrorUmaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dug_pick_up_error_uma is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDUGPICKUPFINISHED: {
          if ("layout/fragment_dug_pickup_finished_0".equals(tag)) {
            return new FragmentDugPickupFinishedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dug_pickup_finished is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDUGPICKUPFINISHEDUMA: {
          if ("layout/fragment_dug_pickup_finished_uma_0".equals(tag)) {
            return new FragmentDugPickupFinishedUmaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dug_pickup_finished_uma is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDUGSHARELOCATION: {
          if ("layout/fragment_dug_share_location_0".equals(tag)) {
            return new FragmentDugShareLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dug_share_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDUGSHARELOCATIONUMA: {
          if ("layout/fragment_dug_share_location_uma_0".equals(tag)) {
            return new FragmentDugShareLocationUmaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dug_share_location_uma is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMETATYPESELECTION: {
          if ("layout/item_eta_type_selection_0".equals(tag)) {
            return new ItemEtaTypeSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_eta_type_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVEHICLESELECTION: {
          if ("layout/item_vehicle_selection_0".equals(tag)) {
            return new ItemVehicleSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vehicle_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVEHICLETYPESELECTION: {
          if ("layout/item_vehicle_type_selection_0".equals(tag)) {
            return new ItemVehicleTypeSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vehicle_type_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONPICKUPWINDOWADDRESS: {
          if ("layout/layout_common_pickup_window_address_0".equals(tag)) {
            return new LayoutCommonPickupWindowAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_pickup_window_address is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONPICKUPWINDOWADDRESSUMA: {
          if ("layout/layout_common_pickup_window_address_uma_0".equals(tag)) {
            return new LayoutCommonPickupWindowAddressUmaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_pickup_window_address_uma is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONPROGRESSSECTIONUMA: {
          if ("layout/layout_common_progress_section_uma_0".equals(tag)) {
            return new LayoutCommonProgressSectionUmaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_progress_section_uma is invalid. Received: " + tag);
        }
        case  LAYOUT_SNIPPETUMAHEADERPROGRESSCARD: {
          if ("layout/snippet_uma_header_progress_card_0".equals(tag)) {
            return new SnippetUmaHeaderProgressCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for snippet_uma_header_progress_card is invalid. Received: " + tag);
        }
        case  LAYOUT_SNIPPETVEHICLESELECTION: {
          if ("layout/snippet_vehicle_selection_0".equals(tag)) {
            return new SnippetVehicleSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for snippet_vehicle_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_SNIPPETVEHICLESELECTIONUMA: {
          if ("layout/snippet_vehicle_selection_uma_0".equals(tag)) {
            return new SnippetVehicleSelectionUmaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for snippet_vehicle_selection_uma is invalid. Received: " + tag);
        }
        case  LAYOUT_UMAFRAGMENTARRIVALCONFIRMATION: {
          if ("layout/uma_fragment_arrival_confirmation_0".equals(tag)) {
            return new UmaFragmentArrivalConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uma_fragment_arrival_confirmation is invalid. Received: " + tag);
        }
        // This is the last of the 36 cases, holding the highest local number. A new layout's case
        // goes alongside these and uses its own new constant.
        case  LAYOUT_UMAFRAGMENTCHOOSEARRIVALTIME: {
          if ("layout/uma_fragment_choose_arrival_time_0".equals(tag)) {
            return new UmaFragmentChooseArrivalTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uma_fragment_choose_arrival_time is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only for ids that are missing from INTERNAL_LAYOUT_ID_LOOKUP, because
    // every known number returns or throws inside the switch.
    return null;
  }

  /**
   * Multi-view variant. It returns null for a null or empty array. For a known layout it throws if
   * the first view has no tag. The method contains no per-layout cases, so it returns null for
   * every input that does not throw, including a known layout whose first view carries a valid
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs before views[0] is read, so an empty array returns null instead of raising
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is examined; the remaining views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag checks in getDataBinder: it turns a tag string into its R.layout id. For
   * example, "layout/eta_minute_item_0" returns R.layout.eta_minute_item. Any string that is not a
   * stored key, including a near miss with another suffix, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is used, the same answer an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // Referring to InnerLayoutIdLookup here runs its static initializer on first use. The tag map
    // is therefore built on the first call to this method, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test keeps an absent key from being unboxed, which would throw
    // NullPointerException. A miss becomes 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding variable id, such as 35 giving "vm" or 0 giving "_all".
   * SparseArray.get returns null for a key that was never put, so any id outside 0 to 40 yields
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with new mapper instances on every call. The list holds exactly three
   * entries, matching its initial capacity of 3: the androidx base adapters mapper followed by two
   * mappers from other packages.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // This mapper comes from the androidx data binding library. The two entries after it come from
    // this program's own other packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dornerel.core.component.DataBinderMapperImpl());
    result.add(new com.dornerel.coreui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding id to variable name table. Because the table lives in a nested class, it is
   * filled only when convertBrIdToString first touches it. The constructor argument is an initial
   * capacity, not a limit on the number of entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(42);

    static {
      // Id 0 is "_all", and the other ids 1 to 40 are not in alphabetical order of name. A name
      // must therefore be found through this table, not guessed from its position.
      sKeys.put(0, "_all");
      sKeys.put(1, "showError");
      sKeys.put(2, "errorMessage");
      sKeys.put(3, "label");
      sKeys.put(4, "carousel");
      sKeys.put(5, "handler");
      sKeys.put(6, "onClick");
      sKeys.put(7, "progressIcon");
      sKeys.put(8, "isUMAEnabled");
      sKeys.put(9, "listener");
      sKeys.put(10, "subTitleText");
      sKeys.put(11, "waitMinutesText");
      sKeys.put(12, "pickupTime");
      sKeys.put(13, "onClickLeft");
      sKeys.put(14, "titleText");
      sKeys.put(15, "model");
      sKeys.put(16, "progressIconContentDescription");
      sKeys.put(17, "clickListener");
      sKeys.put(18, "onClickRight");
      sKeys.put(19, "item");
      sKeys.put(20, "buttonLabelName");
      sKeys.put(21, "isVisible");
      sKeys.put(22, "buttonLabelNameRight");
      sKeys.put(23, "isButtonVisible");
      sKeys.put(24, "otherSpotSelected");
      sKeys.put(25, "prePickUpMessage");
      sKeys.put(26, "dugSpot");
      sKeys.put(27, "otherSpot");
      sKeys.put(28, "hideBackButton");
      sKeys.put(29, "buttonContentDescription");
      sKeys.put(30, "fragment");
      sKeys.put(31, "pickupAddress");
      sKeys.put(32, "lastFourDigits");
      sKeys.put(33, "notifyEnabled");
      sKeys.put(34, "isEnabled");
      sKeys.put(35, "vm");
      sKeys.put(36, "buttonLabelNameLeft");
      sKeys.put(37, "dugSpotSelected");
      sKeys.put(38, "viewModel");
      sKeys.put(39, "entryPointHandler");
      sKeys.put(40, "properties");
    }
  }

  /**
   * Holds the tag to R.layout id table used by getLayoutId, with one key for each of the 36
   * layouts in INTERNAL_LAYOUT_ID_LOOKUP. Each key must match, character for character, the
   * literal tested in the corresponding getDataBinder case.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      sKeys.put("layout/common_button_layout_0", com.dornerel.fulfillment.R.layout.common_button_layout);
      sKeys.put("layout/common_button_layout_double_button_0", com.dornerel.fulfillment.R.layout.common_button_layout_double_button);
      sKeys.put("layout/common_button_layout_double_button_uma_0", com.dornerel.fulfillment.R.layout.common_button_layout_double_button_uma);
      sKeys.put("layout/common_layout_double_vertical_button_uma_0", com.dornerel.fulfillment.R.layout.common_layout_double_vertical_button_uma);
      sKeys.put("layout/common_uma_button_layout_0", com.dornerel.fulfillment.R.layout.common_uma_button_layout);
      sKeys.put("layout/common_uma_rectangle_button_layout_0", com.dornerel.fulfillment.R.layout.common_uma_rectangle_button_layout);
      sKeys.put("layout/dug_tool_bar_0", com.dornerel.fulfillment.R.layout.dug_tool_bar);
      sKeys.put("layout/eta_hour_item_0", com.dornerel.fulfillment.R.layout.eta_hour_item);
      sKeys.put("layout/eta_minute_item_0", com.dornerel.fulfillment.R.layout.eta_minute_item);
      sKeys.put("layout/fragment_arrival_confirmation_code_0", com.dornerel.fulfillment.R.layout.fragment_arrival_confirmation_code);
      sKeys.put("layout/fragment_arrival_confirmation_code_uma_0", com.dornerel.fulfillment.R.layout.fragment_arrival_confirmation_code_uma);
      sKeys.put("layout/fragment_choose_arrival_time_0", com.dornerel.fulfillment.R.layout.fragment_choose_arrival_time);
      sKeys.put("layout/fragment_dialog_geo_fence_broken_0", com.dornerel.fulfillment.R.layout.fragment_dialog_geo_fence_broken);
      sKeys.put("layout/fragment_dialog_geo_fence_broken_uma_0", com.dornerel.fulfillment.R.layout.fragment_dialog_geo_fence_broken_uma);
      sKeys.put("layout/fragment_dug_arrival_confirmation_0", com.dornerel.fulfillment.R.layout.fragment_dug_arrival_confirmation);
      sKeys.put("layout/fragment_dug_arrival_entry_point_0", com.dornerel.fulfillment.R.layout.fragment_dug_arrival_entry_point);
      sKeys.put("layout/fragment_dug_arrival_entry_point_uma_0", com.dornerel.fulfillment.R.layout.fragment_dug_arrival_entry_point_uma);
      sKeys.put("layout/fragment_dug_arrival_notify_store_0", com.dornerel.fulfillment.R.layout.fragment_dug_arrival_notify_store);
      sKeys.put("layout/fragment_dug_arrival_notify_store_uma_0", com.dornerel.fulfillment.R.layout.fragment_dug_arrival_notify_store_uma);
      // As in the switch, the UMA error tag spells "pick_up" and the plain one on the next line
      // spells "pickup". Each key copies its own resource name.
      sKeys.put("layout/fragment_dug_pick_up_error_uma_0", com.dornerel.fulfillment.R.layout.fragment_dug_pick_up_error_uma);
      sKeys.put("layout/fragment_dug_pickup_error_0", com.dornerel.fulfillment.R.layout.fragment_dug_pickup_error);
      sKeys.put("layout/fragment_dug_pickup_finished_0", com.dornerel.fulfillment.R.layout.fragment_dug_pickup_finished);
      sKeys.put("layout/fragment_dug_pickup_finished_uma_0", com.dornerel.fulfillment.R.layout.fragment_dug_pickup_finished_uma);
      sKeys.put("layout/fragment_dug_share_location_0", com.dornerel.fulfillment.R.layout.fragment_dug_share_location);
      sKeys.put("layout/fragment_dug_share_location_uma_0", com.dornerel.fulfillment.R.layout.fragment_dug_share_location_uma);
      sKeys.put("layout/item_eta_type_selection_0", com.dornerel.fulfillment.R.layout.item_eta_type_selection);
      sKeys.put("layout/item_vehicle_selection_0", com.dornerel.fulfillment.R.layout.item_vehicle_selection);
      sKeys.put("layout/item_vehicle_type_selection_0", com.dornerel.fulfillment.R.layout.item_vehicle_type_selection);
      sKeys.put("layout/layout_common_pickup_window_address_0", com.dornerel.fulfillment.R.layout.layout_common_pickup_window_address);
      sKeys.put("layout/layout_common_pickup_window_address_uma_0", com.dornerel.fulfillment.R.layout.layout_common_pickup_window_address_uma);
      sKeys.put("layout/layout_common_progress_section_uma_0", com.dornerel.fulfillment.R.layout.layout_common_progress_section_uma);
      sKeys.put("layout/snippet_uma_header_progress_card_0", com.dornerel.fulfillment.R.layout.snippet_uma_header_progress_card);
      sKeys.put("layout/snippet_vehicle_selection_0", com.dornerel.fulfillment.R.layout.snippet_vehicle_selection);
      sKeys.put("layout/snippet_vehicle_selection_uma_0", com.dornerel.fulfillment.R.layout.snippet_vehicle_selection_uma);
      sKeys.put("layout/uma_fragment_arrival_confirmation_0", com.dornerel.fulfillment.R.layout.uma_fragment_arrival_confirmation);
      // This is the final key. A layout added to INTERNAL_LAYOUT_ID_LOOKUP also needs an entry
      // here, or getLayoutId returns 0 for its tag.
      sKeys.put("layout/uma_fragment_choose_arrival_time_0", com.dornerel.fulfillment.R.layout.uma_fragment_choose_arrival_time);
    }
  }
}
