package garbetro.img_benmingfo;

import android.app.TabActivity;
import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Test host only: Robolectric's own TabActivity, TabHost and TabSpec shadows keep the TabHost off
 * the window; these empty ones, registered in robolectric.properties, let the real classes run.
 */
public class RealTabShadows {
	/**
	 * Extending the Robolectric base shadows keeps what they supply; nothing is overridden, so the
	 * real methods run.
	 */
	@Implements(TabActivity.class)
	public static class TabActivityShadow extends ShadowActivityGroup {
	}

	@Implements(TabHost.class)
	public static class TabHostShadow extends ShadowViewGroup {
	}

	/**
	 * TabSpec needs no base shadow, so this one extends nothing.
	 */
	@Implements(TabHost.TabSpec.class)
	public static class TabSpecShadow {
	}
}
