/*
 * Lets the user pick the app's display language from a list, stores it as a short code under the
 * "language" key in a private preference file, and applies it by replacing the default Locale and
 * updating the base context's resource configuration. On creation, LanguageContents picks the
 * path: if a language is already stored and no non-empty "redirectFrom" extra arrived, the screen
 * closes and the main screen starts; otherwise languageSelect fills the list and preselects a row.
 * Taps only record a code in mslanguage, and btnContinue_click applies and saves it. A
 * configuration change reapplies the stored language and rebuilds the layout.
 */
package app.TeldeTix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.Locale;

public class language extends Activity {
    /**
     * Pending code that btnContinue_click applies, set by preselection or by a tap, e.g. a tap on
     * row 1 gives "fr".
     */
    public String mslanguage ="";
    /**
     * Last tapped row kept as text; while null, the row is preselected from the default locale
     * instead.
     */
    String SelectedPosition = null;
    /**
     * Set after a configuration change so LanguageContents shows the list instead of leaving;
     * btnContinue_click clears it.
     */
    public boolean mbConfigChange = false;
    Configuration config2;
    /**
     * A non-empty value makes the list show even when a language is already stored.
     */
    String msRedirectFrom = ""; 
    @Override
    public void onConfigurationChanged(Configuration newConfig){
        Log.i("Language", "Config change");
        // Gives "" when nothing is stored.
        String languageToLoad  = getPrefrenceValue("language");

        Locale locale = new Locale(languageToLoad);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        // Must be set before LanguageContents runs, so it skips the early-finish branch.
        mbConfigChange = true;
        setContentView(R.layout.language);
        setTitle(getString(R.string.app_name));
        LanguageContents();
        super.onConfigurationChanged(config);

    }
    public String msSelectedLanguage;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.language);
        setTitle(getString(R.string.app_name));
        msSelectedLanguage = Locale.getDefault().getISO3Language();
        msRedirectFrom = getIntent().getStringExtra("redirectFrom");
        LanguageContents();

    }
    public void LanguageContents(){
        try {
			// getlanguageselection also reapplies any stored language, so the locale is set before
			// either branch runs.
			if(getlanguageselection() && !mbConfigChange) {
            	if (msRedirectFrom != null && !msRedirectFrom.equals("") ) {
                	languageSelect();
                	// Clears the stored preference only; the msRedirectFrom field keeps its value.
                	setPrefrenceValue("redirectFrom","");
            	}
            	else {
            		finish();
					startActivity(new Intent(this,main.class));
            	}
			}
			else {
            languageSelect();
			}
		}
		catch(Exception e){
			// Failures here are only printed, and the activity stays open.
			e.printStackTrace();
		}
    }
    private void languageSelect(){
		ImageView imgvw = findViewById(R.id.imgLogo);
		imgvw.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent browserIntent = new Intent();
				browserIntent.setAction(Intent.ACTION_VIEW);
				browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);
				browserIntent.setData(Uri.parse("http://torque-tools.example"));
				startActivity(browserIntent);
			}
		});
        String[] languageList = getResources().getStringArray(R.array.lang_list);
	    final ListView languagelist = findViewById(R.id.lvLanguage);
	    languagelist.setSelection(0);
	    languagelist.setAdapter(new ArrayAdapter<String>(this, R.layout.language_list_item, languageList));
	    languagelist.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
	    // Three-letter code, e.g. "fra" on a French device maps to "fr" and checks row 1.
	    String strLang = Locale.getDefault().getISO3Language();

        // List positions: 0 = German, 1 = French, 2 = Spanish, 3 = English
        if(SelectedPosition == null) {
            if (strLang.equals("fra")) {
                mslanguage = "fr";
                languagelist.setItemChecked(1, true);
            } else if (strLang.equals("deu")) {
                mslanguage = "de";
                languagelist.setItemChecked(0, true);
            }else if (strLang.equals("spa")) {
                mslanguage = "es";
                languagelist.setItemChecked(2, true);
            } else {
                mslanguage = "eng";
                languagelist.setItemChecked(3, true);
            }
        }
         else {
                // Restores the last tapped row, so a rebuild after a configuration change keeps
                // the pending choice.
                languagelist.setItemChecked(Integer.parseInt(SelectedPosition), true);

            }
        languagelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {
                SelectedPosition = position + "";
                if(position == 3){mslanguage = "eng"; }
                else if(position == 1){mslanguage = "fr"; }
                else if(position == 0){mslanguage = "de"; }
                else if(position == 2){mslanguage = "es"; }
            }
        });
    }

    public boolean getlanguageselection()
    {
        boolean languageSelected = false;
        String language =  getPrefrenceValue("language");
        // An empty string means no language has been stored yet.
        if(!language.equalsIgnoreCase("")){
            changeLanguage(language);
            languageSelected = true;
        }
        return languageSelected;
    }
    public void changeLanguage(String language)
    {
        // Changes the process-wide default locale and then the base context's resources; the code
        // is also written back to the preferences.
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        setPrefrenceValue("language", language);
    }

    public void btnContinue_click(View v){
        finish();
        // Starts the main screen only when no language is stored yet; the pending choice is
        // applied and saved afterwards.
        if(!getlanguageselection()) {
            startActivity(new Intent(this, main.class));
        }
        changeLanguage(mslanguage);
        mbConfigChange = false;

        setPrefrenceValue("language", mslanguage);
    }
    public void imgInfo_click(View v){
        startActivity(new Intent(this, Instruction.class));
    }
    public void imgHelp_click(View v) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(getString(R.string.FAQLink)));
        startActivity(i);
    }

    /**
     * Reads from the private preference file named by a string resource, giving "" for an absent
     * key.
     */
    public String getPrefrenceValue(String key) {

        SharedPreferences pref = this.getSharedPreferences(getString(R.string.Pref_FileName), Context.MODE_PRIVATE);
        return pref.getString(key, "");
    }
    public void setPrefrenceValue(String strKey,String strValue) {
        SharedPreferences pref = this.getSharedPreferences(getString(R.string.Pref_FileName), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(strKey, strValue);
        // commit writes synchronously, so the value is stored before the method returns.
        editor.commit();
    }
}
