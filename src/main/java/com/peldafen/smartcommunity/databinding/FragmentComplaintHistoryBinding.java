/*
 * Binds the fragment_complaint_history layout: a LinearLayout root and 41 required children,
 * namely three buttons, a RatingBar, a ListView, three LinearLayouts and thirty-three TextViews,
 * held in public final fields. Either inflate method builds the tree and hands the root to bind.
 * bind looks up each child in a fixed order and builds the binding only if every one is present;
 * otherwise it throws, naming the first missing ID. The fields are set once in the private
 * constructor, so a binding stays tied to the single view tree it was built from.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldafen.smartcommunity.R;

public final class FragmentComplaintHistoryBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot with the LinearLayout type that bind casts the
     * passed view to.
     */
    private final LinearLayout rootView;
    /**
     * The three buttons are the first lookups in bind, so a layout missing one of them fails on
     * that ID before any other view is checked.
     */
    public final AppCompatButton btnChangeStatus;
    public final AppCompatButton btnFeedback;
    public final AppCompatButton btnReOpen;
    /**
     * The only RatingBar, and the fourth lookup, between the buttons and hslno.
     */
    public final RatingBar feedbackRating;
    /**
     * Binds R.id.hslno, the same ID constant FragmentComplaintListBinding looks up in its own
     * layout. Because one ID can serve several layouts, removing it from this layout still
     * compiles while the other layout defines it, and the failure shows only when bind runs.
     */
    public final TextView hslno;
    /**
     * The fifteen fields starting with id bind IDs spelled exactly like the fields, such as
     * R.id.idcompany for idcompany. Renaming one means changing the layout ID, the field, the
     * constructor parameter, the assignment and the bind lookup together.
     */
    public final TextView idassignedpersonnel;
    public final TextView idcompany;
    public final TextView idcomplainant;
    public final TextView idcomplaintgroup;
    public final TextView idcomplainttype;
    public final TextView idcreatedon;
    public final TextView idcurrentstatus;
    public final TextView iddescription;
    public final TextView idemail;
    public final TextView idlandline;
    public final TextView idmobile;
    public final TextView idremarks;
    public final TextView idskill;
    public final TextView idunit;
    public final TextView idupdateon;
    /**
     * These three containers are required, but none of their children are bound here. bind checks
     * only that each container exists, not what it holds.
     */
    public final LinearLayout layoutFeedbackFile;
    public final LinearLayout layoutFeedbackRemarks;
    public final LinearLayout layoutFeedbackScore;
    /**
     * Binds R.id.lv_complainthistoryInfo; the underscore in the ID becomes camel case in the field
     * name, so a plain text search for the field will not find the layout entry.
     */
    public final ListView lvComplainthistoryInfo;
    /**
     * Most tv fields bind snake_case IDs, for example tvAssignedpersonal from
     * R.id.tv_assignedpersonal. tvFeedbackAttachment and tvFeedbackRemarks are the exceptions:
     * their IDs, R.id.tvFeedbackAttachment and R.id.tvFeedbackRemarks, are spelled like the
     * fields.
     */
    public final TextView tvAssignedpersonal;
    public final TextView tvCompany;
    public final TextView tvComplaint;
    public final TextView tvComplaintgroup;
    public final TextView tvComplainttype;
    public final TextView tvCreatedon;
    public final TextView tvCurrentstatus;
    public final TextView tvDescription;
    public final TextView tvEmail;
    public final TextView tvFeedbackAttachment;
    public final TextView tvFeedbackRemarks;
    public final TextView tvLandline;
    public final TextView tvMobile;
    public final TextView tvRemarks;
    public final TextView tvSkill;
    public final TextView tvUnit;
    public final TextView tvUpdateon;

    /**
     * Private, so an instance can only come from bind, directly or through inflate. Every instance
     * has therefore passed all 41 null checks, and no field is null.
     */
    private FragmentComplaintHistoryBinding(LinearLayout rootView, AppCompatButton btnChangeStatus,
            AppCompatButton btnFeedback, AppCompatButton btnReOpen, RatingBar feedbackRating, TextView hslno,
            TextView idassignedpersonnel, TextView idcompany, TextView idcomplainant, TextView idcomplaintgroup,
            TextView idcomplainttype, TextView idcreatedon, TextView idcurrentstatus, TextView iddescription,
            TextView idemail, TextView idlandline, TextView idmobile, TextView idremarks, TextView idskill,
            TextView idunit, TextView idupdateon, LinearLayout layoutFeedbackFile, LinearLayout layoutFeedbackRemarks,
            LinearLayout layoutFeedbackScore, ListView lvComplainthistoryInfo, TextView tvAssignedpersonal,
            TextView tvCompany, TextView tvComplaint, TextView tvComplaintgroup, TextView tvComplainttype,
            TextView tvCreatedon, TextView tvCurrentstatus, TextView tvDescription, TextView tvEmail,
            TextView tvFeedbackAttachment, TextView tvFeedbackRemarks, TextView tvLandline, TextView tvMobile,
            TextView tvRemarks, TextView tvSkill, TextView tvUnit, TextView tvUpdateon) {
        // Parameters are matched by position, and most of them are TextViews. Swapping two
        // arguments in the call inside bind would still compile but would put views into the wrong
        // fields.
        this.rootView = rootView;
        this.btnChangeStatus = btnChangeStatus;
        this.btnFeedback = btnFeedback;
        this.btnReOpen = btnReOpen;
        this.feedbackRating = feedbackRating;
        this.hslno = hslno;
        this.idassignedpersonnel = idassignedpersonnel;
        this.idcompany = idcompany;
        this.idcomplainant = idcomplainant;
        this.idcomplaintgroup = idcomplaintgroup;
        this.idcomplainttype = idcomplainttype;
        this.idcreatedon = idcreatedon;
        this.idcurrentstatus = idcurrentstatus;
        this.iddescription = iddescription;
        this.idemail = idemail;
        this.idlandline = idlandline;
        this.idmobile = idmobile;
        this.idremarks = idremarks;
        this.idskill = idskill;
        this.idunit = idunit;
        this.idupdateon = idupdateon;
        this.layoutFeedbackFile = layoutFeedbackFile;
        this.layoutFeedbackRemarks = layoutFeedbackRemarks;
        this.layoutFeedbackScore = layoutFeedbackScore;
        this.lvComplainthistoryInfo = lvComplainthistoryInfo;
        this.tvAssignedpersonal = tvAssignedpersonal;
        this.tvCompany = tvCompany;
        this.tvComplaint = tvComplaint;
        this.tvComplaintgroup = tvComplaintgroup;
        this.tvComplainttype = tvComplainttype;
        this.tvCreatedon = tvCreatedon;
        this.tvCurrentstatus = tvCurrentstatus;
        this.tvDescription = tvDescription;
        this.tvEmail = tvEmail;
        this.tvFeedbackAttachment = tvFeedbackAttachment;
        this.tvFeedbackRemarks = tvFeedbackRemarks;
        this.tvLandline = tvLandline;
        this.tvMobile = tvMobile;
        this.tvRemarks = tvRemarks;
        this.tvSkill = tvSkill;
        this.tvUnit = tvUnit;
        this.tvUpdateon = tvUpdateon;
    }
    /**
     * The fields point at descendants of this root, so this is the view a caller must place on
     * screen for the bound views to be visible.
     */
    public LinearLayout getRoot() {
        return this.rootView;
    }
    /**
     * Passes a null parent and false, so no container supplies layout parameters and the root
     * stays detached until the caller adds it.
     */
    public static FragmentComplaintHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }
    public static FragmentComplaintHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false in every case and adds the root afterwards. The parent still
        // supplies layout parameters, and the inflater returns the new root itself, which bind
        // needs, rather than the parent. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.fragment_complaint_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    public static FragmentComplaintHistoryBinding bind(View rootView) {
        // id is reassigned before each lookup, so at the throw it holds the ID whose lookup
        // returned null. The nested ifs stop at the first miss, and later IDs are never searched.
        int id = R.id.btnChangeStatus;
        // findChildViewById searches the root's descendants and returns null when nothing matches.
        // Assigning the result to a typed local casts it, so a view of another class carrying this
        // ID throws ClassCastException here rather than yielding null.
        AppCompatButton btnChangeStatus = ViewBindings.findChildViewById(rootView, R.id.btnChangeStatus);
        if (btnChangeStatus != null) {
            id = R.id.btnFeedback;
            AppCompatButton btnFeedback = ViewBindings.findChildViewById(rootView, R.id.btnFeedback);
            if (btnFeedback != null) {
                id = R.id.btnReOpen;
                AppCompatButton btnReOpen = ViewBindings.findChildViewById(rootView, R.id.btnReOpen);
                if (btnReOpen != null) {
                    // From here on the same set-id, look-up, test pattern repeats for each
                    // remaining view in field-name order; that order decides which ID is reported
                    // when several are missing.
                    id = R.id.feedbackRating;
                    RatingBar feedbackRating = ViewBindings.findChildViewById(rootView, R.id.feedbackRating);
                    if (feedbackRating != null) {
                        id = R.id.hslno;
                        TextView hslno = ViewBindings.findChildViewById(rootView, R.id.hslno);
                        if (hslno != null) {
                            // Worked trace: if only R.id.idemail is absent, lookups one through
                            // thirteen succeed, id becomes R.id.idemail on the fourteenth, and the
                            // null result makes every enclosing if fall through to the throw. The
                            // message then ends with the resource name for that ID.
                            id = R.id.idassignedpersonnel;
                            TextView idassignedpersonnel = ViewBindings.findChildViewById(rootView, R.id.idassignedpersonnel);
                            if (idassignedpersonnel != null) {
                                id = R.id.idcompany;
                                TextView idcompany = ViewBindings.findChildViewById(rootView, R.id.idcompany);
                                if (idcompany != null) {
                                    id = R.id.idcomplainant;
                                    TextView idcomplainant = ViewBindings.findChildViewById(rootView, R.id.idcomplainant);
                                    if (idcomplainant != null) {
                                        id = R.id.idcomplaintgroup;
                                        TextView idcomplaintgroup = ViewBindings.findChildViewById(rootView, R.id.idcomplaintgroup);
                                        if (idcomplaintgroup != null) {
                                            id = R.id.idcomplainttype;
                                            TextView idcomplainttype = ViewBindings.findChildViewById(rootView, R.id.idcomplainttype);
                                            if (idcomplainttype != null) {
                                                id = R.id.idcreatedon;
                                                TextView idcreatedon = ViewBindings.findChildViewById(rootView, R.id.idcreatedon);
                                                if (idcreatedon != null) {
                                                    id = R.id.idcurrentstatus;
                                                    TextView idcurrentstatus = ViewBindings.findChildViewById(rootView, R.id.idcurrentstatus);
                                                    if (idcurrentstatus != null) {
                                                        id = R.id.iddescription;
                                                        TextView iddescription = ViewBindings.findChildViewById(rootView, R.id.iddescription);
                                                        if (iddescription != null) {
                                                            id = R.id.idemail;
                                                            TextView idemail = ViewBindings.findChildViewById(rootView, R.id.idemail);
                                                            if (idemail != null) {
                                                                id = R.id.idlandline;
                                                                TextView idlandline = ViewBindings.findChildViewById(rootView, R.id.idlandline);
                                                                if (idlandline != null) {
                                                                    id = R.id.idmobile;
                                                                    TextView idmobile = ViewBindings.findChildViewById(rootView, R.id.idmobile);
                                                                    if (idmobile != null) {
                                                                        id = R.id.idremarks;
                                                                        TextView idremarks = ViewBindings.findChildViewById(rootView, R.id.idremarks);
                                                                        if (idremarks != null) {
                                                                            id = R.id.idskill;
                                                                            TextView idskill = ViewBindings.findChildViewById(rootView, R.id.idskill);
                                                                            if (idskill != null) {
                                                                                id = R.id.idunit;
                                                                                TextView idunit = ViewBindings.findChildViewById(rootView, R.id.idunit);
                                                                                if (idunit != null) {
                                                                                    id = R.id.idupdateon;
                                                                                    TextView idupdateon = ViewBindings.findChildViewById(rootView, R.id.idupdateon);
                                                                                    if (idupdateon != null) {
                                                                                        // The three LinearLayout lookups follow the fifteen
                                                                                        // id-prefixed TextViews; by this point twenty views
                                                                                        // have already been found.
                                                                                        id = R.id.layoutFeedbackFile;
                                                                                        LinearLayout layoutFeedbackFile = ViewBindings.findChildViewById(rootView, R.id.layoutFeedbackFile);
                                                                                        if (layoutFeedbackFile != null) {
                                                                                            id = R.id.layoutFeedbackRemarks;
                                                                                            LinearLayout layoutFeedbackRemarks = ViewBindings.findChildViewById(rootView, R.id.layoutFeedbackRemarks);
                                                                                            if (layoutFeedbackRemarks != null) {
                                                                                                id = R.id.layoutFeedbackScore;
                                                                                                LinearLayout layoutFeedbackScore = ViewBindings.findChildViewById(rootView, R.id.layoutFeedbackScore);
                                                                                                if (layoutFeedbackScore != null) {
                                                                                                    // The lookup uses the underscored ID name while the
                                                                                                    // local and field use camel case; both spellings
                                                                                                    // must be kept in step with the layout.
                                                                                                    id = R.id.lv_complainthistoryInfo;
                                                                                                    ListView lvComplainthistoryInfo = ViewBindings.findChildViewById(rootView, R.id.lv_complainthistoryInfo);
                                                                                                    if (lvComplainthistoryInfo != null) {
                                                                                                        // The seventeen tv lookups run last, so a missing tv
                                                                                                        // view is reported only when every earlier view was
                                                                                                        // found.
                                                                                                        id = R.id.tv_assignedpersonal;
                                                                                                        TextView tvAssignedpersonal = ViewBindings.findChildViewById(rootView, R.id.tv_assignedpersonal);
                                                                                                        if (tvAssignedpersonal != null) {
                                                                                                            id = R.id.tv_company;
                                                                                                            TextView tvCompany = ViewBindings.findChildViewById(rootView, R.id.tv_company);
                                                                                                            if (tvCompany != null) {
                                                                                                                id = R.id.tv_complaint;
                                                                                                                TextView tvComplaint = ViewBindings.findChildViewById(rootView, R.id.tv_complaint);
                                                                                                                if (tvComplaint != null) {
                                                                                                                    id = R.id.tv_complaintgroup;
                                                                                                                    TextView tvComplaintgroup = ViewBindings.findChildViewById(rootView, R.id.tv_complaintgroup);
                                                                                                                    if (tvComplaintgroup != null) {
                                                                                                                        id = R.id.tv_complainttype;
                                                                                                                        TextView tvComplainttype = ViewBindings.findChildViewById(rootView, R.id.tv_complainttype);
                                                                                                                        if (tvComplainttype != null) {
                                                                                                                            id = R.id.tv_createdon;
                                                                                                                            TextView tvCreatedon = ViewBindings.findChildViewById(rootView, R.id.tv_createdon);
                                                                                                                            if (tvCreatedon != null) {
                                                                                                                                id = R.id.tv_currentstatus;
                                                                                                                                TextView tvCurrentstatus = ViewBindings.findChildViewById(rootView, R.id.tv_currentstatus);
                                                                                                                                if (tvCurrentstatus != null) {
                                                                                                                                    id = R.id.tv_description;
                                                                                                                                    TextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tv_description);
                                                                                                                                    if (tvDescription != null) {
                                                                                                                                        id = R.id.tv_email;
                                                                                                                                        TextView tvEmail = ViewBindings.findChildViewById(rootView, R.id.tv_email);
                                                                                                                                        if (tvEmail != null) {
                                                                                                                                            // Unlike the surrounding tv lookups, this ID has no
                                                                                                                                            // underscore after tv.
                                                                                                                                            id = R.id.tvFeedbackAttachment;
                                                                                                                                            TextView tvFeedbackAttachment = ViewBindings.findChildViewById(rootView, R.id.tvFeedbackAttachment);
                                                                                                                                            if (tvFeedbackAttachment != null) {
                                                                                                                                                id = R.id.tvFeedbackRemarks;
                                                                                                                                                TextView tvFeedbackRemarks = ViewBindings.findChildViewById(rootView, R.id.tvFeedbackRemarks);
                                                                                                                                                if (tvFeedbackRemarks != null) {
                                                                                                                                                    // The snake_case tv_ pattern resumes here for the
                                                                                                                                                    // remaining five lookups.
                                                                                                                                                    id = R.id.tv_landline;
                                                                                                                                                    TextView tvLandline = ViewBindings.findChildViewById(rootView, R.id.tv_landline);
                                                                                                                                                    if (tvLandline != null) {
                                                                                                                                                        id = R.id.tv_mobile;
                                                                                                                                                        TextView tvMobile = ViewBindings.findChildViewById(rootView, R.id.tv_mobile);
                                                                                                                                                        if (tvMobile != null) {
                                                                                                                                                            id = R.id.tv_remarks;
                                                                                                                                                            TextView tvRemarks = ViewBindings.findChildViewById(rootView, R.id.tv_remarks);
                                                                                                                                                            if (tvRemarks != null) {
                                                                                                                                                                id = R.id.tv_skill;
                                                                                                                                                                TextView tvSkill = ViewBindings.findChildViewById(rootView, R.id.tv_skill);
                                                                                                                                                                if (tvSkill != null) {
                                                                                                                                                                    id = R.id.tv_unit;
                                                                                                                                                                    TextView tvUnit = ViewBindings.findChildViewById(rootView, R.id.tv_unit);
                                                                                                                                                                    if (tvUnit != null) {
                                                                                                                                                                        id = R.id.tv_updateon;
                                                                                                                                                                        TextView tvUpdateon = ViewBindings.findChildViewById(rootView, R.id.tv_updateon);
                                                                                                                                                                        if (tvUpdateon != null) {
                                                                                                                                                                            // Reached only when all 41 lookups are non-null. The
                                                                                                                                                                            // root is cast to LinearLayout here, after every
                                                                                                                                                                            // check, so a root of another class throws
                                                                                                                                                                            // ClassCastException instead of the
                                                                                                                                                                            // NullPointerException below.
                                                                                                                                                                            return new FragmentComplaintHistoryBinding((LinearLayout)rootView, btnChangeStatus, btnFeedback, btnReOpen, feedbackRating, hslno, idassignedpersonnel, idcompany, idcomplainant, idcomplaintgroup, idcomplainttype, idcreatedon, idcurrentstatus, iddescription, idemail, idlandline, idmobile, idremarks, idskill, idunit, idupdateon, layoutFeedbackFile, layoutFeedbackRemarks, layoutFeedbackScore, lvComplainthistoryInfo, tvAssignedpersonal, tvCompany, tvComplaint, tvComplaintgroup, tvComplainttype, tvCreatedon, tvCurrentstatus, tvDescription, tvEmail, tvFeedbackAttachment, tvFeedbackRemarks, tvLandline, tvMobile, tvRemarks, tvSkill, tvUnit, tvUpdateon);
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup. getResourceName turns the numeric id into its
        // package:type/entry name for the message, and the unchecked NullPointerException
        // propagates out of inflate and bind to the caller.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
