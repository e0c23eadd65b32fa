/*
 * Runs a three-tab screen built from one inflated layout. The first tab pairs a spinner of eight
 * titles with a text and an image, the second shows usage help, and the third shows product,
 * version and device details. onCreate builds the tabs, adds ad banners, looks up the views, wires
 * the listeners and preloads the text resources into myText. The spinner position is the shared
 * index: it is added to base resource IDs to pick the text, the small image, and the large image
 * that is either sent to Report or set as wallpaper.
 */
package garbetro.img_benmingfo;

import android.app.TabActivity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.wooboo.adlib_android.WoobooAdView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import net.youmi.android.AdManager;
import net.youmi.android.AdView;

public class MyMain extends TabActivity implements
		android.widget.TabHost.OnTabChangeListener {
	TabHost myTabhost = null;

	TextView tvDevice = null;
	TextView tvVer = null;
	TextView tvDoc = null;
	TextView tv_Product = null;
	TextView tv_Status = null;
	TextView TextViewWeb = null;
	Button ButtonReturn = null;
	ImageView imageMain = null;
	Spinner SpinnerZodiac = null;

	int screenWidth = 0;
	int screenHeight = 0;
	/**
	 * Current spinner position; it offsets the base resource IDs in the selection handler,
	 * ShowForm and setpaper.
	 */
	int SelectedIndex = 0;// 选择
	String osVersion = "";

	/**
	 * Only indexes below TextItemCount are filled by ResultData; the rest stay null.
	 */
	String[] myText = new String[100];

	String prod_name = "本命佛";
	String help_message = "选择生肖，查看您的本命佛。单击图像可放大。";
	String verText = "1.00";
	String dateText = "2011/02/21";
	/**
	 * Number of raw text resources ResultData reads, starting at ResTxtID.
	 */
	int TextItemCount = 12;// 12条记录
	/**
	 * Each of the three base IDs is combined with SelectedIndex by addition, so the resources in
	 * each series must have consecutive IDs in spinner order; index 2, for example, uses ResImgID
	 * + 2.
	 */
	int ResTxtID = R.drawable.t01;
	int ResImgID = R.drawable.p01;
	int ResImgID_big = R.drawable.b_p01;
	public String strOK = "设置壁纸成功!";

	public String getOKString() {
		return strOK;
	}

	LinearLayout wbCtrl = null;
	LinearLayout ymCtrl = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.myTabhost = this.getTabHost();
		LayoutInflater.from(this).inflate(R.layout.main,
				myTabhost.getTabContentView(), true);
		// Tab1
		myTabhost.addTab(myTabhost
				.newTabSpec("One")
				.setIndicator(getResources().getString(R.string.tab_1),
						getResources().getDrawable(R.drawable.dict_tab_icon))
				.setContent(R.id.widget_layout_Blue));
		// 绑定第二个Tab
		myTabhost.addTab(myTabhost
				.newTabSpec("Two")
				.setIndicator(getResources().getString(R.string.tab_2),
						getResources().getDrawable(R.drawable.tran_tab_icon))
				.setContent(R.id.widget_layout_red));
		// 绑定第三个Tab
		myTabhost.addTab(myTabhost
				.newTabSpec("Three")
				.setIndicator(getResources().getString(R.string.tab_3),
						getResources().getDrawable(R.drawable.wiki_tab_icon))
				.setContent(R.id.widget_layout_green));

		// Both Error and Exception are swallowed, so a missing ad library or ad container leaves
		// the rest of the screen working; if createWooboo fails, createYoumi is not attempted.
		try {
			this.createWooboo();
			this.createYoumi();
		} catch (Error ex) {

		} catch (Exception e) {

		}

		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;

		// findViews must run before setListeners and the setText calls below, because those
		// dereference the looked-up views.
		this.findViews();
		this.setListeners();
		this.MainDlg();
		this.ResultData();
		// Build.VERSION.SDK is the API level as a string; the label stored here is shown only by
		// AboutDlg.
		osVersion = Movetool.os_version(Build.VERSION.SDK);// 取得系统信息,
		tv_Status.setText(help_message);
		// Starts on the first image until a spinner selection replaces it.
		imageMain.setImageResource(ResImgID);
	}

	// wooboo

	public void createWooboo() {
		// Needs an R.id.Adwobo LinearLayout in the inflated layout; otherwise addView fails on
		// null and the catch in onCreate absorbs it.
		wbCtrl = (LinearLayout) findViewById(R.id.Adwobo);
		WoobooAdView adView = new WoobooAdView(this, Color.BLACK, Color.WHITE,
				false, 40, null);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		wbCtrl.addView(adView, params);
	}

	public void createYoumi() {
		AdManager.init(this, "YOUR_APP_ID", "YOUR_APP_SECRET", 30, false);

		ymCtrl = (LinearLayout) findViewById(R.id.Adyoumi);
		AdView adView = new AdView(this);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		ymCtrl.addView(adView, params);
	}

	private void findViews() {

		SpinnerZodiac = (Spinner) findViewById(R.id.Spinnerzdi);
		imageMain = (ImageView) findViewById(R.id.ImageViewMain);
		tv_Product = (TextView) findViewById(R.id.TextViewProduct);
		tv_Status = (TextView) findViewById(R.id.TextViewSt);
		ButtonReturn = (Button) findViewById(R.id.ButtonReturn);
		tvDoc = (TextView) findViewById(R.id.TextViewDoc);
		tvVer = (TextView) findViewById(R.id.TextViewVer);
		tvDevice = (TextView) findViewById(R.id.TextViewDevice);
		TextViewWeb = (TextView) findViewById(R.id.TextViewWeb);

	}

	private void setListeners() {
		myTabhost.setOnTabChangedListener(this);
		ButtonReturn.setOnClickListener(returnClick);
		imageMain.setOnClickListener(bigimageClick);
		SpinnerZodiac.setOnItemSelectedListener(YearItemSelected);

		// spinner
		ArrayAdapter<String> Lst_Adp = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, TitleData());
		Lst_Adp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// The spinner reports its initial position 0 through YearItemSelected once it is laid out,
		// so text 0 and image 0 appear without user action.
		SpinnerZodiac.setAdapter(Lst_Adp);

		TextViewWeb.setOnClickListener(wwwClick);

	}

	private List<String> TitleData() {
		// 单选下拉列表
		List<String> textTitle = new ArrayList<String>();
		// The order of these titles fixes which text and image offset each one maps to; the eight
		// entries give positions 0–7.
		textTitle.add("一、千手观音菩萨（鼠）");
		textTitle.add("二、虚空藏菩萨（牛、虎）");
		textTitle.add("三、文殊菩萨（兔）");
		textTitle.add("四、普贤菩萨（龙、蛇）");
		textTitle.add("五、大势至菩萨（马）");
		textTitle.add("六、大日如来（羊、猴）");
		textTitle.add("七、不动尊菩萨（鸡）");
		textTitle.add("八、阿弥陀佛（狗、猪）");

		return textTitle;
	}

	/**
	 * Reads resources ResTxtID, ResTxtID + 1, … ResTxtID + 11 into myText[0..11]; an ID with no
	 * resource makes openRawResource throw.
	 */
	private void ResultData() {
		for (int i = 0; i < TextItemCount; i++) {
			myText[i] = ReadResText(ResTxtID + i);
		}
	}

	@Override
	public void onTabChanged(String tagString) {
		// These tags match the ones given to newTabSpec in onCreate; the second and third tabs
		// rebuild their text every time they are shown.
		if (tagString.equals("One")) {
			this.MainDlg();
		}
		if (tagString.equals("Two")) {
			this.ToolDlg();
		}
		if (tagString.equals("Three")) {
			this.AboutDlg();
		}
	}

	private void MainDlg() {

	}

	private void ToolDlg() {
		String doc = "方法:\n\n" + help_message;
		tvDoc.setText(doc);
	}

	private void AboutDlg() {
		tv_Product.setText(prod_name);
		tvVer.setText("版本:" + verText + ",发布于" + dateText);

		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// These locals shadow the fields of the same names and are re-read, so the figures reflect
		// the current display.
		int screenWidth = dm.widthPixels;
		int screenHeight = dm.heightPixels;

		tvDevice.setText("屏幕宽度:" + screenWidth + "\n屏幕高度:" + screenHeight
				+ "\n操作系统:" + osVersion + "\n------------------------------------------------");

	}

	public void DisplayToast(String str) {
		Toast.makeText(this, str, Toast.LENGTH_LONG).show();
	}

	private AdapterView.OnItemSelectedListener YearItemSelected = new AdapterView.OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> arg0,// The AdapterView
															// where
															// the
															// selection
															// happened
				View arg1, // The view within the AdapterView that
							// was clicked
				int arg2, // The position of the view in the adapter
				long arg3// The row id of the item that is selected
		) {
			SelectedIndex = arg2;

			// -1 is AdapterView.INVALID_POSITION; in that case the help text replaces the
			// selection's description.
			if (SelectedIndex != -1) {
				tv_Status.setText(myText[SelectedIndex]);
				// Index 3, for example, shows myText[3] and the image with ID ResImgID + 3.
				int resId = ResImgID + SelectedIndex;
				imageMain.setImageResource(resId);
			} else {
				tv_Status.setText(help_message);
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	};

	public void ShowForm() {
		Intent intent = new Intent();
		intent.setClass(MyMain.this, Report.class);
		// The big-image ID is sent as a decimal string under RESID; Report parses it back with
		// Integer.parseInt.
		int resId = ResImgID_big + SelectedIndex;
		// 创建Bundle对象
		Bundle bundle = new Bundle();
		bundle.putString("RESID", String.valueOf(resId));
		// 放入Bundle对象
		intent.putExtras(bundle);
		// 发起窗口跳转
		startActivity(intent);
	}

	private View.OnClickListener returnClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Switches back to the first tab.
			myTabhost.setCurrentTab(0);
		}
	};
	private View.OnClickListener bigimageClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			ShowForm();
		}
	};

	private View.OnClickListener wwwClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			OpenPage();
		}
	};

	/**
	 * Appends a newline after every line, so non-empty text always ends in a newline and an empty
	 * resource gives an empty string; a read error returns whatever was read before it. Bytes are
	 * decoded with the platform default charset.
	 */
	private String ReadResText(int ResId) {
		InputStream is = this.getResources().openRawResource(ResId);
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		String str = "";
		String partText;
		try {
			while ((partText = reader.readLine()) != null) {
				str += partText + "\n";
			}
		} catch (IOException e) {
		} finally {
			try {
				reader.close();
			} catch (IOException e) {
			}
		}
		return str;
	}

	/**
	 * Uses the same big-image ID as ShowForm; on IOException only a stack trace is printed and no
	 * toast appears.
	 */
	private void setpaper() {
		int resId = ResImgID_big + SelectedIndex;
		Bitmap bmp = BitmapFactory.decodeResource(getResources(), resId);
		try {
			getApplicationContext().setWallpaper(bmp);
			this.DisplayToast(strOK);
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true makes the inflated menu visible.
		getMenuInflater().inflate(R.menu.menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.setpap:
			this.setpaper();
			break;
		case R.id.about:
			// Jumps to the third tab; its tab-change callback fills in the about text.
			myTabhost.setCurrentTab(2);
			break;
		case R.id.exit:
			// Ends the whole process at once rather than finishing the activity.
			System.exit(0);
			break;
		default:
			break;
		}
		// Reports every item as handled, including unknown IDs.
		return true;
	}

	public void OpenPage() {
		Uri uri = Uri.parse("http://www.publisher.example");
		// Hands the page to whatever app handles ACTION_VIEW for that URI; startActivity throws if
		// no app does.
		Intent it = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(it);
	}

}
