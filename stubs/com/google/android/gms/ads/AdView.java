// Stand-in for the ads SDK, which is not rebuilt here.
package com.google.android.gms.ads;

/**
 * Empty, unlike the real AdView, which is a View.
 */
public class AdView {
}
