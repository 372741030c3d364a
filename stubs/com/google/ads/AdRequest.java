// Stand-in for the ad network's request: ad services are not rebuilt. It carries nothing.
package com.google.ads;

public class AdRequest {
}
