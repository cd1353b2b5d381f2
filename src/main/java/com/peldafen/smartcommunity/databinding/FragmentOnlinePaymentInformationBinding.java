/*
 * Holds direct references to the views of the fragment_online_payment_information layout, so
 * callers read them as fields instead of repeating id lookups. Instances come only from the two
 * inflate methods or from bind. inflate builds the view tree from the layout resource, adds it to
 * a parent if asked, and passes the root to bind. bind finds all eighteen child views by id in a
 * fixed order and hands them, with the root cast to ConstraintLayout, to the private constructor.
 * If any view is absent, bind throws rather than returning a partly filled object.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.peldafen.smartcommunity.R;

import fr.ganfra.materialspinner.MaterialSpinner;

/**
 * Every public field is final and set once in the constructor, so a binding stays tied to the one
 * view tree it was built from; a new tree needs a new bind call.
 */
public final class FragmentOnlinePaymentInformationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and its type means bind succeeds only when the layout's top view
   * is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnClearSearch, btnSearch and btnSearchPerson are AppCompatImageButton while the two date
   * buttons are plain ImageButton; the view classes in the layout must fit these types for bind to
   * succeed.
   */
  @NonNull
  public final AppCompatImageButton btnClearSearch;

  @NonNull
  public final ImageButton btnFromDate;

  @NonNull
  public final AppCompatImageButton btnSearch;

  @NonNull
  public final AppCompatImageButton btnSearchPerson;

  @NonNull
  public final ImageButton btnToDate;

  @NonNull
  public final TextInputEditText editFromDate;

  @NonNull
  public final TextInputEditText editToDate;

  @NonNull
  public final TextInputEditText etOrderId;

  @NonNull
  public final TextInputEditText etPaymentStub;

  @NonNull
  public final TextInputEditText etPerson;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llEditViewSearchPerson;

  @NonNull
  public final LinearLayout llSearchPerson;

  @NonNull
  public final LinearLayout llSpinnerSearchPerson;

  @NonNull
  public final RecyclerView rvPaymentData;

  @NonNull
  public final MaterialSpinner spTargetPerson;

  @NonNull
  public final TextInputLayout tilOrderId;

  @NonNull
  public final TextInputLayout tilPaymentStub;

  /**
   * Private, so every instance comes through bind, which has already checked each argument against
   * null before this runs.
   */
  private FragmentOnlinePaymentInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnClearSearch, @NonNull ImageButton btnFromDate,
      @NonNull AppCompatImageButton btnSearch, @NonNull AppCompatImageButton btnSearchPerson,
      @NonNull ImageButton btnToDate, @NonNull TextInputEditText editFromDate,
      @NonNull TextInputEditText editToDate, @NonNull TextInputEditText etOrderId,
      @NonNull TextInputEditText etPaymentStub, @NonNull TextInputEditText etPerson,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout llEditViewSearchPerson,
      @NonNull LinearLayout llSearchPerson, @NonNull LinearLayout llSpinnerSearchPerson,
      @NonNull RecyclerView rvPaymentData, @NonNull MaterialSpinner spTargetPerson,
      @NonNull TextInputLayout tilOrderId, @NonNull TextInputLayout tilPaymentStub) {
    this.rootView = rootView;
    this.btnClearSearch = btnClearSearch;
    this.btnFromDate = btnFromDate;
    this.btnSearch = btnSearch;
    this.btnSearchPerson = btnSearchPerson;
    this.btnToDate = btnToDate;
    this.editFromDate = editFromDate;
    this.editToDate = editToDate;
    this.etOrderId = etOrderId;
    this.etPaymentStub = etPaymentStub;
    this.etPerson = etPerson;
    this.linearLayout2 = linearLayout2;
    this.llEditViewSearchPerson = llEditViewSearchPerson;
    this.llSearchPerson = llSearchPerson;
    this.llSpinnerSearchPerson = llSpinnerSearchPerson;
    this.rvPaymentData = rvPaymentData;
    this.spTargetPerson = spTargetPerson;
    this.tilOrderId = tilOrderId;
    this.tilPaymentStub = tilPaymentStub;
  }

  /**
   * Returns the same root that was given to bind, already typed as ConstraintLayout; every field
   * refers to a view found beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no parent to build layout parameters from, so the layout_
   * attributes on the root are not turned into layout parameters.
   */
  @NonNull
  public static FragmentOnlinePaymentInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is called on it directly.
   */
  @NonNull
  public static FragmentOnlinePaymentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false for attaching lets the inflater make layout parameters suited
    // to parent while the add happens below, so bind always gets the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_online_payment_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout. Views are looked up in field order; if
   * btnClearSearch is present but btnFromDate is absent, id holds R.id.btnFromDate at the break
   * and that name appears in the exception.
   */
  @NonNull
  public static FragmentOnlinePaymentInformationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the throw below,
    // with id still naming the view that was not found; the return is the only normal way out of
    // the block.
    missingId: {
      id = R.id.btnClearSearch;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view found under this id but of another class throws ClassCastException here instead of
      // the missing-view message.
      AppCompatImageButton btnClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnClearSearch == null) {
        break missingId;
      }

      id = R.id.btnFromDate;
      ImageButton btnFromDate = ViewBindings.findChildViewById(rootView, id);
      if (btnFromDate == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      AppCompatImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnSearchPerson;
      AppCompatImageButton btnSearchPerson = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchPerson == null) {
        break missingId;
      }

      id = R.id.btnToDate;
      ImageButton btnToDate = ViewBindings.findChildViewById(rootView, id);
      if (btnToDate == null) {
        break missingId;
      }

      id = R.id.editFromDate;
      TextInputEditText editFromDate = ViewBindings.findChildViewById(rootView, id);
      if (editFromDate == null) {
        break missingId;
      }

      id = R.id.editToDate;
      TextInputEditText editToDate = ViewBindings.findChildViewById(rootView, id);
      if (editToDate == null) {
        break missingId;
      }

      id = R.id.etOrderId;
      TextInputEditText etOrderId = ViewBindings.findChildViewById(rootView, id);
      if (etOrderId == null) {
        break missingId;
      }

      id = R.id.etPaymentStub;
      TextInputEditText etPaymentStub = ViewBindings.findChildViewById(rootView, id);
      if (etPaymentStub == null) {
        break missingId;
      }

      id = R.id.etPerson;
      TextInputEditText etPerson = ViewBindings.findChildViewById(rootView, id);
      if (etPerson == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.llEditViewSearchPerson;
      LinearLayout llEditViewSearchPerson = ViewBindings.findChildViewById(rootView, id);
      if (llEditViewSearchPerson == null) {
        break missingId;
      }

      id = R.id.llSearchPerson;
      LinearLayout llSearchPerson = ViewBindings.findChildViewById(rootView, id);
      if (llSearchPerson == null) {
        break missingId;
      }

      id = R.id.llSpinnerSearchPerson;
      LinearLayout llSpinnerSearchPerson = ViewBindings.findChildViewById(rootView, id);
      if (llSpinnerSearchPerson == null) {
        break missingId;
      }

      id = R.id.rvPaymentData;
      RecyclerView rvPaymentData = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentData == null) {
        break missingId;
      }

      id = R.id.spTargetPerson;
      MaterialSpinner spTargetPerson = ViewBindings.findChildViewById(rootView, id);
      if (spTargetPerson == null) {
        break missingId;
      }

      id = R.id.tilOrderId;
      TextInputLayout tilOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tilOrderId == null) {
        break missingId;
      }

      id = R.id.tilPaymentStub;
      TextInputLayout tilPaymentStub = ViewBindings.findChildViewById(rootView, id);
      if (tilPaymentStub == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; none of them checks the root's class, so
      // a root that is not a ConstraintLayout fails at this cast.
      return new FragmentOnlinePaymentInformationBinding((ConstraintLayout) rootView, btnClearSearch,
          btnFromDate, btnSearch, btnSearchPerson, btnToDate, editFromDate, editToDate, etOrderId,
          etPaymentStub, etPerson, linearLayout2, llEditViewSearchPerson, llSearchPerson,
          llSpinnerSearchPerson, rvPaymentData, spTargetPerson, tilOrderId, tilPaymentStub);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
