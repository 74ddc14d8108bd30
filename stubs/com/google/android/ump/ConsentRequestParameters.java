// Stand-in for the consent SDK's request parameters and their builder, which can tag the user as
// under the age of consent.
package com.google.android.ump;

public final class ConsentRequestParameters {
	final boolean underAgeOfConsent;

	private ConsentRequestParameters(boolean underAgeOfConsent) {
		this.underAgeOfConsent = underAgeOfConsent;
	}

	public static final class Builder {
		private boolean underAgeOfConsent;

		public Builder setTagForUnderAgeOfConsent(boolean underAgeOfConsent) {
			this.underAgeOfConsent = underAgeOfConsent;
			return this;
		}

		public ConsentRequestParameters build() {
			return new ConsentRequestParameters(underAgeOfConsent);
		}
	}
}
