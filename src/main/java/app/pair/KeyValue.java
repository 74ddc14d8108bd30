/*
 * Holds a mutable pair of strings; only the key has a getter.
 */
package app.pair;

public class KeyValue {
	public String key;
	public String value;

	public KeyValue(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return this.key;
	}
}
