// Stand-in for material-stepper's StepViewModel (not served by Maven Central): a step's title and
// the labels of its Back and Next/Complete buttons.
package com.stepstone.stepper.viewmodel;

import android.content.Context;

public class StepViewModel {

    private final CharSequence title;
    private final CharSequence endButtonLabel;
    private final CharSequence backButtonLabel;

    private StepViewModel(CharSequence title, CharSequence endButtonLabel, CharSequence backButtonLabel) {
        this.title = title;
        this.endButtonLabel = endButtonLabel;
        this.backButtonLabel = backButtonLabel;
    }

    public CharSequence getTitle() {
        return title;
    }

    /**
     * Null means the stepper's own label: "Next", or "Complete" on the last step.
     */
    public CharSequence getEndButtonLabel() {
        return endButtonLabel;
    }

    /**
     * Null means the stepper's own label, "Back".
     */
    public CharSequence getBackButtonLabel() {
        return backButtonLabel;
    }

    public static class Builder {

        private CharSequence title;
        private CharSequence endButtonLabel;
        private CharSequence backButtonLabel;

        /**
         * The context is taken for the library's signature; labels are given as text.
         */
        public Builder(Context context) {
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setEndButtonLabel(CharSequence endButtonLabel) {
            this.endButtonLabel = endButtonLabel;
            return this;
        }

        public Builder setBackButtonLabel(CharSequence backButtonLabel) {
            this.backButtonLabel = backButtonLabel;
            return this;
        }

        public StepViewModel create() {
            return new StepViewModel(title, endButtonLabel, backButtonLabel);
        }
    }
}
