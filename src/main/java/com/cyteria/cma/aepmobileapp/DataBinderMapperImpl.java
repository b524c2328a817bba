/*
 * Maps layout resource ids to binding classes for Android data binding. getDataBinder first
 * converts an R.layout id to a local constant through INTERNAL_LAYOUT_ID_LOOKUP, then checks the
 * root view's tag against the single tag string expected for that layout and builds the matching
 * binding. getLayoutId goes the other way, from a tag string to the R.layout id, using
 * InnerLayoutIdLookup, and convertBrIdToString names binding variables from InnerBrLookup. The two
 * tables and the switch list the same 22 layouts. A layout missing from the int table yields null,
 * and one missing from the string table yields 0.
 */
package com.cyteria.cma.aepmobileapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyteria.customerapp.im.R;

import app.databinding.FlowScreenBindingImpl;
import app.databinding.CommercialFilterFlowNoInterstitialBindingImpl;
import app.databinding.FlowScreenWithPanelBindingImpl;
import app.databinding.FragmentHolderBindingImpl;
import app.databinding.FlowScreenBindingImpl2;
import app.databinding.DeletePaymentBindingImpl;
import app.databinding.LoginBindingImpl;
import app.databinding.FlowScreenBinding3;
import app.databinding.InterstitialHolderBinding;
import app.databinding.ManageAccountsBinding;
import app.databinding.FlowScreenHeaderBinding;
import app.databinding.FlowScreenHeaderFragmentBinding;
import app.databinding.FlowActivityBindingImpl;
import app.databinding.FlowScreenNoInterstitialBindingImpl;
import app.databinding.CommercialFilterFlowBindingImpl;
import app.databinding.SsoWebviewBindingImpl;
import app.databinding.TermsAndConditionsBindingImpl;
import app.databinding.FragmentHolderInterstitialBindingImpl;
import app.databinding.ToolbarScreenBindingImpl;
import app.databinding.OutageLandingBindingImpl;
import app.databinding.AnalyticsLastMonthBinding;
import app.databinding.LastYearAnalyticsBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a key it lacks, and
   * getDataBinder treats 0 as a layout this mapper does not bind.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTPREFERENCES = 1;

  private static final int LAYOUT_ACTIVITYADDELECTRICACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYALERTPREFERENCES = 3;

  private static final int LAYOUT_ACTIVITYAVERAGEMONTHLYPAYMENTS = 4;

  private static final int LAYOUT_ACTIVITYBIOMETRICLOGINCONFIGURATION = 5;

  private static final int LAYOUT_ACTIVITYEDITPAYMENTFREEACH = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYLOGINHELP = 8;

  private static final int LAYOUT_ACTIVITYMANAGEBANKACCOUNTS = 9;

  private static final int LAYOUT_ACTIVITYMANAGEELECTRICACCOUNTS = 10;

  private static final int LAYOUT_ACTIVITYMANAGEPAPERLESS = 11;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 12;

  private static final int LAYOUT_ACTIVITYOUTAGES = 13;

  private static final int LAYOUT_ACTIVITYPAYBILL = 14;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 15;

  private static final int LAYOUT_ACTIVITYSSOWEBVIEW = 16;

  private static final int LAYOUT_ACTIVITYTERMSANDCONDITIONS = 17;

  private static final int LAYOUT_ACTIVITYUSAGEDETAILS = 18;

  private static final int LAYOUT_APPBARMAIN = 19;

  private static final int LAYOUT_FRAGMENTOUTAGESLANDING = 20;

  private static final int LAYOUT_INCLUDEBILLCOMPARISONLASTMONTH = 21;

  /**
   * This is the highest local id, and it matches the table capacity of 22 used below.
   */
  private static final int LAYOUT_INCLUDEBILLCOMPARISONLASTYEAR = 22;

  /**
   * Keys are R.layout ids and values are the local constants above. The initial capacity of 22
   * equals the number of puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each layout is registered exactly once. Adding a layout needs a constant, a put here, a
    // switch case and a tag entry in InnerLayoutIdLookup, otherwise getDataBinder returns null for
    // it or getLayoutId returns 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_preferences, LAYOUT_ACTIVITYACCOUNTPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_electric_account, LAYOUT_ACTIVITYADDELECTRICACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alert_preferences, LAYOUT_ACTIVITYALERTPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_average_monthly_payments, LAYOUT_ACTIVITYAVERAGEMONTHLYPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_biometric_login_configuration, LAYOUT_ACTIVITYBIOMETRICLOGINCONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_payment_free_ach, LAYOUT_ACTIVITYEDITPAYMENTFREEACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_help, LAYOUT_ACTIVITYLOGINHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_bank_accounts, LAYOUT_ACTIVITYMANAGEBANKACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_electric_accounts, LAYOUT_ACTIVITYMANAGEELECTRICACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_paperless, LAYOUT_ACTIVITYMANAGEPAPERLESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_outages, LAYOUT_ACTIVITYOUTAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_bill, LAYOUT_ACTIVITYPAYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sso_webview, LAYOUT_ACTIVITYSSOWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_and_conditions, LAYOUT_ACTIVITYTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_usage_details, LAYOUT_ACTIVITYUSAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_outages_landing, LAYOUT_FRAGMENTOUTAGESLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_bill_comparison_last_month, LAYOUT_INCLUDEBILLCOMPARISONLASTMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_bill_comparison_last_year, LAYOUT_INCLUDEBILLCOMPARISONLASTYEAR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds exactly one dependency, the data binding library's base adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids give 0, skip the block and return null at the end. Example:
    // R.layout.activity_login maps to 7, which reaches the LAYOUT_ACTIVITYLOGIN case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only for layouts this mapper knows, so an untagged root view for one of
      // them throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTPREFERENCES: {
          // Each case accepts only the exact string layout/<name>_0 through equals. A tag that is
          // not a String, or that has another suffix, throws IllegalArgumentException naming the
          // layout and echoing the tag.
          if ("layout/activity_account_preferences_0".equals(tag)) {
            return new FlowScreenNoInterstitialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_preferences is invalid. Received: " + tag);
        }
        // Each of the 22 cases builds a different binding class, so no two layouts share a binding
        // here.
        case  LAYOUT_ACTIVITYADDELECTRICACCOUNT: {
          if ("layout/activity_add_electric_account_0".equals(tag)) {
            return new CommercialFilterFlowNoInterstitialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_electric_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALERTPREFERENCES: {
          if ("layout/activity_alert_preferences_0".equals(tag)) {
            return new FlowScreenWithPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alert_preferences is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAVERAGEMONTHLYPAYMENTS: {
          if ("layout/activity_average_monthly_payments_0".equals(tag)) {
            return new FragmentHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_average_monthly_payments is invalid. Received: " + tag);
        }
        // Three similarly named classes are kept apart: biometric configuration uses
        // FlowScreenBindingImpl2, login help uses FlowScreenBinding3 and pay bill uses
        // FlowScreenBindingImpl. An edit to one of these cases must keep its own class.
        case  LAYOUT_ACTIVITYBIOMETRICLOGINCONFIGURATION: {
          if ("layout/activity_biometric_login_configuration_0".equals(tag)) {
            return new FlowScreenBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_biometric_login_configuration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPAYMENTFREEACH: {
          if ("layout/activity_edit_payment_free_ach_0".equals(tag)) {
            return new DeletePaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_payment_free_ach is invalid. Received: " + tag);
        }
        // Example: a root view tagged layout/activity_login_0 with layoutId
        // R.layout.activity_login yields a LoginBindingImpl, while the same view tagged
        // layout/activity_login_1 throws.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINHELP: {
          if ("layout/activity_login_help_0".equals(tag)) {
            return new FlowScreenBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGEBANKACCOUNTS: {
          if ("layout/activity_manage_bank_accounts_0".equals(tag)) {
            return new InterstitialHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_bank_accounts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGEELECTRICACCOUNTS: {
          if ("layout/activity_manage_electric_accounts_0".equals(tag)) {
            return new ManageAccountsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_electric_accounts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGEPAPERLESS: {
          if ("layout/activity_manage_paperless_0".equals(tag)) {
            return new FlowScreenHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_paperless is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONS: {
          if ("layout/activity_notifications_0".equals(tag)) {
            return new FlowScreenHeaderFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
        }
        // activity_outages and fragment_outages_landing are separate layouts with separate
        // bindings, FlowActivityBindingImpl here and OutageLandingBindingImpl further down.
        case  LAYOUT_ACTIVITYOUTAGES: {
          if ("layout/activity_outages_0".equals(tag)) {
            return new FlowActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_outages is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYBILL: {
          if ("layout/activity_pay_bill_0".equals(tag)) {
            return new FlowScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_bill is invalid. Received: " + tag);
        }
        // Registration and add-electric-account use two distinct classes,
        // CommercialFilterFlowBindingImpl and CommercialFilterFlowNoInterstitialBindingImpl, even
        // though their names overlap.
        case  LAYOUT_ACTIVITYREGISTRATION: {
          if ("layout/activity_registration_0".equals(tag)) {
            return new CommercialFilterFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSSOWEBVIEW: {
          if ("layout/activity_sso_webview_0".equals(tag)) {
            return new SsoWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sso_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMSANDCONDITIONS: {
          if ("layout/activity_terms_and_conditions_0".equals(tag)) {
            return new TermsAndConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms_and_conditions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSAGEDETAILS: {
          if ("layout/activity_usage_details_0".equals(tag)) {
            return new FragmentHolderInterstitialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_usage_details is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARMAIN: {
          if ("layout/app_bar_main_0".equals(tag)) {
            return new ToolbarScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOUTAGESLANDING: {
          if ("layout/fragment_outages_landing_0".equals(tag)) {
            return new OutageLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_outages_landing is invalid. Received: " + tag);
        }
        // The last-month and last-year bill comparison includes each have their own case and
        // binding class, so each include's root tag must carry its own layout name.
        case  LAYOUT_INCLUDEBILLCOMPARISONLASTMONTH: {
          if ("layout/include_bill_comparison_last_month_0".equals(tag)) {
            return new AnalyticsLastMonthBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_bill_comparison_last_month is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEBILLCOMPARISONLASTYEAR: {
          if ("layout/include_bill_comparison_last_year_0".equals(tag)) {
            return new LastYearAnalyticsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_bill_comparison_last_year is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts not in INTERNAL_LAYOUT_ID_LOOKUP, because every known case either
    // returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    // Looks up the full tag string, suffix included. For example, layout/activity_pay_bill_0 gives
    // R.layout.activity_pay_bill, and any other string gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only after the null check, because HashMap.get returns null for a
    // missing key.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known and returns _all. SparseArray.get returns null for any other id, and that
    // null is passed back as it is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty view arrays return null immediately.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked. When the tag is set the method
    // still returns null, so none of these layouts is bound from several root views here.
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holder class for the tag-to-layout map. Its static block runs on first use, which getLayoutId
   * triggers.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 22 entries, one per layout, and each key is the same tag string that the matching
     * getDataBinder case checks.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      sKeys.put("layout/activity_account_preferences_0", R.layout.activity_account_preferences);
      sKeys.put("layout/activity_add_electric_account_0", R.layout.activity_add_electric_account);
      sKeys.put("layout/activity_alert_preferences_0", R.layout.activity_alert_preferences);
      sKeys.put("layout/activity_average_monthly_payments_0", R.layout.activity_average_monthly_payments);
      sKeys.put("layout/activity_biometric_login_configuration_0", R.layout.activity_biometric_login_configuration);
      sKeys.put("layout/activity_edit_payment_free_ach_0", R.layout.activity_edit_payment_free_ach);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_help_0", R.layout.activity_login_help);
      sKeys.put("layout/activity_manage_bank_accounts_0", R.layout.activity_manage_bank_accounts);
      sKeys.put("layout/activity_manage_electric_accounts_0", R.layout.activity_manage_electric_accounts);
      sKeys.put("layout/activity_manage_paperless_0", R.layout.activity_manage_paperless);
      sKeys.put("layout/activity_notifications_0", R.layout.activity_notifications);
      sKeys.put("layout/activity_outages_0", R.layout.activity_outages);
      sKeys.put("layout/activity_pay_bill_0", R.layout.activity_pay_bill);
      sKeys.put("layout/activity_registration_0", R.layout.activity_registration);
      sKeys.put("layout/activity_sso_webview_0", R.layout.activity_sso_webview);
      sKeys.put("layout/activity_terms_and_conditions_0", R.layout.activity_terms_and_conditions);
      sKeys.put("layout/activity_usage_details_0", R.layout.activity_usage_details);
      sKeys.put("layout/app_bar_main_0", R.layout.app_bar_main);
      sKeys.put("layout/fragment_outages_landing_0", R.layout.fragment_outages_landing);
      sKeys.put("layout/include_bill_comparison_last_month_0", R.layout.include_bill_comparison_last_month);
      sKeys.put("layout/include_bill_comparison_last_year_0", R.layout.include_bill_comparison_last_year);
    }
  }

  private static class InnerBrLookup {
    /**
     * Holds a single entry, id 0, which is the one convertBrIdToString can resolve.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
