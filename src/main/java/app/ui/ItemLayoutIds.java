/*
 * Layout resource ids passed to inflate: categoryLayout by CategoryFragment, rowLayout by
 * PhraseAdapter and gridItemLayout by ImageGridAdapter.
 */
package app.ui;

public abstract class ItemLayoutIds {
    public static int layout_7f0c001c = 2131492892;
    public static int layout_7f0c001d = 2131492893;
    public static int categoryLayout = 2131492897;
    /**
     * This is separate from WidgetIds.rowLayout, which is a view id inside this layout.
     */
    public static int rowLayout = 2131492915;
    public static int layout_7f0c0034 = 2131492916;
    public static int gridItemLayout = 2131492925;
    public static int layout_7f0c0086 = 2131492998;
    public static int mainLayout = 2131493008;
    public static int listLayout = 2131493009;
    public static int recordLayout = 2131493010;
    public static int activity_settings = 2131493011;
}
