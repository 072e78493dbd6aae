/*
 * Listens for the keyboard's Done action or an Enter key press on a text field, hides the soft
 * keyboard, and then clicks the button given at construction.
 */
package app.TeldeTix;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

public class DoneOnEditorActionListener implements TextView.OnEditorActionListener {
    Button moBtnDone;
    public DoneOnEditorActionListener(Button button){
        moBtnDone=button;
    }
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Key-up and other non-down events are ignored and left unconsumed, so an Enter press
            // acts only on its down event.
            if (event != null&& (event.getAction() != KeyEvent.ACTION_DOWN)) {
                return false;
            } else if (actionId == EditorInfo.IME_ACTION_DONE ||
                    (event != null &&
                    event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // Hide the soft keyboard and trigger the 'DONE' button's action.
               InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
               imm.hideSoftInputFromWindow(v.getWindowToken(),0);

                // A null button is allowed; the keyboard is still hidden and the event still
                // consumed.
                if (moBtnDone!=null)
                    moBtnDone.performClick();

                return true;
            } else {
                return false;
            }
        }
}
