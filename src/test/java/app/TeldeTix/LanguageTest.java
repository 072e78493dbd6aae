/*
 * Exercises the language picker. With nothing saved, a default row is checked, and a pick is saved
 * and starts main. With a language saved, the picker is skipped unless the redirectFrom extra asks
 * for it. A checked row survives rotation, and three images open the instructions and two view
 * intents. nextStarted and pick are shared with the other test classes.
 */
package app.TeldeTix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.widget.Button;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    /**
     * Robolectric's shadow application queues every started intent, and each call removes and
     * returns the oldest, or null once none is left. A null therefore shows that nothing was
     * started since the previous call.
     */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * position serves as both the row position and the id. The click checks that row as a tap
     * would, and Continue then acts on the checked row. getChildAt counts laid-out rows, so
     * position must be a row on screen.
     */
    static void pick(language picker, int position) {
        ListView list = picker.findViewById(R.id.lvLanguage);
        list.performItemClick(list.getChildAt(position), position, position);
        picker.findViewById(R.id.btnContinue).performClick();
    }

    @Test
    public void firstRunSavesThePickedLanguageAndStartsMain() {
        language picker = Robolectric.buildActivity(language.class).setup().get();
        ListView list = picker.findViewById(R.id.lvLanguage);
        // With no saved language the list has four rows and row 3 starts checked.
        assertEquals(4, list.getCount());
        assertEquals(3, list.getCheckedItemPosition());

        // Row 1 is expected to be saved as "fr" and also become the default Locale.
        pick(picker, 1);

        assertEquals("fr", picker.getPrefrenceValue("language"));
        assertEquals("fr", Locale.getDefault().getLanguage());
        assertEquals(main.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void savedLanguageSkipsThePickerUnlessAScreenAsksForIt() {
        // A throwaway picker writes "de", so the next picker finds a saved language.
        Robolectric.buildActivity(language.class).setup().get().setPrefrenceValue("language", "de");
        language skipped = Robolectric.buildActivity(language.class).setup().get();
        // With a saved language and no extra, the picker finishes at once and passes on to main.
        assertTrue(skipped.isFinishing());
        assertEquals(main.class.getName(), nextStarted().getComponent().getClassName());

        // redirectFrom "Menu" is the extra that main's language button sends. With it the picker
        // stays open, checks row 0 for the saved "de", and labels Continue in German.
        Intent redirect = new Intent(RuntimeEnvironment.getApplication(), language.class).putExtra("redirectFrom", "Menu");
        language picker = Robolectric.buildActivity(language.class, redirect).setup().get();
        assertFalse(picker.isFinishing());
        assertEquals(0, ((ListView) picker.findViewById(R.id.lvLanguage)).getCheckedItemPosition());
        assertEquals("Weiter", ((Button) picker.findViewById(R.id.btnContinue)).getText().toString());

        pick(picker, 2);

        assertTrue(picker.isFinishing());
        // Opened by a screen, Continue finishes without starting main again; only the saved value
        // changes, here to "es".
        assertNull(nextStarted());
        assertEquals("es", picker.getPrefrenceValue("language"));
    }

    @Test
    public void rotationRedrawsThePickerInsteadOfPassingToMain() {
        ActivityController<language> controller = Robolectric.buildActivity(language.class).setup();
        controller.get().setPrefrenceValue("language", "de");
        Configuration landscape = new Configuration(controller.get().getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;

        // Rotation recreates the activity. Despite the saved "de", the new instance is expected to
        // flag mbConfigChange and redraw in German rather than finish and start main.
        language picker = controller.configurationChange(landscape).get();

        assertTrue(picker.mbConfigChange);
        assertFalse(picker.isFinishing());
        assertNull(nextStarted());
        assertEquals("Weiter", ((Button) picker.findViewById(R.id.btnContinue)).getText().toString());
    }

    @Test
    public void aPickMadeBeforeRotationIsTheOneSaved() {
        ActivityController<language> controller = Robolectric.buildActivity(language.class).setup();
        ListView list = controller.get().findViewById(R.id.lvLanguage);
        // Row 1 is checked but Continue is not pressed before the rotation. The check must carry
        // over to the new instance and be what Continue saves.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Configuration landscape = new Configuration(controller.get().getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;

        language picker = controller.configurationChange(landscape).get();
        assertEquals(1, ((ListView) picker.findViewById(R.id.lvLanguage)).getCheckedItemPosition());
        picker.findViewById(R.id.btnContinue).performClick();

        assertEquals("fr", picker.getPrefrenceValue("language"));
    }

    @Test
    public void imagesOpenTheInstructionsTheFaqAndTheLogoPage() {
        // A fresh picker with no saved language; each image click queues one intent, read back in
        // order.
        language picker = Robolectric.buildActivity(language.class).setup().get();

        picker.findViewById(R.id.imgInfo).performClick();
        assertEquals(Instruction.class.getName(), nextStarted().getComponent().getClassName());

        picker.findViewById(R.id.imgHelp).performClick();
        Intent faq = nextStarted();
        assertEquals(Intent.ACTION_VIEW, faq.getAction());
        assertEquals("http://manufacturer.example/faq", faq.getDataString());

        picker.findViewById(R.id.imgLogo).performClick();
        Intent logo = nextStarted();
        assertEquals(Intent.ACTION_VIEW, logo.getAction());
        assertEquals("http://torque-tools.example", logo.getDataString());
    }
}
