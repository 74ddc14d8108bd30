/*
 * Drawable resource ids that PhraseAdapter uses for normal and selected row backgrounds and the
 * two star states.
 */
package app.ui;

public abstract class DrawableIds {
    public static int rowBackground = 2131230846;
    public static int selectedRowBackground = 2131230847;
    public static int starOffIcon = 2131230922;
    public static int starOnIcon = 2131230923;
    public static int drawable_7f080149 = 2131231049;
    public static int playIconBackground = 2131231056;
}
