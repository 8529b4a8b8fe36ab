// Stand-in for AppLovin MAX's MaxAdListener, which MainActivity implements.
package com.applovin.mediation;

public interface MaxAdListener {
}
