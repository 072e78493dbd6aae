/*
 * Tests the calculator screen. The result follows the three inputs and blanks on empty input or a
 * zero length. The language button redirects to the picker, and a pick shows on resume. The info
 * image opens the instructions and finishes main. DoneOnEditorActionListener hides the keyboard
 * and clicks its button once per Enter press.
 */
package app.TeldeTix;

import static app.TeldeTix.LanguageTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    static String text(main screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * setText fires main's TextWatcher, so calculate has already run when this returns.
     */
    static void type(main screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    @Test
    public void setWrenchToFollowsTheInputs() {
        main screen = Robolectric.buildActivity(main.class).setup().get();
        type(screen, R.id.etDesiredTorque, "100");
        type(screen, R.id.etNormalLength, "400");
        type(screen, R.id.etExtendedLength, "500");
        // 100 × 400 / 500 = 80, formatted with two decimals as "80.00".
        assertEquals("80.00", text(screen, R.id.etSetWrenchTo));

        type(screen, R.id.etNormalLength, "450");
        // Changing one input recalculates: 100 × 450 / 500 = 90.
        assertEquals("90.00", text(screen, R.id.etSetWrenchTo));

        // An empty length fails to parse and blanks the result. With "0" the division gives
        // infinity, which the zero check blanks.
        type(screen, R.id.etExtendedLength, "");
        assertEquals("", text(screen, R.id.etSetWrenchTo));
        type(screen, R.id.etExtendedLength, "0");
        assertEquals("", text(screen, R.id.etSetWrenchTo));
    }

    @Test
    public void languageButtonOpensThePickerAndTheChoiceShowsOnReturn() {
        ActivityController<main> controller = Robolectric.buildActivity(main.class).setup();
        controller.get().findViewById(R.id.btnLAnguage).performClick();
        Intent redirect = nextStarted();
        assertEquals(language.class.getName(), redirect.getComponent().getClassName());
        assertEquals("Menu", redirect.getStringExtra("redirectFrom"));
        // Besides the extra, main is expected to store "Menu" under redirectFrom in its
        // preferences.
        assertEquals("Menu", controller.get().getPrefrenceValue("redirectFrom"));

        // Pause and resume mirror leaving main for the picker and coming back. Row 1 saves "fr",
        // and the label reinflated on resume reads in French.
        controller.pause();
        language picker = Robolectric.buildActivity(language.class, redirect).setup().get();
        LanguageTest.pick(picker, 1);
        controller.resume();

        assertEquals("Couple souhaité", text(controller.get(), R.id.tvDesiredTorque));
    }

    @Test
    public void infoOpensTheInstructionsFromMain() {
        main screen = Robolectric.buildActivity(main.class).setup().get();
        screen.findViewById(R.id.imgInfo).performClick();
        Intent instruction = nextStarted();
        assertEquals(Instruction.class.getName(), instruction.getComponent().getClassName());
        // Instruction's close tests only that FromMain is non-empty, so that is what is checked
        // here.
        assertFalse(instruction.getStringExtra("FromMain").isEmpty());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void doneHidesTheKeyboardAndClicksTheButtonOncePerEnter() {
        main screen = Robolectric.buildActivity(main.class).setup().get();
        EditText input = screen.findViewById(R.id.etDesiredTorque);
        InputMethodManager keyboard = (InputMethodManager) screen.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is shown first, so its hiding can be seen through the shadow.
        keyboard.showSoftInput(input, 0);
        // With a null button, Done is reported handled and only hides the keyboard.
        assertTrue(new DoneOnEditorActionListener(null).onEditorAction(input, EditorInfo.IME_ACTION_DONE, null));
        assertFalse(shadowOf(keyboard).isSoftInputVisible());

        // A one-element array serves as a counter, because a lambda can only capture effectively
        // final locals.
        int[] clicks = {0};
        Button button = new Button(screen);
        button.setOnClickListener(v -> clicks[0]++);
        DoneOnEditorActionListener withButton = new DoneOnEditorActionListener(button);
        // Enter key down returns true and clicks. Key up returns false without clicking, so one
        // press counts once.
        assertTrue(withButton.onEditorAction(input, EditorInfo.IME_ACTION_UNSPECIFIED,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
        assertFalse(withButton.onEditorAction(input, EditorInfo.IME_ACTION_UNSPECIFIED,
                new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER)));
        assertEquals(1, clicks[0]);
    }
}
