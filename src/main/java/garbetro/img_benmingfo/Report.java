/*
 * Shows the enlarged image whose resource ID arrives as the string extra RESID, with a back button
 * that finishes the activity, a button that sets that image as wallpaper, and an ad banner.
 * onCreate looks up the buttons, then showResults stores the ID in resId before the listeners that
 * read it are attached.
 */
package garbetro.img_benmingfo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.wooboo.adlib_android.WoobooAdView;

import java.io.IOException;

public class Report extends Activity {
	private Button button_back = null;
	private Button button_paper = null;
	LinearLayout wbCtrl = null;

	private View.OnClickListener paperClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			setpaper();
		}
	};
	private View.OnClickListener backMain = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// 返回前一页
			finish();
		}
	};

	/**
	 * Holds the parsed image ID that setpaper decodes; it stays 0 until showResults runs.
	 */
	int resId = 0;
	public String strOK = "设置壁纸成功!";
	public String strFail = "设置壁纸失败!";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.report);
		this.findViews();
		this.showResults();
		this.setListeners();
		createWooboo();
	}

	private void findViews() {
		button_back = (Button) findViewById(R.id.report_back);
		button_paper = (Button) findViewById(R.id.set_paper);
	}

	private void setListeners() {
		button_back.setOnClickListener(backMain);
		button_paper.setOnClickListener(paperClick);
	}

	// wooboo
	public void createWooboo() {
		wbCtrl = (LinearLayout) findViewById(R.id.Adwobo);
		WoobooAdView adView = new WoobooAdView(this, Color.BLACK, Color.WHITE,
				false, 40, null);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		wbCtrl.addView(adView, params);
	}

	private void showResults() {
		ImageView imageMain = (ImageView) findViewById(R.id.ImageViewMain);
		Bundle bundle = this.getIntent().getExtras();
		// getExtras returns null when the intent carries no extras, and parseInt throws on a
		// missing or non-numeric value, so this activity must be started the way ShowForm does.
		String strId = bundle.getString("RESID");
		resId = Integer.parseInt(strId);// 把字符串转换为整数
		imageMain.setImageResource(resId);
	}

	private void setpaper() {
		Bitmap bmp = BitmapFactory.decodeResource(getResources(), resId);
		try {
			getApplicationContext().setWallpaper(bmp);
			this.DisplayToast(strOK);
		} catch (IOException e) {
			e.printStackTrace();
			// Unlike MyMain.setpaper, a failure here is also reported to the user.
			this.DisplayToast(strFail);
		}
	}

	public void DisplayToast(String str) {
		Toast.makeText(this, str, Toast.LENGTH_LONG).show();
	}
}
