// Stand-in for Crashlytics (crash reporting service, not on Maven Central): keeps the reports in the log.
package com.crashlytics.android;

import android.util.Log;

public final class Crashlytics {
  private Crashlytics() {
  }

  /** Records a caught exception as a non-fatal report. */
  public static void logException(Throwable throwable) {
    Log.e("Crashlytics", "Non-fatal exception", throwable);
  }
}
