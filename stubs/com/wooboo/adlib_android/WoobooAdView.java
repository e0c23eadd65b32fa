// Stand-in for the Wooboo ad SDK's banner view: no ad service is reached; it shows one word in
// the colours it is given, as a small strip.
package com.wooboo.adlib_android;

import android.content.Context;
import android.widget.TextView;

public class WoobooAdView extends TextView {
	public WoobooAdView(Context context, int backgroundColor, int textColor, boolean testing,
			int refreshInterval, String keywords) {
		super(context);
		setText("广告");
		setBackgroundColor(backgroundColor);
		setTextColor(textColor);
	}
}
