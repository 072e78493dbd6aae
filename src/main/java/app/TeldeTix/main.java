package app.TeldeTix;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/**
 * Calculator screen: the torque to set the wrench to when an extension makes it longer.
 */
public class main extends MenuActivity {

    EditText etDesiredTorque;
    EditText etNormalLength;
    EditText etExtendedLength;
    EditText etSetWrenchTo;

    @Override
    protected void onResume() {
        // MenuActivity applies the saved language first; the layout is then inflated again, so a
        // language chosen on the picker shows when it returns here.
        super.onResume();
        setScreen();
    }

    private void setScreen(){
        // Inflating again replaces every view, so the fields and listeners below are found and
        // attached again on each resume.
        setContentView(R.layout.main);

        setTitle(this.getString(R.string.app_name));

        etDesiredTorque = findViewById(R.id.etDesiredTorque);
        etNormalLength = findViewById(R.id.etNormalLength);
        etExtendedLength = findViewById(R.id.etExtendedLength);
        etSetWrenchTo = findViewById(R.id.etSetWrenchTo);

        TextWatcher recalculate = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            public void afterTextChanged(Editable s) {
                calculate();
            }
        };
        // The result field gets no watcher, so writing the result never starts another
        // calculation.
        for (EditText input : new EditText[]{etDesiredTorque, etNormalLength, etExtendedLength}) {
            input.addTextChangedListener(recalculate);
            // The result follows the typing, so Done only hides the keyboard.
            input.setOnEditorActionListener(new DoneOnEditorActionListener(null));
        }

        findViewById(R.id.btnLAnguage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemSelected();
            }
        });

        findViewById(R.id.imgInfo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Instruction's close starts main again when "FromMain" is not empty.
                Intent instruction = new Intent(main.this, Instruction.class);
                instruction.putExtra("FromMain", "main");
                startActivity(instruction);
                // This screen finishes, so the main that Instruction starts on close does not sit
                // on top of an old one.
                finish();
            }
        });
    }

    /**
     * Set wrench to = desired torque x normal length / extended length, with two decimals. Blank
     * while an input is empty or not a number, or the extended length is 0.
     */
    private void calculate() {
        try {
            double extendedLength = number(etExtendedLength);
            // A zero extended length gives Infinity or NaN here, not an exception, so the check
            // below blanks it. Example: 100 x 400 / 500 = 80.00.
            double setWrenchTo = number(etDesiredTorque) * number(etNormalLength) / extendedLength;
            // String.format follows the default locale, which the picker changes, so French shows
            // 80,00 where English shows 80.00.
            etSetWrenchTo.setText(extendedLength == 0 ? "" : String.format("%.2f", setWrenchTo));
        } catch (NumberFormatException e) {
            etSetWrenchTo.setText("");
        }
    }

    // A decimal comma, as typed in the German, French and Spanish locales, reads as a point.
    private static double number(EditText input) {
        return Double.parseDouble(input.getText().toString().replace(',', '.'));
    }
}
