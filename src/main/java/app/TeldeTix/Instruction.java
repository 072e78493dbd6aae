/*
 * Shows the instruction screen, applying the saved language both when created and on every resume,
 * and rebuilding the layout so its text follows that locale. The logo opens an external web page,
 * and the close handler either returns to the main screen or just finishes, depending on a launch
 * extra. Preferences are read and written in the private file named by a string resource, with an
 * empty string meaning no saved value.
 */
package app.TeldeTix;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.util.Locale;

public class Instruction extends MenuActivity {

    @Override
    protected void onResume() {
        // An empty saved value still builds a Locale with an empty language here, unlike
        // getlanguageselection, which skips empty values; setScreen then re-inflates so strings
        // load in this locale.
        String languageSelected= this.getPrefrenceValue("language");
        Locale myLocale = new Locale(languageSelected);
        Locale.setDefault(myLocale);
        android.content.res.Configuration config = new android.content.res.Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        setScreen();
        super.onResume();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScreen();
    }

    private void setScreen(){
        // Inflating after the locale update makes the layout resolve strings in the current
        // language; each inflate creates new views, so the logo listener below is attached again
        // every time.
        setContentView(R.layout.instruction);

        setTitle(this.getString(R.string.app_name));

        getlanguageselection();


        ImageView norbarUrl = findViewById(R.id.imgLogo);

        norbarUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.setAction(Intent.ACTION_VIEW);
                i.addCategory(Intent.CATEGORY_BROWSABLE);
                i.setData(Uri.parse("http://manufacturer.example"));
                startActivity(i);
            }
        });

    }

    public void imgClose_Click(View v) {
        try {
            // Any exception, such as missing extras or no FromMain key, reaches the catch and just
            // finishes; a non-empty value opens main before finishing.
            String str=this.getIntent().getExtras().get("FromMain").toString();
            if (!str.equals("")) {
                Intent main = new Intent(this, main.class);
                startActivity(main);
                finish();
            } else {
                finish();
            }
        }catch (Exception e)
        {
            finish();
        }
    }

    public boolean getlanguageselection() {
        boolean languageSelected= false;

        //get the saved language
        String alanguageSelection = getPrefrenceValue("language");

        // Empty means nothing saved, so the locale is left unchanged and false is returned.
        if (alanguageSelection.equalsIgnoreCase("")) {
        } else {
            //Change the application language based on saved settings
            changeLanguage(alanguageSelection);

            languageSelected=true;
        }

        return languageSelected;
    }


    @Override
    public void changeLanguage(String alanguageSelection) {
        Locale myLocale = new Locale(alanguageSelection);
        Locale.setDefault(myLocale);
        android.content.res.Configuration config = new android.content.res.Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        //Set the preference of selected language
        setPrefrenceValue("language", alanguageSelection);

    }

    //get the saved preference values
    @Override
    public String getPrefrenceValue(String key){
        SharedPreferences prefs = getSharedPreferences(getString(R.string.Pref_FileName), Context.MODE_PRIVATE);
        return  prefs.getString(key, "");

    }
    //Set the preference values
    @Override
    public void setPrefrenceValue(String key, String value){
        SharedPreferences.Editor editor = getSharedPreferences(getString(R.string.Pref_FileName), Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.commit();
    }
}
