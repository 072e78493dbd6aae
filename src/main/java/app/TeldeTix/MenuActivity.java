/*
 * Base activity that keeps the app's language in step with a saved preference: on each resume it
 * reads the language value and applies it as the default and resource locale. Subclasses share its
 * preference helpers, which use one private SharedPreferences file named by a string resource.
 * onItemSelected records the redirect source both as a preference and as an intent extra before
 * opening the language screen.
 */
package app.TeldeTix;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class MenuActivity extends AppCompatActivity {

    public static final int MENU_ITEM_1 = 1;

    @Override
    protected void onResume() {

        String languageSelected= this.getPrefrenceValue("language");
        Locale myLocale = new Locale(languageSelected);
        Locale.setDefault(myLocale);
        android.content.res.Configuration config = new android.content.res.Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        // This repeats the locale update above; in a subclass that overrides changeLanguage, the
        // override runs instead, for example one that also saves the value.
        this.changeLanguage(languageSelected);
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    //open the Language Selection screen
    public void onItemSelected() {

        this.setPrefrenceValue("redirectFrom", "Menu");

        Intent Language = new Intent(this, language.class);
        Language.putExtra("redirectFrom", "Menu");
        this.startActivity(Language);

    }




    private void doMenu() {
    }




    //get the saved preference values
    public String getPrefrenceValue(String key){
        SharedPreferences prefs = getSharedPreferences(getString(R.string.Pref_FileName), Context.MODE_PRIVATE);
        return  prefs.getString(key, "");

    }
    //Set the preference values
    public void setPrefrenceValue(String key, String value){
        SharedPreferences.Editor editor = getSharedPreferences(getString(R.string.Pref_FileName), Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        // commit writes synchronously and returns only after the value is stored, so a read
        // straight afterwards sees it.
        editor.commit();
    }

    public void changeLanguage(String alanguageSelection) {
        Locale myLocale = new Locale(alanguageSelection);
        Locale.setDefault(myLocale);
        android.content.res.Configuration config = new android.content.res.Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }

}
