/*
 * Builds a one-line user agent string from the app label, version name, package name, version
 * code, Android release and device model, formatted once at construction into userAgent.
 */
package app.useragent;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Locale;

public class UserAgent {
   public static UserAgent instance;
   public final String userAgent;

   public UserAgent(Context context) {
      String appName;
      String versionName;
      Locale locale = Locale.US;
      Object[] objectArray = new Object[6];
      ApplicationInfo appInfo = context.getApplicationInfo();
      int labelRes = appInfo.labelRes;
      // A label resource id of 0 means the label is stored as plain text in nonLocalizedLabel.
      if (labelRes == 0) {
         appName = appInfo.nonLocalizedLabel.toString();
      } else {
         appName = context.getString(labelRes);
      }
      objectArray[0] = appName;

      try {
         versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
      } catch (PackageManager.NameNotFoundException e) {
         // A missing package gives version Unknown here and, below, build 0.
         versionName = "Unknown";
      }
      objectArray[1] = versionName;
      objectArray[2] = context.getPackageName();

      int versionCode = 0;
      try {
         versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
      } catch (PackageManager.NameNotFoundException e) {
      }
      objectArray[3] = versionCode;

      objectArray[4] = Build.VERSION.RELEASE;
      objectArray[5] = Build.MODEL;

      // Locale.US keeps the build digits ASCII; for example this yields app/1.0 (my.pkg; build:12;
      // Android 11; Model:M1).
      this.userAgent = String.format(locale, "%s/%s (%s; build:%d; Android %s; Model:%s)", objectArray);
   }

}
