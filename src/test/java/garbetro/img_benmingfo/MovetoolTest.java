/*
 * Pins Movetool's release-name lookup by API level and its millisecond clock format.
 */
package garbetro.img_benmingfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class MovetoolTest {
	@Test
	public void releaseNamesAndTimes() {
		assertEquals("2.3.3", Movetool.os_version("10"));
		assertEquals("4.0.3以上", Movetool.os_version("0"));
		assertEquals("4.0.3以上", Movetool.os_version("16"));
		assertThrows(NumberFormatException.class, () -> Movetool.os_version("V"));
		// 3725000 ms is 3725 s, or 1 h 2 min 5 s; the next line's 25 hours shows as 1 hour, so
		// whole days drop.
		assertEquals(" 1: 2: 5", Movetool.time_format(3725000));
		assertEquals(" 1: 0: 0", Movetool.time_format(25 * 3600 * 1000L));
	}
}
