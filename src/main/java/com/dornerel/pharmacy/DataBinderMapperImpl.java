/*
 * Maps this module's layout resource ids and root-view tags to the binding classes built for them,
 * and maps binding-property ids back to names. A caller passes a layout resource id and an
 * inflated root view to getDataBinder. That id is turned into a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP, the root view's tag string is checked against the one tag expected
 * for that layout, and the matching binding is constructed. getLayoutId goes the other way, from
 * tag string to resource id, and convertBrIdToString reads a fixed id-to-name table. All tables
 * are static and filled once in static initializers, so no setup call is needed before any lookup.
 */
package com.dornerel.pharmacy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerel.pharmacy.databinding.ConfirmationFragmentBindingImpl;
import com.dornerel.pharmacy.databinding.ConfirmationInsuranceItemBindingImpl;
import com.dornerel.pharmacy.databinding.ConfirmationLocationItemBindingImpl;
import com.dornerel.pharmacy.databinding.Covid19InfoFragmentBindingImpl;
import com.dornerel.pharmacy.databinding.FragmentCovidEligibleBindingImpl;
import com.dornerel.pharmacy.databinding.InsuranceInformationFragmentBindingImpl;
import com.dornerel.pharmacy.databinding.MedicalQuestionnaireFragmentBindingImpl;
import com.dornerel.pharmacy.databinding.MedicalQuestionnaireHeaderBindingImpl;
import com.dornerel.pharmacy.databinding.PharmacyCovidWebSchedulerFragmentBindingImpl;
import com.dornerel.pharmacy.databinding.PharmacyHomePagerFragmentBindingImpl;
import com.dornerel.pharmacy.databinding.PharmacyStoreListFragmentBindingImpl;
import com.dornerel.pharmacy.databinding.PharmacyStoreLocatorSearchBarBindingImpl;
import com.dornerel.pharmacy.databinding.QuestionHeaderBindingImpl;
import com.dornerel.pharmacy.databinding.QuestionViewBindingImpl;
import com.dornerel.pharmacy.databinding.RequirementsItemBindingImpl;
import com.dornerel.pharmacy.databinding.ShopperInfoFragmentBindingImpl;
import com.dornerel.pharmacy.databinding.ShopperInfoPrimaryCareProviderBindingImpl;
import com.dornerel.pharmacy.databinding.StoreLocatorFragmentBindingImpl;
import com.dornerel.pharmacy.databinding.StoreLocatorMapHeaderBindingImpl;
import com.dornerel.pharmacy.databinding.StoresListItemBindingImpl;
import com.dornerel.pharmacy.databinding.VaccineDateBindingImpl;
import com.dornerel.pharmacy.databinding.VaccineFooterBindingImpl;
import com.dornerel.pharmacy.databinding.VaccineItemBindingImpl;
import com.dornerel.pharmacy.databinding.VaccineSchedulerFragmentBindingImpl;
import com.dornerel.pharmacy.databinding.VaccineTimeSlotBindingImpl;
import com.dornerel.pharmacy.databinding.VaccinesListFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override answers with null or 0 for a layout id or tag it does not recognise, instead of
 * throwing. A view from another module's layout therefore gets no binding here rather than an
 * error; only views of this module's own layouts with a missing or wrong tag raise exceptions.
 * Other mappers are exposed separately through collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 26 in alphabetical order of layout name, and none is 0.
   * That gap matters because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats any value not above 0 as a layout this class does not handle.
   */
  private static final int LAYOUT_CONFIRMATIONFRAGMENT = 1;

  private static final int LAYOUT_CONFIRMATIONINSURANCEITEM = 2;

  private static final int LAYOUT_CONFIRMATIONLOCATIONITEM = 3;

  private static final int LAYOUT_COVID19INFOFRAGMENT = 4;

  private static final int LAYOUT_FRAGMENTCOVIDELIGIBLE = 5;

  private static final int LAYOUT_INSURANCEINFORMATIONFRAGMENT = 6;

  private static final int LAYOUT_MEDICALQUESTIONNAIREFRAGMENT = 7;

  private static final int LAYOUT_MEDICALQUESTIONNAIREHEADER = 8;

  private static final int LAYOUT_PHARMACYCOVIDWEBSCHEDULERFRAGMENT = 9;

  private static final int LAYOUT_PHARMACYHOMEPAGERFRAGMENT = 10;

  private static final int LAYOUT_PHARMACYSTORELISTFRAGMENT = 11;

  private static final int LAYOUT_PHARMACYSTORELOCATORSEARCHBAR = 12;

  private static final int LAYOUT_QUESTIONHEADER = 13;

  private static final int LAYOUT_QUESTIONVIEW = 14;

  private static final int LAYOUT_REQUIREMENTSITEM = 15;

  private static final int LAYOUT_SHOPPERINFOFRAGMENT = 16;

  private static final int LAYOUT_SHOPPERINFOPRIMARYCAREPROVIDER = 17;

  private static final int LAYOUT_STORELOCATORFRAGMENT = 18;

  private static final int LAYOUT_STORELOCATORMAPHEADER = 19;

  private static final int LAYOUT_STORESLISTITEM = 20;

  private static final int LAYOUT_VACCINEDATE = 21;

  private static final int LAYOUT_VACCINEFOOTER = 22;

  private static final int LAYOUT_VACCINEITEM = 23;

  private static final int LAYOUT_VACCINESCHEDULERFRAGMENT = 24;

  private static final int LAYOUT_VACCINETIMESLOT = 25;

  /**
   * The highest internal number, 26, equals the count of layouts and the initial capacity given to
   * both lookup tables below.
   */
  private static final int LAYOUT_VACCINESLISTFRAGMENT = 26;

  /**
   * Keyed by R.layout resource id, valued by internal number. The capacity of 26 matches the count
   * of puts in the static block, so the array is sized for all of them up front.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Each put pairs one layout resource with its constant. Adding a layout needs four matching
    // edits: a new constant, a put here, a case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup. If this put is missed, the layout resolves to 0 and silently gets no
    // binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirmation_fragment, LAYOUT_CONFIRMATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirmation_insurance_item, LAYOUT_CONFIRMATIONINSURANCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirmation_location_item, LAYOUT_CONFIRMATIONLOCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.covid_19_info_fragment, LAYOUT_COVID19INFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_covid_eligible, LAYOUT_FRAGMENTCOVIDELIGIBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.insurance_information_fragment, LAYOUT_INSURANCEINFORMATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.medical_questionnaire_fragment, LAYOUT_MEDICALQUESTIONNAIREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.medical_questionnaire_header, LAYOUT_MEDICALQUESTIONNAIREHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pharmacy_covid_web_scheduler_fragment, LAYOUT_PHARMACYCOVIDWEBSCHEDULERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pharmacy_home_pager_fragment, LAYOUT_PHARMACYHOMEPAGERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pharmacy_store_list_fragment, LAYOUT_PHARMACYSTORELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pharmacy_store_locator_search_bar, LAYOUT_PHARMACYSTORELOCATORSEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.question_header, LAYOUT_QUESTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.question_view, LAYOUT_QUESTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.requirements_item, LAYOUT_REQUIREMENTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopper_info_fragment, LAYOUT_SHOPPERINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopper_info_primary_care_provider, LAYOUT_SHOPPERINFOPRIMARYCAREPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_locator_fragment, LAYOUT_STORELOCATORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_locator_map_header, LAYOUT_STORELOCATORMAPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stores_list_item, LAYOUT_STORESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vaccine_date, LAYOUT_VACCINEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vaccine_footer, LAYOUT_VACCINEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vaccine_item, LAYOUT_VACCINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vaccine_scheduler_fragment, LAYOUT_VACCINESCHEDULERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vaccine_time_slot, LAYOUT_VACCINETIMESLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vaccines_list_fragment, LAYOUT_VACCINESLISTFRAGMENT);
  }

  /**
   * Builds a binding for a layout whose root is a single view. For example, R.layout.vaccine_item
   * resolves to 23, the root tag must equal "layout/vaccine_item_0", and then a
   * VaccineItemBindingImpl is constructed from component and view. A layoutId missing from the
   * table gives 0, and the method returns null without ever reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this module, so untagged views
      // from unrelated layouts pass through without error.
      final Object tag = view.getTag();
      if(tag == null) {
        // A root with no tag on a known layout cannot be matched to any binding. It fails at once
        // with RuntimeException rather than returning null, which would look the same as an
        // unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag with one exact string of the form "layout/<name>_0". equals is
      // called on the literal, so a tag that is not a String simply fails the match and reaches
      // the throw instead of causing a ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_CONFIRMATIONFRAGMENT: {
          // A match here constructs the binding directly on the given view; the case never falls
          // through to the next one, because it either returns or throws.
          if ("layout/confirmation_fragment_0".equals(tag)) {
            return new ConfirmationFragmentBindingImpl(component, view);
          }
          // A tag that is present but wrong raises IllegalArgumentException carrying the received
          // tag. This keeps it apart from the missing-tag RuntimeException above, so the message
          // shows which layout variant was actually inflated.
          throw new IllegalArgumentException("The tag for confirmation_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMATIONINSURANCEITEM: {
          if ("layout/confirmation_insurance_item_0".equals(tag)) {
            return new ConfirmationInsuranceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirmation_insurance_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMATIONLOCATIONITEM: {
          if ("layout/confirmation_location_item_0".equals(tag)) {
            return new ConfirmationLocationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirmation_location_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COVID19INFOFRAGMENT: {
          if ("layout/covid_19_info_fragment_0".equals(tag)) {
            return new Covid19InfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for covid_19_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOVIDELIGIBLE: {
          if ("layout/fragment_covid_eligible_0".equals(tag)) {
            return new FragmentCovidEligibleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_covid_eligible is invalid. Received: " + tag);
        }
        case  LAYOUT_INSURANCEINFORMATIONFRAGMENT: {
          if ("layout/insurance_information_fragment_0".equals(tag)) {
            return new InsuranceInformationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for insurance_information_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDICALQUESTIONNAIREFRAGMENT: {
          if ("layout/medical_questionnaire_fragment_0".equals(tag)) {
            return new MedicalQuestionnaireFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for medical_questionnaire_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDICALQUESTIONNAIREHEADER: {
          if ("layout/medical_questionnaire_header_0".equals(tag)) {
            return new MedicalQuestionnaireHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for medical_questionnaire_header is invalid. Received: " + tag);
        }
        case  LAYOUT_PHARMACYCOVIDWEBSCHEDULERFRAGMENT: {
          if ("layout/pharmacy_covid_web_scheduler_fragment_0".equals(tag)) {
            return new PharmacyCovidWebSchedulerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pharmacy_covid_web_scheduler_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PHARMACYHOMEPAGERFRAGMENT: {
          if ("layout/pharmacy_home_pager_fragment_0".equals(tag)) {
            return new PharmacyHomePagerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pharmacy_home_pager_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PHARMACYSTORELISTFRAGMENT: {
          if ("layout/pharmacy_store_list_fragment_0".equals(tag)) {
            return new PharmacyStoreListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pharmacy_store_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PHARMACYSTORELOCATORSEARCHBAR: {
          if ("layout/pharmacy_store_locator_search_bar_0".equals(tag)) {
            return new PharmacyStoreLocatorSearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pharmacy_store_locator_search_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_QUESTIONHEADER: {
          if ("layout/question_header_0".equals(tag)) {
            return new QuestionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for question_header is invalid. Received: " + tag);
        }
        case  LAYOUT_QUESTIONVIEW: {
          if ("layout/question_view_0".equals(tag)) {
            return new QuestionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for question_view is invalid. Received: " + tag);
        }
        case  LAYOUT_REQUIREMENTSITEM: {
          if ("layout/requirements_item_0".equals(tag)) {
            return new RequirementsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for requirements_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPPERINFOFRAGMENT: {
          if ("layout/shopper_info_fragment_0".equals(tag)) {
            return new ShopperInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shopper_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPPERINFOPRIMARYCAREPROVIDER: {
          if ("layout/shopper_info_primary_care_provider_0".equals(tag)) {
            return new ShopperInfoPrimaryCareProviderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shopper_info_primary_care_provider is invalid. Received: " + tag);
        }
        case  LAYOUT_STORELOCATORFRAGMENT: {
          if ("layout/store_locator_fragment_0".equals(tag)) {
            return new StoreLocatorFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_locator_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STORELOCATORMAPHEADER: {
          if ("layout/store_locator_map_header_0".equals(tag)) {
            return new StoreLocatorMapHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_locator_map_header is invalid. Received: " + tag);
        }
        case  LAYOUT_STORESLISTITEM: {
          if ("layout/stores_list_item_0".equals(tag)) {
            return new StoresListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stores_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VACCINEDATE: {
          if ("layout/vaccine_date_0".equals(tag)) {
            return new VaccineDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vaccine_date is invalid. Received: " + tag);
        }
        case  LAYOUT_VACCINEFOOTER: {
          if ("layout/vaccine_footer_0".equals(tag)) {
            return new VaccineFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vaccine_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_VACCINEITEM: {
          if ("layout/vaccine_item_0".equals(tag)) {
            return new VaccineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vaccine_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VACCINESCHEDULERFRAGMENT: {
          if ("layout/vaccine_scheduler_fragment_0".equals(tag)) {
            return new VaccineSchedulerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vaccine_scheduler_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VACCINETIMESLOT: {
          if ("layout/vaccine_time_slot_0".equals(tag)) {
            return new VaccineTimeSlotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vaccine_time_slot is invalid. Received: " + tag);
        }
        // This is the last of the 26 cases, one for each value the lookup can yield. A new layout
        // needs a case of the same shape here, or its number would skip the switch and reach the
        // null return.
        case  LAYOUT_VACCINESLISTFRAGMENT: {
          if ("layout/vaccines_list_fragment_0".equals(tag)) {
            return new VaccinesListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vaccines_list_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is, for layouts of other modules or unknown ids.
    // Every value from 1 to 26 has a case that either returns or throws, so those never get here.
    return null;
  }

  /**
   * Variant for a layout whose inflated result is an array of root views. A null or empty array
   * returns null straight away. For a known layout, a missing tag on the first view still throws
   * as in the single-view method. The method has no case that constructs a binding, so every path
   * that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected for a tag; the later entries in the array are never read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to an R.layout resource id. Both a null tag and an
   * unknown tag give 0, which cannot clash with a real resource. Keys must match exactly:
   * "layout/vaccine_date_0" yields R.layout.vaccine_date, while "layout/vaccine_date_1" yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. The ternary on the next line turns that into 0
    // before unboxing, which would otherwise throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a binding-property id into its name through InnerBrLookup, for example 76 gives
   * "viewModel" and 0 gives "_all". An id that is not in the table yields null, and that null is
   * handed back unchanged to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding three freshly constructed mappers: the library's
   * base-adapters mapper and the mappers of two other modules this one depends on. Their order is
   * the order of the adds, and the capacity of 3 matches them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dornerel.core.component.DataBinderMapperImpl());
    result.add(new com.dornerel.coreui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table for binding properties. Because it is a nested static class, its static block
   * runs only on first use, which is the first convertBrIdToString call, so building this map adds
   * nothing to loading the outer class.
   */
  private static class InnerBrLookup {
    /**
     * The capacity given here is only a sizing hint. SparseArray grows as needed, and lookups
     * depend only on the keys that are actually put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(106);

    static {
      // Ids are consecutive from 0 to 104, and each maps to exactly one name. Repeating a put on
      // an existing id would replace the earlier name, so any id used by the bindings must stay
      // paired with the same string here.
      sKeys.put(0, "_all");
      sKeys.put(1, "showError");
      sKeys.put(2, "errorMessage");
      sKeys.put(3, "label");
      sKeys.put(4, "carousel");
      sKeys.put(5, "requirementsList");
      sKeys.put(6, "vaccineDatesList");
      sKeys.put(7, "btnTextColor");
      sKeys.put(8, "descriptionList");
      sKeys.put(9, "providerStateError");
      sKeys.put(10, "planName");
      sKeys.put(11, "vaccinationLocationId");
      sKeys.put(12, "currentStore");
      sKeys.put(13, "vaccineModel");
      sKeys.put(14, "ssn");
      sKeys.put(15, "pharmacyName");
      sKeys.put(16, "questionsList");
      sKeys.put(17, "buttonLink");
      sKeys.put(18, "state");
      sKeys.put(19, "buttonPostText");
      sKeys.put(20, "showEmailConfirmation");
      sKeys.put(21, "fetchSlotUIState");
      sKeys.put(22, "timeSlotsList");
      sKeys.put(23, "skipVisibility");
      sKeys.put(24, "currentStep");
      sKeys.put(25, "buttonPreText");
      sKeys.put(26, "medicalQuestionnaireCompletedStatus");
      sKeys.put(27, "covidEligibilityDescription");
      sKeys.put(28, "covidVaccineSelected");
      sKeys.put(29, "vaccineName");
      sKeys.put(30, "gender");
      sKeys.put(31, "ethnicity");
      sKeys.put(32, "signature");
      sKeys.put(33, "hideLocationRequirements");
      sKeys.put(34, "payerId");
      sKeys.put(35, "idNumber");
      sKeys.put(36, "retrieveStoresError");
      sKeys.put(37, "displayMapView");
      sKeys.put(38, "vaccineList");
      sKeys.put(39, "pharmacyErrorMessage");
      sKeys.put(40, "mappedStateList");
      sKeys.put(41, "listOfManufacturers");
      sKeys.put(42, "showZipCodeError");
      sKeys.put(43, "phoneType");
      sKeys.put(44, "noLocationFoundError");
      sKeys.put(45, "preferredArm");
      sKeys.put(46, "store");
      sKeys.put(47, "mobileUpdatesCheckbox");
      sKeys.put(48, "groupNumber");
      sKeys.put(49, "manufacturerNameError");
      sKeys.put(50, "show2ndDoseForm");
      sKeys.put(51, "phoneNumberErrorMessage");
      sKeys.put(52, "zipCode");
      sKeys.put(53, "manufacturerName");
      sKeys.put(54, "phoneNumberError");
      sKeys.put(55, "primaryColor");
      sKeys.put(56, "vaccinationLocation");
      sKeys.put(57, "emailId");
      sKeys.put(58, "storesList");
      sKeys.put(59, "listOfEthnicity");
      sKeys.put(60, "addressContentDescription");
      sKeys.put(61, "closeButtonVisibility");
      sKeys.put(62, "zipCodeError");
      sKeys.put(63, "displayMonth");
      sKeys.put(64, "stepsCount");
      sKeys.put(65, "listOfRace");
      sKeys.put(66, "smsOptIn");
      sKeys.put(67, "driverLicenseState");
      sKeys.put(68, "consentByState");
      sKeys.put(69, "vaccineTimeSlotModel");
      sKeys.put(70, "primaryCareProvider");
      sKeys.put(71, "phoneNumber");
      sKeys.put(72, "driverLicenseNumber");
      sKeys.put(73, "covidProofOfEligibilityText");
      sKeys.put(74, "selectedIndicator");
      sKeys.put(75, "displayDate");
      sKeys.put(76, "viewModel");
      sKeys.put(77, "vaccineSchedulerViewModel");
      sKeys.put(78, "position");
      sKeys.put(79, "secondDoseMsg");
      sKeys.put(80, "providerState");
      sKeys.put(81, "covidEligibilityDisclaimer");
      sKeys.put(82, "pharmacyError");
      sKeys.put(83, "medicalQuestionModel");
      sKeys.put(84, "enableContinueButton");
      sKeys.put(85, "error");
      sKeys.put(86, "title");
      sKeys.put(87, "signatureConsentChecked");
      sKeys.put(88, "firstVisibleAdapterPositionDate");
      sKeys.put(89, "contentDescription");
      sKeys.put(90, "currentEligibilityState");
      sKeys.put(91, "showThankYouView");
      sKeys.put(92, "race");
      sKeys.put(93, "insuranceCompletedStatus");
      sKeys.put(94, "fullName");
      sKeys.put(95, "requirement");
      sKeys.put(96, "mobileNo");
      sKeys.put(97, "completedStatus");
      sKeys.put(98, "covidEligibilityTitle");
      sKeys.put(99, "buttonLabel");
      sKeys.put(100, "insuranceInfoBodyText");
      sKeys.put(101, "fragment");
      sKeys.put(102, "currentStepContentDesc");
      sKeys.put(103, "stateError");
      sKeys.put(104, "mobileUpdatesCheckboxText");
    }
  }

  /**
   * Tag-to-layout table, read only by getLayoutId. Its keys are the very strings that
   * getDataBinder compares tags against, so both must change together. Otherwise a tag could
   * resolve to a layout whose binding check then rejects that same tag. It loads lazily, on the
   * first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 26 is a sizing hint for a HashMap, equal to the number of layouts. Keys are
     * distinct, so each tag maps to one resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Each key is "layout/" followed by the layout name and "_0", and it maps to the same
      // R.layout id registered in INTERNAL_LAYOUT_ID_LOOKUP. Fully qualifying R keeps these ids
      // tied to this module's own resource class.
      sKeys.put("layout/confirmation_fragment_0", com.dornerel.pharmacy.R.layout.confirmation_fragment);
      sKeys.put("layout/confirmation_insurance_item_0", com.dornerel.pharmacy.R.layout.confirmation_insurance_item);
      sKeys.put("layout/confirmation_location_item_0", com.dornerel.pharmacy.R.layout.confirmation_location_item);
      sKeys.put("layout/covid_19_info_fragment_0", com.dornerel.pharmacy.R.layout.covid_19_info_fragment);
      sKeys.put("layout/fragment_covid_eligible_0", com.dornerel.pharmacy.R.layout.fragment_covid_eligible);
      sKeys.put("layout/insurance_information_fragment_0", com.dornerel.pharmacy.R.layout.insurance_information_fragment);
      sKeys.put("layout/medical_questionnaire_fragment_0", com.dornerel.pharmacy.R.layout.medical_questionnaire_fragment);
      sKeys.put("layout/medical_questionnaire_header_0", com.dornerel.pharmacy.R.layout.medical_questionnaire_header);
      sKeys.put("layout/pharmacy_covid_web_scheduler_fragment_0", com.dornerel.pharmacy.R.layout.pharmacy_covid_web_scheduler_fragment);
      sKeys.put("layout/pharmacy_home_pager_fragment_0", com.dornerel.pharmacy.R.layout.pharmacy_home_pager_fragment);
      sKeys.put("layout/pharmacy_store_list_fragment_0", com.dornerel.pharmacy.R.layout.pharmacy_store_list_fragment);
      sKeys.put("layout/pharmacy_store_locator_search_bar_0", com.dornerel.pharmacy.R.layout.pharmacy_store_locator_search_bar);
      sKeys.put("layout/question_header_0", com.dornerel.pharmacy.R.layout.question_header);
      sKeys.put("layout/question_view_0", com.dornerel.pharmacy.R.layout.question_view);
      sKeys.put("layout/requirements_item_0", com.dornerel.pharmacy.R.layout.requirements_item);
      sKeys.put("layout/shopper_info_fragment_0", com.dornerel.pharmacy.R.layout.shopper_info_fragment);
      sKeys.put("layout/shopper_info_primary_care_provider_0", com.dornerel.pharmacy.R.layout.shopper_info_primary_care_provider);
      sKeys.put("layout/store_locator_fragment_0", com.dornerel.pharmacy.R.layout.store_locator_fragment);
      sKeys.put("layout/store_locator_map_header_0", com.dornerel.pharmacy.R.layout.store_locator_map_header);
      sKeys.put("layout/stores_list_item_0", com.dornerel.pharmacy.R.layout.stores_list_item);
      sKeys.put("layout/vaccine_date_0", com.dornerel.pharmacy.R.layout.vaccine_date);
      sKeys.put("layout/vaccine_footer_0", com.dornerel.pharmacy.R.layout.vaccine_footer);
      sKeys.put("layout/vaccine_item_0", com.dornerel.pharmacy.R.layout.vaccine_item);
      sKeys.put("layout/vaccine_scheduler_fragment_0", com.dornerel.pharmacy.R.layout.vaccine_scheduler_fragment);
      sKeys.put("layout/vaccine_time_slot_0", com.dornerel.pharmacy.R.layout.vaccine_time_slot);
      sKeys.put("layout/vaccines_list_fragment_0", com.dornerel.pharmacy.R.layout.vaccines_list_fragment);
    }
  }
}
