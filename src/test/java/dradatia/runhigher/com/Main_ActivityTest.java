/*
 * Checks how Main_Activity chooses its verse and background across launches. Each test seeds the
 * shared preferences first, then compares the screen and the stored values.
 */
package dradatia.runhigher.com;

import static dradatia.runhigher.com.Launcher.*;
import static dradatia.runhigher.com.Main_Activity.*;
import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Main_ActivityTest
{
	/**
	 * This is the d-M-yyyy form expected under PREF_OLD_DATE. The shown header uses US month
	 * names, followed by two line breaks before the verse.
	 */
	String today = new SimpleDateFormat("d-M-yyyy").format(new Date());
	String date = new SimpleDateFormat("MMMM dd, yyyy", Locale.US).format(new Date()) + "\n\n";
	SharedPreferences settings = RuntimeEnvironment.getApplication().getSharedPreferences(PREF_SETTINGS_DATA, 0);

	Main_Activity launchWith(String old_date, int background, int verse)
	{
		// With PREF_INITIALIZE set to false, the launch is treated as a returning one. commit
		// writes synchronously, so the activity sees the seeded values.
		settings.edit().putBoolean(PREF_INITIALIZE, false).putString(PREF_OLD_DATE, old_date)
				.putInt(PREF_BACKGROUND, background).putInt(PREF_VERSE, verse).commit();
		return launch();
	}

	String verse(int line) throws Exception
	{
		// A verse index is a zero-based line number in the raw file, which is read from disk
		// relative to the working directory.
		return Files.readAllLines(Paths.get("src/main/res/raw/bibleverses.txt")).get(line);
	}

	@Test
	public void firstLaunchShowsTodayAVerseAndDayOnesBackground() throws Exception
	{
		Main_Activity a = launch();
		assertEquals(date + verse(settings.getInt(PREF_VERSE, -1)), shown(a));
		assertEquals("background_2", background(a));
		assertEquals(false, settings.getBoolean(PREF_INITIALIZE, true));
		assertEquals(today, settings.getString(PREF_OLD_DATE, ""));
		assertEquals(1, settings.getInt(PREF_BACKGROUND, 0));
	}

	@Test
	public void sameDayKeepsTheStoredVerseAndBackground() throws Exception
	{
		Main_Activity a = launchWith(today, 7, 255);
		assertEquals(date + verse(255), shown(a));
		assertEquals("background_7", background(a));
	}

	@Test
	public void laterDayMovesTheBackgroundOnAndTwentyWrapsToOne()
	{
		// A long-past stored date counts as a later day, so stored background 20 is expected to
		// wrap to 1.
		Main_Activity a = launchWith("1-1-1965", 20, 0);
		assertEquals(1, settings.getInt(PREF_BACKGROUND, 0));
		assertEquals("background_2", background(a));
		assertEquals(today, settings.getString(PREF_OLD_DATE, ""));
	}
}
