/*
 * Checks the instructions screen under Robolectric. Spanish is saved through a picker's preference
 * setter, and the screen is opened with a FromMain extra. The test then expects a Spanish heading,
 * a view intent from the logo, and a close that starts main and finishes. A second instance built
 * without the extra must finish without starting anything.
 */
package app.TeldeTix;

import static app.TeldeTix.LanguageTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstructionTest {

    @Test
    public void showsTheSavedLanguageAndClosesBackToWhereItWasOpened() {
        // The picker is built only to write the preference, so the Instruction built next finds
        // "es" already saved.
        Robolectric.buildActivity(language.class).setup().get().setPrefrenceValue("language", "es");
        Intent fromMain = new Intent(RuntimeEnvironment.getApplication(), Instruction.class).putExtra("FromMain", "main");
        Instruction instruction = Robolectric.buildActivity(Instruction.class, fromMain).setup().get();
        assertEquals("Instrucciones", ((TextView) instruction.findViewById(R.id.tvInstructionHeading)).getText().toString());

        instruction.findViewById(R.id.imgLogo).performClick();
        Intent logo = nextStarted();
        assertEquals(Intent.ACTION_VIEW, logo.getAction());
        assertEquals("http://manufacturer.example", logo.getDataString());

        instruction.findViewById(R.id.imgClose).performClick();
        assertEquals(main.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(instruction.isFinishing());

        // Built with no intent, so FromMain is absent. The null from nextStarted shows that close
        // started no activity.
        Instruction fromPicker = Robolectric.buildActivity(Instruction.class).setup().get();
        fromPicker.findViewById(R.id.imgClose).performClick();
        assertNull(nextStarted());
        assertTrue(fromPicker.isFinishing());
    }
}
