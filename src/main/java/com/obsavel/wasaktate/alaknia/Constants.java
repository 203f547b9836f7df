/*
 * Holds the 51 list titles as public string constants: one heading per chapter plus the
 * conclusion. DescriptionActivity copies them in numeric order into its headings array. It pairs
 * each with the entry at the same index of the chapters string array. MainActivityTest reads them
 * by reflection under the name arabicText plus the chapter number. It also expects the main list
 * to show them in that same order. Renaming a constant or breaking the 1-to-51 numbering therefore
 * changes which text a title opens, or breaks the tests.
 */
package com.obsavel.wasaktate.alaknia;

/**
 * Arabic chapter headings, one constant per heading. The number in each name matches the chapter
 * number for 1 through 49. Number 50 is the final chapter and 51 the conclusion, so neither
 * follows that pattern.
 */
public class Constants {
    /**
     * Plain spelling without tatweel, as in texts 2, 4, 7 and 49.
     */
    public static final String arabicText1 = "الفصل الأول";
    /**
     * These static final fields with literal values are compile-time constants, which Java copies
     * into every class that uses them, so a changed value needs those classes recompiled as well.
     */
    public static final String arabicText2 = "الفصل الثاني";
    /**
     * Many titles are stretched with tatweel characters, which only lengthen letters on screen.
     * These strings are not equal to the same words typed plainly, so equals, contains or search
     * against them must use these exact constants.
     */
    public static final String arabicText3 = "الــفــصــل الثــالــث";
    /**
     * A plain heading at index 3 of DescriptionActivity's headings, so a title equal to it shows
     * chapters[3].
     */
    public static final String arabicText4 = "الفصل الرابع";
    public static final String arabicText5 = "الــفــصــل الــخامــس";
    public static final String arabicText6 = "الــفــصل الــسادس";
    public static final String arabicText7 = "الفصل السابع";
    public static final String arabicText8 = "الــفــصــل الثـامن";
    public static final String arabicText9 = "الــفــصـل التــاســع";
    public static final String arabicText10 = "الــفــصــل الــعـاشــر";
    public static final String arabicText11 = "الـفـصـل الـحـادي عـشـر";
    public static final String arabicText12 = "الــفــصل الـثـانـي عـشـر";
    public static final String arabicText13 = "الــفــصــل الثالث عـشـر";
    public static final String arabicText14 = "الــفــصــل الـــرابــع عـــشـــر";
    public static final String arabicText15 = "الـــفــصـل الــخــامــس عــشـــر";
    public static final String arabicText16 = "الــفــصــل الــســادس عــشـــر";
    public static final String arabicText17 = "الــفــصــل الــســابع عــشــر";
    public static final String arabicText18 = "الــفــصــل الـثــامـن عــشــر";
    public static final String arabicText19 = "الــفــصــل الـتـاســع عــشــر";
    public static final String arabicText20 = "الــفـــصـــل الــــعـــشــــرون";
    public static final String arabicText21 = "الـــفــصــل الــحـــادي والــعـــشـــرون";
    public static final String arabicText22 = "الـــفــصــل الـثـانــي والعــشـــرون";
    public static final String arabicText23 = "الــفــصــل الــثــالـــث والعــشــرون";
    public static final String arabicText24 = "الــــفــصــل الـــرابــع والــعـشــرون";
    public static final String arabicText25 = "الـــفــصــل الــخــامــس والـعــشــرون";
    public static final String arabicText26 = "الــفــصــل الـــســادس والـعــشــرون";
    public static final String arabicText27 = "الــفــصــل الـــســـابــع والـــعـــشـــرون";
    public static final String arabicText28 = "الــفــصــل الــثــامــن والــعشــرون";
    public static final String arabicText29 = "الـــفــصــل الــتــاســـع والــعشـــرون";
    public static final String arabicText30 = "الــفــصـــل الــثــلاثــــون";
    public static final String arabicText31 = "الــفــصــل الــواحــد والــثــلاثـــون";
    public static final String arabicText32 = "الــفــصـل الــثـانــــي والــثــلاثــــون";
    public static final String arabicText33 = "الــفـــصـــل الـــثـــالــث والــثـــلاثــــون";
    public static final String arabicText34 = "الـــفـــصـــل الـــرابــع والــثــلاثــــون";
    public static final String arabicText35 = "الـــفــصـــل الــخــامــس والـثــلاثـــون";
    public static final String arabicText36 = "الــفــصــل الــسادس والــثــلاثــون";
    public static final String arabicText37 = "الـــفــصــل الــســـابـــع والــثــلاثـــون";
    public static final String arabicText38 = "الــفــصــل الــثامن والــثــلاثــون";
    public static final String arabicText39 = "الــفــصــل الــتــاســع والــثــلاثــــون";
    public static final String arabicText40 = "الــفــصــل الأربــعــــون";
    public static final String arabicText41 = "الــفــصــل الــواحـــد والأربـــعــون";
    public static final String arabicText42 = "الــفــصـــل الــثــانــي والأربـــعـــون";
    public static final String arabicText43 = "الــفــصــل الــثــــالــــث والأربـــعــون";
    public static final String arabicText44 = "الــفــصــل الــرابــع والأربــعــون";
    public static final String arabicText45 = "الــفــصــل الــخــامــس والأربــعــون";
    public static final String arabicText46 = "الــفــصــل الــســادس والأربــعـــون";
    public static final String arabicText47 = "الــفــصــل الــســابــع والأربــعــــون";
    public static final String arabicText48 = "الــفــصــل الــثــامــن والأربــعــــون";
    /**
     * The last constant whose number matches its chapter; it sits at index 48 of the headings
     * array, so the chapters array must hold its text at that same index.
     */
    public static final String arabicText49 = "الفصل التاسع والأربعون";
    /**
     * Titled as the final chapter rather than as the fiftieth.
     */
    public static final String arabicText50 = "الفصل الأخيــر";
    /**
     * The closing section, not a chapter. It is the last constant.
     */
    public static final String arabicText51 = "الــخــاتــــــمه";
}
