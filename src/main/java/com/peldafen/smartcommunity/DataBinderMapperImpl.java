package com.peldafen.smartcommunity;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldafen.smartcommunity.databinding.FragmentPaymentRequestDetailsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resources of this module to their generated binding classes.
 */

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTPAYMENTREQUESTDETAILS = 1;

  /**
   * Maps the platform layout resource id to this class's small case number; only layouts this
   * module binds appear here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_request_details, LAYOUT_FRAGMENTPAYMENTREQUESTDETAILS);
  }

  /**
   * Finds which binding component should be used for a given layout resource id. This method should
   * be called with the root view of the inflated binding layout.
   *
   * @param bindingComponent DataBindingComponent instance to be used by the generated Binding class.
   * @param view The root view of the inflated layout.
   * @param layoutResId The layout resource id.
   *
   * @return The binding component or null if none is available.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutResId) {
    // SparseIntArray returns 0 for a missing key, so 0 means "not this module's layout" and case
    // numbers must start at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutResId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPAYMENTREQUESTDETAILS: {
          // The root view tag must match exactly; any other tag on this layout throws rather than
          // binding the wrong views.
          if ("layout/fragment_payment_request_details_0".equals(tag)) {
            return new FragmentPaymentRequestDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_request_details is invalid. Received: " + tag);
        }
      }
    }
    // Null lets the mappers from collectDependencies try a layout this module does not own.
    return null;
  }

  /**
   * Finds which binding component should be used for a group of views. No layout of this
   * module binds multiple root views, so this only checks that the first view is tagged.
   *
   * @param bindingComponent DataBindingComponent instance to be used by the generated Binding class.
   * @param views The root views of the inflated layout.
   * @param layoutResId The layout resource id.
   *
   * @return Always null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                                       int layoutResId) {
    // A null or empty array yields null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutResId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Gets the layout resource id for a layout tag.
   *
   * @param tag The layout tag.
   *
   * @return The layout resource id, or 0 if the tag is unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The holder class is initialised on first use, so the map is only built when a tag lookup
    // happens.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a binding variable ID into its name.
   *
   * @param localId The variable ID in our module.
   *
   * @return The corresponding variable String or <b><code>null</code></b>.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray returns null for an id absent from InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Obtain the list of DataBinderMapper instances from modules/libraries that this module depends on.
   *
   * @return An ArrayList of DataBinderMapper instances, one for each dependent module.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Layouts from the base adapters library are resolved by that library's mapper, not this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "personCode");
      sKeys.put(2, "viewPaymentRequest");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_payment_request_details_0", R.layout.fragment_payment_request_details);
    }
  }
}
