// Stand-in for the Youmi ad SDK's banner view: no ad service is reached; it shows one word as a
// small strip.
package net.youmi.android;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class AdView extends TextView {
	public AdView(Context context) {
		super(context);
		setText("广告");
		setBackgroundColor(Color.DKGRAY);
		setTextColor(Color.WHITE);
	}
}
