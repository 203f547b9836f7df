package com.obsavel.wasaktate.alaknia;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Chapter screen: shows the title that MainActivity sent as the "titles" extra and the text of the
 * chapter whose heading in Canstants equals it.
 */
public class DescriptionActivity extends AppCompatActivity {

    // Canstants.arabicText1 to arabicText51 in order: the heading at index i is chapter i + 1.
    private static final String[] headings = {
            Canstants.arabicText1, Canstants.arabicText2, Canstants.arabicText3, Canstants.arabicText4,
            Canstants.arabicText5, Canstants.arabicText6, Canstants.arabicText7, Canstants.arabicText8,
            Canstants.arabicText9, Canstants.arabicText10, Canstants.arabicText11, Canstants.arabicText12,
            Canstants.arabicText13, Canstants.arabicText14, Canstants.arabicText15, Canstants.arabicText16,
            Canstants.arabicText17, Canstants.arabicText18, Canstants.arabicText19, Canstants.arabicText20,
            Canstants.arabicText21, Canstants.arabicText22, Canstants.arabicText23, Canstants.arabicText24,
            Canstants.arabicText25, Canstants.arabicText26, Canstants.arabicText27, Canstants.arabicText28,
            Canstants.arabicText29, Canstants.arabicText30, Canstants.arabicText31, Canstants.arabicText32,
            Canstants.arabicText33, Canstants.arabicText34, Canstants.arabicText35, Canstants.arabicText36,
            Canstants.arabicText37, Canstants.arabicText38, Canstants.arabicText39, Canstants.arabicText40,
            Canstants.arabicText41, Canstants.arabicText42, Canstants.arabicText43, Canstants.arabicText44,
            Canstants.arabicText45, Canstants.arabicText46, Canstants.arabicText47, Canstants.arabicText48,
            Canstants.arabicText49, Canstants.arabicText50, Canstants.arabicText51
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_description);

        String title = getIntent().getStringExtra("titles");
        ((TextView) findViewById(R.id.description_title)).setText(title);

        // The headings must match exactly, tatweel included; a title that matches none shows no
        // chapter text.
        String[] chapters = getResources().getStringArray(R.array.chapters);
        for (int i = 0; i < headings.length; i++) {
            if (headings[i].equals(title)) {
                ((TextView) findViewById(R.id.description_text)).setText(chapters[i]);
            }
        }
    }
}
