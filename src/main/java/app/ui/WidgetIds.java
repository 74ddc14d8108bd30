/*
 * View ids looked up with findViewById across the UI code. Several are stored in holder fields
 * whose names differ from the constant's name, so match views by the constant and not by the field
 * name.
 */
package app.ui;

public abstract class WidgetIds {
    public static int id_7f0901e2 = 2131296738;
    public static int id_7f0901e3 = 2131296739;
    public static int id_7f0901e4 = 2131296740;
    public static int id_7f0901e5 = 2131296741;
    public static int id_7f0901e7 = 2131296743;
    /**
     * PhraseAdapter finds its noteText view by this id.
     */
    public static int subtitleText = 2131296744;
    public static int id_7f0901e9 = 2131296745;
    public static int id_7f0901ea = 2131296746;
    public static int id_7f0901eb = 2131296747;
    public static int id_7f0901ec = 2131296748;
    public static int id_7f0901ed = 2131296749;
    /**
     * The main text view in both the grid cell (ImageGridAdapter) and the phrase row
     * (PhraseAdapter).
     */
    public static int titleText = 2131296750;

    public static int id_7f09003a = 2131296314;
    public static int id_7f090041 = 2131296321;
    public static int id_7f090042 = 2131296322;
    public static int id_7f090050 = 2131296336;
    public static int id_7f0900cf = 2131296463;
    /**
     * PhraseAdapter's copy button, which puts the phrase on the clipboard.
     */
    public static int copyIcon = 2131296464;
    public static int id_7f0900d1 = 2131296465;
    /**
     * The normal-speed play button in the phrase row.
     */
    public static int playIcon = 2131296466;
    /**
     * PhraseAdapter stores this view as slowPlayButton and hides it below Android M.
     */
    public static int shareIcon = 2131296467;
    /**
     * PhraseAdapter stores this view as recordButton, which opens RecordActivity.
     */
    public static int favoriteIcon = 2131296468;
    /**
     * Used in two places: the grid cell's image in ImageGridAdapter and the star toggle in
     * PhraseAdapter.
     */
    public static int speakerIcon = 2131296469;
    public static int id_7f0900e9 = 2131296489;
    /**
     * The bar shown only under the selected phrase row.
     */
    public static int detailsLayout = 2131296492;
    public static int id_7f090147 = 2131296583;
    /**
     * The RecyclerView that holds CategoryFragment's grid.
     */
    public static int gridRecycler = 2131296597;
    /**
     * A view id inside the inflated row, distinct from ItemLayoutIds.rowLayout; its background
     * marks the selected row.
     */
    public static int rowLayout = 2131296604;
    public static int id_7f09015d = 2131296605;
    public static int id_7f0901a9 = 2131296681;
    public static int id_7f0901ac = 2131296684;
    public static int id_7f0901cf = 2131296719;
    public static int id_7f0901db = 2131296731;
    public static int id_7f0901dd = 2131296733;
    public static int id_7f0901de = 2131296734;
    public static int id_7f0901df = 2131296735;
    /**
     * Row index text, for example "3. ".
     */
    public static int numberText = 2131296736;
    /**
     * The phrase text, hidden when it equals the word.
     */
    public static int phoneticText = 2131296737;
    public static int toolbar = 2131296768;
    public static int appBar = 2131296769;
    public static int viewPager = 2131296770;
    public static int tabLayout = 2131296771;
    public static int loadingView = 2131296772;
    public static int menuSettings = 2131296773;
    public static int menuSearch = 2131296774;
    public static int menuFavorites = 2131296775;
    public static int list_view = 2131296776;
    public static int empty_text = 2131296777;
    public static int ad_container = 2131296778;
    public static int enNativeText = 2131296779;
    public static int enNaviteText = 2131296780;
    public static int enUsaText = 2131296781;
    public static int backButton = 2131296782;
    public static int recordButton = 2131296783;
    public static int listenButton = 2131296784;
    public static int language = 2131296785;
    public static int interface_lang = 2131296786;
    public static int rate = 2131296787;
    public static int ads = 2131296788;
    public static int switch_enabled = 2131296789;
    public static int donate = 2131296790;
    public static int about = 2131296791;
    public static int close_ad = 2131296792;
    public static int interface_lang_name = 2131296793;
}
