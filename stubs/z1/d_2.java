// Stand-in for the consent SDK's request parameters and their builder (a tags the user as under the
// age of consent, b builds).
package z1;

public final class d_2 {
	final boolean underAgeOfConsent;

	private d_2(boolean underAgeOfConsent) {
		this.underAgeOfConsent = underAgeOfConsent;
	}

	public static final class a_2 {
		private boolean underAgeOfConsent;

		public a_2 a(boolean underAgeOfConsent) {
			this.underAgeOfConsent = underAgeOfConsent;
			return this;
		}

		public d_2 b() {
			return new d_2(underAgeOfConsent);
		}
	}
}
