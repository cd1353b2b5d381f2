// Stand-in for material-stepper's Step (not served by Maven Central): a page of a StepperLayout.
package com.stepstone.stepper;

public interface Step {

    /**
     * Called on Next or Complete; null lets the stepper go on, an error keeps it on this step.
     */
    VerificationError verifyStep();

    /**
     * Called each time the step is shown.
     */
    void onSelected();

    /**
     * Called with the error that verifyStep returned.
     */
    void onError(VerificationError error);
}
