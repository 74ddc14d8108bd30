/*
 * Colour resource ids that PhraseAdapter resolves for highlights and phrase text.
 */
package app.ui;

public abstract class ColorIds {
    public static int phraseColor = 2131099686;
    public static int highlightColor = 2131100407;
    public static int phraseWithNoteColor = 2131100426;
}
