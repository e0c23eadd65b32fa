/*
 * Static helpers that map an Android SDK level, given as a decimal string, to a release label, and
 * format a millisecond duration as space-padded hours:minutes:seconds.
 */
package garbetro.img_benmingfo;

public class Movetool {
	public static String  os_version( String sdkstr)
	{
		int sdk =Integer.valueOf(sdkstr);
		String re="";
		switch(sdk)
		{
		case 1 : re="1.0";break;
		case 2 : re="1.1";break;
		case 3 : re="1.5";break;
		case 4 : re="1.6";break;
		case 5 : re="2.0";break;
		case 6 : re="2.0.1";break;
		case 7 : re="2.1";break;
		case 8 : re="2.2";break;
		case 9 : re="2.3.1";break;
		case 10 : re="2.3.3";break;
		case 11 : re="3.0";break;
		case 12 : re="3.1";break;
		case 13 : re="3.2";break;
		case 14 : re="4.0";break;
		case 15 : re="4.0.3";break;
		// Levels above 15, as well as zero or negative levels, all get this label.
		default:
		re="4.0.3以上";
		break;
		}
		return re;
	}
	public static String time_format(long milliseconds)
	{
		long totalseconds = milliseconds /1000 ; 
		long currsecond = totalseconds % 60 ; 
		long totalminutes = totalseconds / 60 ; 
		long currminute = totalminutes % 60 ; 
		// Hours wrap at 24: 90061000 ms gives 90061 s, then second 1, minute 1 and hour 25 % 24 =
		// 1, formatted as " 1: 1: 1".
		long currhour = totalminutes / 60 % 24 ;
		return String.format("%2d:%2d:%2d", currhour, currminute, currsecond);
	}
}
