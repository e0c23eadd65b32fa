/*
 * Launches MyMain as the launcher does, draws its decor view into a bitmap, writes it to
 * target/MyMain.png and prints the status text, without asserting anything.
 */
package garbetro.img_benmingfo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start: launches MyMain as the launcher does and draws its window to target/MyMain.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void run() throws Exception {
		MyMain main = MyMainTest.launch();
		View window = main.getWindow().getDecorView();
		// createBitmap throws on a zero width or height, so this needs setup() to have laid the
		// window out.
		Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(),
				Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(picture));
		try (FileOutputStream out = new FileOutputStream("target/MyMain.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("MyMain: " + ((TextView) main.findViewById(R.id.TextViewSt)).getText());
	}
}
