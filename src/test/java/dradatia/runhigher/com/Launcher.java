/*
 * Runs Main_Activity through its full Robolectric setup, then reads back the verse text and the
 * resource name of its background. Main_ActivityTest reuses these helpers.
 */
package dradatia.runhigher.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Starts the app as its host would and prints what the screen shows.
@RunWith(RobolectricTestRunner.class)
public class Launcher
{
	@Test
	public void start()
	{
		Main_Activity a = launch();
		System.out.println(shown(a) + "\nbackground: " + background(a));
	}

	static Main_Activity launch()
	{
		return Robolectric.buildActivity(Main_Activity.class).setup().get();
	}

	static String shown(Activity a)
	{
		return ((TextView) a.findViewById(R.id.verse)).getText().toString();
	}

	static String background(Activity a)
	{
		// The shadow remembers which drawable resource id built the background, so its entry name
		// can be read back.
		int id = shadowOf(a.findViewById(R.id.rel).getBackground()).getCreatedFromResId();
		return a.getResources().getResourceEntryName(id);
	}
}
