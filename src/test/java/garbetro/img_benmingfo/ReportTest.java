/*
 * Tests Report as it is reached from MyMain. Setup picks an entry, taps its picture and builds
 * Report from the intent that tap recorded; each test then checks the picture, the wallpaper
 * button or the back button.
 */
package garbetro.img_benmingfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReportTest {
	private Report report;

	/** Picks the seventh entry in MyMain, taps its picture and starts Report as asked. */
	@Before
	public void openFromMyMain() {
		MyMain main = MyMainTest.launch();
		MyMainTest.pick(main, 6);
		main.findViewById(R.id.ImageViewMain).performClick();
		Intent started = shadowOf((Activity) main).getNextStartedActivity();
		assertEquals(Report.class.getName(), started.getComponent().getClassName());
		// RESID carries the resource id as a decimal string; index 6 gives b_p07.
		assertEquals(String.valueOf(R.drawable.b_p07), started.getStringExtra("RESID"));
		// Building from the recorded intent hands Report the same extras MyMain set, so each test
		// starts from a real navigation.
		report = Robolectric.buildActivity(Report.class, started).setup().get();
	}

	@Test
	public void showsTheBigPictureOfThePickedEntry() {
		assertTrue(MyMainTest.shows((ImageView) report.findViewById(R.id.ImageViewMain),
				R.drawable.b_p07));
	}

	@Test
	public void setPaperSetsTheBigPictureAsWallpaper() {
		report.findViewById(R.id.set_paper).performClick();
		assertTrue(MyMainTest.shows(shadowOf(WallpaperManager.getInstance(report))
				.getBitmap(WallpaperManager.FLAG_SYSTEM), R.drawable.b_p07));
		assertEquals("设置壁纸成功!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backFinishesReport() {
		report.findViewById(R.id.report_back).performClick();
		// The back button only finishes the activity; isFinishing turns true once finish has been
		// called.
		assertTrue(report.isFinishing());
	}
}
