// Stand-in for material-stepper's StepperLayout (not served by Maven Central): shows one step at a
// time above a bar with Back, the step's title and count, and Next (Complete on the last step).
package com.stepstone.stepper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;
import com.stepstone.stepper.viewmodel.StepViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Steps are the adapter's fragments, added into this layout (by its id) through the adapter's
 * FragmentManager once the layout is attached, then hidden and shown as the user moves; they are
 * removed when the layout leaves the window. Next asks the step's verifyStep: an error goes to the
 * step's and the listener's onError and the step stays; otherwise the next step is shown, or on
 * the last step the listener's onCompleted gets the button. Back on the first step calls onReturn.
 * Each step shown gets onSelected, and the listener onStepSelected.
 */
public class StepperLayout extends LinearLayout {

    public interface StepperListener {
        void onCompleted(View completeButton);

        void onError(VerificationError verificationError);

        void onStepSelected(int newStepPosition);

        void onReturn();
    }

    private AbstractFragmentStepAdapter adapter;
    private StepperListener listener;
    private int currentStep;
    private final List<Fragment> addedSteps = new ArrayList<>();
    private LinearLayout bar;
    private Button backButton;
    private Button nextButton;
    private TextView titleView;

    public StepperLayout(Context context) {
        super(context);
        init();
    }

    public StepperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StepperLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        Context context = getContext();
        backButton = new Button(context);
        backButton.setOnClickListener(v -> onBackClicked());
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        nextButton = new Button(context);
        nextButton.setOnClickListener(v -> onNextClicked());
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(HORIZONTAL);
        buttons.setGravity(Gravity.CENTER_VERTICAL);
        buttons.addView(backButton);
        buttons.addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(nextButton);
        bar = buttons;
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Step views go above the bar and take the free height.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (bar == null || child == bar) {
            super.addView(child, index, params);
            return;
        }
        int barIndex = indexOfChild(bar);
        super.addView(child, index < 0 || index > barIndex ? barIndex : index, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public void setAdapter(AbstractFragmentStepAdapter adapter) {
        removeSteps();
        this.adapter = adapter;
        setCurrentStepPosition(0);
    }

    public void setListener(StepperListener listener) {
        this.listener = listener;
    }

    public void setCurrentStepPosition(int position) {
        if (adapter == null || position < 0 || position >= adapter.getCount()) return;
        currentStep = position;
        StepViewModel model = adapter.getViewModel(position);
        boolean last = position == adapter.getCount() - 1;
        backButton.setText(model.getBackButtonLabel() != null ? model.getBackButtonLabel() : "Back");
        nextButton.setText(model.getEndButtonLabel() != null ? model.getEndButtonLabel() : last ? "Complete" : "Next");
        titleView.setText((model.getTitle() != null ? model.getTitle() + "  " : "") + (position + 1) + "/" + adapter.getCount());
        if (isAttachedToWindow()) showStep();
    }

    private void showStep() {
        if (getId() == NO_ID) setId(generateViewId());
        final Fragment shown = (Fragment) adapter.findStep(currentStep);
        final int position = currentStep;
        FragmentTransaction transaction = adapter.getFragmentManager().beginTransaction();
        for (Fragment step : addedSteps) {
            if (step != shown) transaction.hide(step);
        }
        if (addedSteps.contains(shown)) {
            transaction.show(shown);
        } else {
            transaction.add(getId(), shown);
            addedSteps.add(shown);
        }
        transaction.runOnCommit(() -> {
            if (shown.getView() != null) ((Step) shown).onSelected();
            if (listener != null) listener.onStepSelected(position);
        });
        transaction.commit();
    }

    private void removeSteps() {
        if (adapter == null || addedSteps.isEmpty()) return;
        FragmentManager fragmentManager = adapter.getFragmentManager();
        if (!fragmentManager.isDestroyed()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (Fragment step : addedSteps) transaction.remove(step);
            transaction.commitAllowingStateLoss();
        }
        addedSteps.clear();
    }

    private void onNextClicked() {
        if (adapter == null) return;
        Step step = adapter.findStep(currentStep);
        VerificationError error = step.verifyStep();
        if (error != null) {
            step.onError(error);
            if (listener != null) listener.onError(error);
        } else if (currentStep == adapter.getCount() - 1) {
            if (listener != null) listener.onCompleted(nextButton);
        } else {
            setCurrentStepPosition(currentStep + 1);
        }
    }

    private void onBackClicked() {
        if (adapter == null) return;
        if (currentStep == 0) {
            if (listener != null) listener.onReturn();
        } else {
            setCurrentStepPosition(currentStep - 1);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adapter != null && adapter.getCount() > 0) showStep();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeSteps();
        super.onDetachedFromWindow();
    }
}
