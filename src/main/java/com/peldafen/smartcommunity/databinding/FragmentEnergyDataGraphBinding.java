/*
 * Gives typed access to the views of the energy data graph layout, either by inflating that layout
 * or by binding a tree that is already inflated. Both inflate overloads end in bind, which looks
 * up every required view by id in a fixed order and throws at the first absent one, naming it.
 * Once built, every field is non-null and points into the tree whose LinearLayout root getRoot
 * returns.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.peldafen.smartcommunity.R;

/**
 * All references are final and set only by the private constructor, so instances come solely from
 * inflate or bind.
 */
public final class FragmentEnergyDataGraphBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final LinearLayout energyHeaderRow;

  @NonNull
  public final LinearLayout headerLinearLayout;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final ListView lvData;

  @NonNull
  public final Spinner spMeter;

  @NonNull
  public final Spinner spParameter;

  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final TabHost tabhost;

  @NonNull
  public final TabWidget tabs;

  @NonNull
  public final TextView tvParam1;

  /**
   * Stores what bind resolved without checking it; the non-null guarantee comes from bind's
   * lookups.
   */
  private FragmentEnergyDataGraphBinding(@NonNull LinearLayout rootView, @NonNull LineChart chart,
      @NonNull LinearLayout energyHeaderRow, @NonNull LinearLayout headerLinearLayout,
      @NonNull LinearLayout layoutData, @NonNull ListView lvData, @NonNull Spinner spMeter,
      @NonNull Spinner spParameter, @NonNull FrameLayout tabcontent, @NonNull TabHost tabhost,
      @NonNull TabWidget tabs, @NonNull TextView tvParam1) {
    this.rootView = rootView;
    this.chart = chart;
    this.energyHeaderRow = energyHeaderRow;
    this.headerLinearLayout = headerLinearLayout;
    this.layoutData = layoutData;
    this.lvData = lvData;
    this.spMeter = spMeter;
    this.spParameter = spParameter;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
    this.tabs = tabs;
    this.tvParam1 = tvParam1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnergyDataGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnergyDataGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply to the root, while false keeps inflate
    // returning the layout root itself, which bind then casts; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_energy_data_graph, parent, false);
    // A true attachToParent needs a non-null parent, which is dereferenced here without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves eleven views in field order; if spMeter were absent, id would still hold R.id.spMeter
   * at the break, the message would name it, and the lookups from spParameter to tvParam1 would
   * never run.
   */
  @NonNull
  public static FragmentEnergyDataGraphBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.energyHeaderRow;
      LinearLayout energyHeaderRow = ViewBindings.findChildViewById(rootView, id);
      if (energyHeaderRow == null) {
        break missingId;
      }

      id = R.id.headerLinearLayout;
      LinearLayout headerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLinearLayout == null) {
        break missingId;
      }

      id = R.id.layoutData;
      LinearLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.lvData;
      ListView lvData = ViewBindings.findChildViewById(rootView, id);
      if (lvData == null) {
        break missingId;
      }

      id = R.id.spMeter;
      Spinner spMeter = ViewBindings.findChildViewById(rootView, id);
      if (spMeter == null) {
        break missingId;
      }

      id = R.id.spParameter;
      Spinner spParameter = ViewBindings.findChildViewById(rootView, id);
      if (spParameter == null) {
        break missingId;
      }

      // These three lookups use framework ids because TabHost finds its tab strip and content
      // frame by android.R.id.tabs and android.R.id.tabcontent.
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
      if (tabcontent == null) {
        break missingId;
      }

      id = android.R.id.tabhost;
      TabHost tabhost = ViewBindings.findChildViewById(rootView, id);
      if (tabhost == null) {
        break missingId;
      }

      id = android.R.id.tabs;
      TabWidget tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tvParam1;
      TextView tvParam1 = ViewBindings.findChildViewById(rootView, id);
      if (tvParam1 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout fails here
      // with ClassCastException even when every child was found.
      return new FragmentEnergyDataGraphBinding((LinearLayout) rootView, chart, energyHeaderRow,
          headerLinearLayout, layoutData, lvData, spMeter, spParameter, tabcontent, tabhost, tabs,
          tvParam1);
    }
    // Reached only by a break; getResourceName turns the numeric id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
