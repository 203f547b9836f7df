/*
 * Shows one chapter. onCreate reads the title passed in the "titles" extra and puts it in the
 * title view. It then finds that title among the 51 headings and shows the chapters string
 * resource at the same index. The headings array and the chapters array must stay in the same
 * order, or a title opens another chapter's text.
 */
package com.obsavel.wasaktate.alaknia;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Chapter screen: shows the title that MainActivity sent as the "titles" extra and the text of the
 * chapter whose heading in Constants equals it.
 */
public class DescriptionActivity extends AppCompatActivity {

    // Constants.arabicText1 to arabicText51 in order: the heading at index i is chapter i + 1.
    private static final String[] headings = {
            Constants.arabicText1, Constants.arabicText2, Constants.arabicText3, Constants.arabicText4,
            Constants.arabicText5, Constants.arabicText6, Constants.arabicText7, Constants.arabicText8,
            Constants.arabicText9, Constants.arabicText10, Constants.arabicText11, Constants.arabicText12,
            Constants.arabicText13, Constants.arabicText14, Constants.arabicText15, Constants.arabicText16,
            Constants.arabicText17, Constants.arabicText18, Constants.arabicText19, Constants.arabicText20,
            Constants.arabicText21, Constants.arabicText22, Constants.arabicText23, Constants.arabicText24,
            Constants.arabicText25, Constants.arabicText26, Constants.arabicText27, Constants.arabicText28,
            Constants.arabicText29, Constants.arabicText30, Constants.arabicText31, Constants.arabicText32,
            Constants.arabicText33, Constants.arabicText34, Constants.arabicText35, Constants.arabicText36,
            Constants.arabicText37, Constants.arabicText38, Constants.arabicText39, Constants.arabicText40,
            Constants.arabicText41, Constants.arabicText42, Constants.arabicText43, Constants.arabicText44,
            Constants.arabicText45, Constants.arabicText46, Constants.arabicText47, Constants.arabicText48,
            Constants.arabicText49, Constants.arabicText50, Constants.arabicText51
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before findViewById, which finds none of these views until the layout is set.
        setContentView(R.layout.activity_description);

        // Null when the extra is missing; the title view then shows nothing, and since
        // equals(null) matches no heading the text view stays empty too.
        String title = getIntent().getStringExtra("titles");
        ((TextView) findViewById(R.id.description_title)).setText(title);

        // The headings must match exactly, tatweel included; a title that matches none shows no
        // chapter text.
        String[] chapters = getResources().getStringArray(R.array.chapters);
        // The loop does not stop at a match; for a title equal to arabicText3 it shows chapters[2]
        // at i = 2.
        for (int i = 0; i < headings.length; i++) {
            if (headings[i].equals(title)) {
                ((TextView) findViewById(R.id.description_text)).setText(chapters[i]);
            }
        }
    }
}
