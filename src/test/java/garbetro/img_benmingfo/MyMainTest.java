/*
 * Robolectric tests that start MyMain from its launcher intent and drive it through spinner picks,
 * tab switches and options-menu items, then check the text, pictures, started intents, wallpaper
 * and toast that result. The static helpers launch, shows, pick and menu are package-visible and
 * are also used by ReportTest and Start. pick and menu idle the main looper after acting, so
 * queued callbacks finish before assertions read the views. Native graphics mode decodes bitmaps
 * to real pixels, which the shows comparisons depend on.
 */
package garbetro.img_benmingfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TabWidget;
import android.widget.TextView;

import com.wooboo.adlib_android.WoobooAdView;

import net.youmi.android.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyMainTest {
	private MyMain main;

	/** Starts MyMain from the launcher's intent, as the phone does. */
	static MyMain launch() {
		// The intent comes from the package manager, so the activity built is the one the manifest
		// registers for the launcher; setup() takes it through create, start, resume and visible.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("garbetro.img_benmingfo");
		return (MyMain) Robolectric.buildActivity(MyMain.class, intent).setup().get();
	}

	static boolean shows(Bitmap bitmap, int resId) {
		// Decodes the resource afresh and compares pixels; sameAs is also false if size or config
		// differ.
		return bitmap.sameAs(BitmapFactory.decodeResource(
				RuntimeEnvironment.getApplication().getResources(), resId));
	}

	static boolean shows(ImageView image, int resId) {
		// Casts the drawable to BitmapDrawable, so an image holding any other drawable type throws
		// ClassCastException.
		return shows(((BitmapDrawable) image.getDrawable()).getBitmap(), resId);
	}

	static void pick(Activity activity, int position) {
		((Spinner) activity.findViewById(R.id.Spinnerzdi)).setSelection(position);
		// Selection callbacks may be posted, so idling the looper runs them before the caller
		// reads the views.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void menu(Activity activity, int itemId) {
		// Dispatches the item as if it were tapped in the options panel; false means nothing
		// handled it, which fails the test.
		assertTrue(activity.getWindow().performPanelIdentifierAction(
				Window.FEATURE_OPTIONS_PANEL, itemId, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private TextView text(int id) {
		return (TextView) main.findViewById(id);
	}

	@Before
	public void start() {
		main = launch();
	}

	@Test
	public void startShowsTabsAdsSpinnerPictureAndStatus() {
		TabWidget tabs = main.getTabWidget();
		assertEquals(3, tabs.getTabCount());
		int[] labels = { R.string.tab_1, R.string.tab_2, R.string.tab_3 };
		for (int i = 0; i < 3; i++) {
			assertEquals(main.getString(labels[i]),
					((TextView) tabs.getChildTabViewAt(i).findViewById(android.R.id.title)).getText()
							.toString());
			assertNotNull(((ImageView) tabs.getChildTabViewAt(i).findViewById(android.R.id.icon))
					.getDrawable());
		}
		assertTrue(((ViewGroup) main.findViewById(R.id.Adwobo)).getChildAt(0) instanceof WoobooAdView);
		assertTrue(((ViewGroup) main.findViewById(R.id.Adyoumi)).getChildAt(0) instanceof AdView);
		Spinner spinner = (Spinner) main.findViewById(R.id.Spinnerzdi);
		assertEquals(8, spinner.getAdapter().getCount());
		// Position 0 should show drawable p01; the pictures are numbered one above the spinner
		// index.
		assertEquals("一、千手观音菩萨（鼠）", spinner.getAdapter().getItem(0));
		assertTrue(shows((ImageView) main.findViewById(R.id.ImageViewMain), R.drawable.p01));
		assertTrue(text(R.id.TextViewSt).getText().toString().startsWith("千手观音菩萨\n"));
	}

	@Test
	public void pickingAnEntryShowsItsTextAndPicture() {
		// Index 3 is the fourth entry, so the expected picture is p04.
		pick(main, 3);
		String status = text(R.id.TextViewSt).getText().toString();
		assertTrue(status, status.startsWith("普贤菩萨\n生肖：龙、蛇\n"));
		assertTrue(status.endsWith("\n"));
		assertTrue(shows((ImageView) main.findViewById(R.id.ImageViewMain), R.drawable.p04));
	}

	@Test
	public void secondTabShowsTheMethod() {
		main.getTabHost().setCurrentTab(1);
		assertEquals("方法:\n\n选择生肖，查看您的本命佛。单击图像可放大。",
				text(R.id.TextViewDoc).getText().toString());
	}

	@Test
	public void menuAboutShowsProductVersionAndDevice() {
		menu(main, R.id.about);
		// The about item switches to the third tab, index 2.
		assertEquals(2, main.getTabHost().getCurrentTab());
		assertEquals("本命佛", text(R.id.TextViewProduct).getText().toString());
		assertEquals("版本:1.00,发布于2011/02/21", text(R.id.TextViewVer).getText().toString());
		DisplayMetrics dm = main.getResources().getDisplayMetrics();
		String device = text(R.id.TextViewDevice).getText().toString();
		// Only the start of the device text is fixed: width, height and the release name for level
		// 35, then the separator.
		assertTrue(device, device.startsWith("屏幕宽度:" + dm.widthPixels + "\n屏幕高度:"
				+ dm.heightPixels + "\n操作系统:" + Movetool.os_version("35") + "\n---"));
	}

	@Test
	public void aboutReturnGoesBackToFirstTab() {
		menu(main, R.id.about);
		main.findViewById(R.id.ButtonReturn).performClick();
		assertEquals(0, main.getTabHost().getCurrentTab());
	}

	@Test
	public void aboutWebLinkOpensThePage() {
		menu(main, R.id.about);
		main.findViewById(R.id.TextViewWeb).performClick();
		// Pops the next intent the shadow recorded; it is null if the click started nothing.
		Intent started = shadowOf((Activity) main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse("http://www.publisher.example"), started.getData());
	}

	@Test
	public void menuSetsThePickedBigPictureAsWallpaper() {
		pick(main, 5);
		menu(main, R.id.setpap);
		// Index 5 maps to the big picture b_p06; the shadow keeps the bitmap set for the system
		// wallpaper.
		Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(main))
				.getBitmap(WallpaperManager.FLAG_SYSTEM);
		assertTrue(shows(wallpaper, R.drawable.b_p06));
		assertEquals("设置壁纸成功!", ShadowToast.getTextOfLatestToast());
	}
}
