// Stand-in for the retired firebase-crash library (not served by Maven Central): a crash log that
// records and sends nothing.
package com.google.firebase.crash;

public class FirebaseCrash {

    private FirebaseCrash() {
    }

    public static void report(Throwable throwable) {
    }
}
