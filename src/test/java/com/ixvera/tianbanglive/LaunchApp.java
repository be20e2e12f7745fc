/*
 * Opens one screen of the app under Robolectric as a manual check and reports what it shows. main
 * runs this class through JUnitCore so the Robolectric runner sets up the app, and it exits with 0
 * only when the launch test passed. launch picks the activity and extras from system properties,
 * builds the activity, runs the main looper for a while, prints the visible view tree through dump
 * and saves a PixelCopy screenshot.
 */
package com.ixvera.tianbanglive;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (host's part only): starts the server replacement from stubs/server on 127.0.0.1 when there is one,
 * launches the manifest's LAUNCHER activity (or -Dactivity=..., with string extras -Dextras=k=v,k2=v2) under
 * Robolectric, prints the screen as a view tree with its texts and writes target/screenshots/launch.png.
 * Not picked up by `mvn test` (name does not end in Test). Run: mvn -q test-compile exec:exec@launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

  public static void main(String[] args) {
    // Failures are printed as full stack traces on stderr before the exit code is set.
    Result r = JUnitCore.runClasses(LaunchApp.class);
    for (Failure f : r.getFailures()) {
      System.err.println(f.getTrace());
    }
    System.exit(r.wasSuccessful() ? 0 : 1);
  }

  private static String prop(String name) {
    String v = System.getProperty(name, "");
    // A property that is missing or still starts with "${" counts as unset, so a placeholder left
    // unfilled falls back to the defaults.
    return v.startsWith("${") ? "" : v;
  }

  @Test
  public void launch() throws Exception {
    try {
      // The stub server is looked up by name so that a build without it still runs; only a missing
      // class is caught, and any other failure while starting it ends the run.
      Object url = Class.forName("tianbang.server.StubServer").getMethod("start").invoke(null);
      System.out.println("Server replacement at " + url);
    } catch (ClassNotFoundException e) {
      System.out.println("No server replacement in the build");
    }
    Context ctx = RuntimeEnvironment.getApplication();
    Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(ctx.getPackageName());
    String name = prop("activity");
    if (name.isEmpty()) {
      // With no -Dactivity the first LAUNCHER match is used; if the manifest has none, get(0)
      // throws.
      List<ResolveInfo> found = ctx.getPackageManager().queryIntentActivities(intent, 0);
      name = found.get(0).activityInfo.name;
    } else if (name.startsWith(".")) {
      // A leading dot is resolved against the app package, so ".ui.message.activity.ChatActivity"
      // becomes the package name followed by that text.
      name = ctx.getPackageName() + name;
    }
    // An empty property splits into one empty entry, which is skipped; "k=a=b" gives key k and
    // value "a=b", and an entry with no key, such as "=x", is skipped because eq must be above 0.
    for (String kv : prop("extras").split(",")) {
      int eq = kv.indexOf('=');
      if (eq > 0) {
        intent.putExtra(kv.substring(0, eq), kv.substring(eq + 1));
      }
    }
    intent.setClassName(ctx, name);
    @SuppressWarnings("unchecked")
    Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
    Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
    // Twenty rounds of idle plus 100 ms of sleep give about two seconds for answers from
    // background threads to be posted and then handled on the main looper.
    for (int i = 0; i < 20; i++) { // let answers from the server replacement arrive
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(100);
    }
    shadowOf(Looper.getMainLooper()).idle();

    View root = activity.getWindow().getDecorView();
    System.out.println("Launched " + name + " (app " + ctx.getPackageName() + "), window "
        + root.getWidth() + "x" + root.getHeight());
    dump(activity.findViewById(android.R.id.content), "  ");

    Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    // A one-element array lets the callback record its status; −1 remains if the callback never
    // ran.
    int[] status = {-1};
    PixelCopy.request(activity.getWindow(), bmp, s -> status[0] = s, new Handler(Looper.getMainLooper()));
    // The PixelCopy callback is posted to the main looper, so it is delivered only by this idle.
    shadowOf(Looper.getMainLooper()).idle();
    File png = new File(System.getProperty("screenshot.dir", "target/screenshots"), "launch.png");
    // Creates the screenshot folder if it is missing; the file is overwritten on each run.
    png.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(png)) {
      bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Screenshot (PixelCopy status " + status[0] + "): " + png.getAbsolutePath());
  }

  private static void dump(View v, String indent) {
    // Views that are INVISIBLE or GONE are skipped together with all their children, so the
    // printed tree shows only what can be seen.
    if (v.getVisibility() != View.VISIBLE) {
      return;
    }
    StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
    if (v.getId() != View.NO_ID) {
      try {
        // Ids created at runtime have no resource name; the lookup throws and the line simply goes
        // without a name.
        line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
      } catch (RuntimeException ignored) {
        // generated id
      }
    }
    if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
      line.append(" \"").append(((TextView) v).getText()).append('"');
    }
    // Sizes are the laid-out width and height, so a view that was never laid out shows 0x0.
    line.append(" [").append(v.getWidth()).append('x').append(v.getHeight()).append(']');
    System.out.println(line);
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        dump(g.getChildAt(i), indent + "  ");
      }
    }
  }
}
