// Stand-in for the ads SDK's mediation adapter, named in a request's network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
