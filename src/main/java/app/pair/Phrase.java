package app.pair;

import java.util.Objects;

/**
 * One phrase of a list: phrase is the foreign line, word the native line and note its
 * romanisation. Equal by content, so a phrase read back from the saved favourites JSON matches the
 * one in a list.
 */
public class Phrase {
	public String phrase;
	public String word;
	public String note;
	public String audioName;
	public int type;

	public Phrase(String foreign, String nativeText, String romanisation, String audioName, int type) {
		this.phrase = foreign;
		this.word = nativeText;
		this.note = romanisation;
		this.audioName = audioName;
		this.type = type;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof Phrase)) {
			return false;
		}
		Phrase other = (Phrase) o;
		return type == other.type && Objects.equals(phrase, other.phrase) && Objects.equals(word, other.word)
				&& Objects.equals(note, other.note) && Objects.equals(audioName, other.audioName);
	}

	@Override
	public int hashCode() {
		return Objects.hash(phrase, word, note, audioName, type);
	}
}
