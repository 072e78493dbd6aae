/*
 * Finds the launcher through the package manager's launch intent and runs whatever activity it
 * names through a full Robolectric lifecycle. It then walks the content view tree to print text
 * and draws the decor view into a bitmap written as a PNG. Native graphics mode makes the drawing
 * produce real pixels.
 */
package app.TeldeTix;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start, not a test (its name keeps it out of mvn test): runs the launcher activity that the
 * manifest names, prints its title and the text of each text view on it, and saves the window as
 * target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("app.TeldeTix");
        // asSubclass throws ClassCastException if the named class is not an Activity, before
        // anything is built.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        System.out.println("Title: " + activity.getTitle());
        print(activity.findViewById(android.R.id.content));

        View window = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; createBitmap throws on a zero width or
        // height, so setup must have laid out the window.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and the stream throws if the
        // target folder does not exist. PNG is lossless, so the quality of 100 has no effect.
        try (FileOutputStream png = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("Saved target/start.png");
    }

    private static void print(View view) {
        // CheckedTextView extends TextView, so it must be tested first, or its check marks would
        // never print.
        if (view instanceof CheckedTextView) {
            System.out.println((((CheckedTextView) view).isChecked() ? "(x) " : "( ) ") + ((TextView) view).getText());
        } else if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
