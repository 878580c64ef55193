/*
 * Shows today's date and one verse line from a raw text resource over one of twenty background
 * images, and changes both once per calendar day. onCreate loads the stored state with
 * GetSettings, seeds it with Initialize on first run, and calls NewDay when the stored date string
 * differs from GetCurrentDate. NewDay picks a random verse index, advances the background number
 * in a cycle and saves all three values. readLine then fetches that verse, and
 * getBackgroundImageRid maps the number to a drawable. All state lives in one private
 * SharedPreferences file, mirrored in the public fields.
 */
package dradatia.runhigher.com;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class Main_Activity extends Activity 
{
	public static final String PREF_SETTINGS_DATA = "daily_settings";
	public static final String PREF_INITIALIZE = "daily_initialize";
	public static final String PREF_OLD_DATE = "dialy_old_date";
	public static final String PREF_BACKGROUND = "daily_background";
	public static final String PREF_VERSE = "daily_verse";
	
	/**
	 * Stored as the old date on first run so that the first date check sees a new day.
	 */
	public static final String START_DATE = "01-01-1965";
	/**
	 * Verse indexes are drawn from 0 to 255 and used as zero-based line numbers in the raw verse
	 * file.
	 */
	public static final int NUMBER_OF_VERSES = 256;
	
	public boolean initialize;
	public String old_date;
	public int background_num;
	public int verse_num;
	private SimpleDateFormat sdf = new SimpleDateFormat("MMMM dd, yyyy", Locale.US);
	public String[] backgrounds = new String[20+1];
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		CharSequence verse_cs = null;
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		// 환경변수값 가져오기
		GetSettings();
		
		//배경과 구절을 초기화한다
		if(initialize)
		{
			Initialize();
			// Reloading is needed because Initialize writes only to preferences, and its verse_num
			// is a local; without this, old_date would still be null here.
			GetSettings();
		}
		
		//날짜 확인후 새로운 날이면 배경과 구절 갱신
		String current_date = GetCurrentDate();
		// On first run the stored background is 0, and NewDay moves it to 1 before it is
		// displayed.
		if(!old_date.equals(current_date))		//날짜 바뀜
			NewDay();
		
		//구절과 배경을 화면에 표시한다.
		try {
			verse_cs = readLine(R.raw.bibleverses, verse_num);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		TextView t = findViewById(R.id.verse);
		t.setText(sdf.format(Calendar.getInstance().getTime()) + "\n\n" + verse_cs);
		
	    RelativeLayout r = findViewById(R.id.rel);
	    r.setBackgroundResource(getBackgroundImageRid(background_num));
	}
	
	/**
	 * Maps background numbers 1 to 20 to drawables, and any other value, including the 0 written
	 * by Initialize, gives -1; by the time onCreate calls this, NewDay has normally replaced that
	 * 0.
	 */
	private int getBackgroundImageRid(int bg_num){
		
		switch(bg_num) {
	 	case 1:
	 		return R.drawable.background_2;
	 	case 2:
	 		return R.drawable.background_1;
	 	case 3:
	 		return R.drawable.background_3;
	 	case 4:
	 		return R.drawable.background_4;
	 	case 5:
	 		return R.drawable.background_5;
	 	case 6:
	 		return R.drawable.background_6;
	 	case 7:
	 		return R.drawable.background_7;
	 	case 8:
	 		return R.drawable.background_8;
	 	case 9:
	 		return R.drawable.background_9;
	 	case 10:
	 		return R.drawable.background_10;
	 	case 11:
	 		return R.drawable.background_11;
	 	case 12:
	 		return R.drawable.background_12;
	 	case 13:
	 		return R.drawable.background_13;
	 	case 14:
	 		return R.drawable.background_14;
	 	case 15:
	 		return R.drawable.background_15;
	 	case 16:
	 		return R.drawable.background_16;
	 	case 17:
	 		return R.drawable.background_17;
	 	case 18:
	 		return R.drawable.background_18;
	 	case 19:
	 		return R.drawable.background_19;
	 	case 20:
	 		return R.drawable.background_20;
	 	}
		return -1;
	}
	
	// 환경변수 가져오기
	private void GetSettings()
	{
		SharedPreferences settings = getSharedPreferences(PREF_SETTINGS_DATA, MODE_PRIVATE);
		
		// The flag defaults to true when absent, so a fresh install reports a first run and the
		// other fields are left unset.
		if(settings.getBoolean(PREF_INITIALIZE, true))		//처음 실행
		{
			initialize = true;
		}
		else
		{
			initialize = false;
			old_date = settings.getString(PREF_OLD_DATE, "");
			background_num = settings.getInt(PREF_BACKGROUND, 0);
			verse_num = settings.getInt(PREF_VERSE, 0);
		}
	}
	
	// 처음에 환경변수 설정
	private void Initialize()
	{
		Random generator = new Random();
		int verse_num = generator.nextInt(NUMBER_OF_VERSES);
		
		SharedPreferences settings = getSharedPreferences(PREF_SETTINGS_DATA, MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(PREF_OLD_DATE, START_DATE);
		editor.putInt(PREF_BACKGROUND, 0);
		editor.putInt(PREF_VERSE, verse_num);
		editor.putBoolean(PREF_INITIALIZE, false);
		editor.commit();
	}
	
	// 새로운 날
	private void NewDay()
	{
		Random generator = new Random();
		verse_num = generator.nextInt(NUMBER_OF_VERSES);
		// The number cycles through 1 to 20, so 20 becomes 21 and wraps to 1, and the initial 0
		// becomes 1.
		background_num = background_num + 1;
		if(background_num > 20)
			background_num = 1;
		old_date = GetCurrentDate();
		
		SharedPreferences settings = getSharedPreferences(PREF_SETTINGS_DATA, MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(PREF_OLD_DATE, old_date);
		editor.putInt(PREF_BACKGROUND, background_num);
		editor.putInt(PREF_VERSE, verse_num);
		editor.commit();
	}
	
	private String GetCurrentDate()
	{
		Calendar cal = Calendar.getInstance();
		cal.setTime(new Date());
		
		StringBuffer sb = new StringBuffer();
		// Fields are not zero-padded, so day 5 of month 3 gives "5-3-" followed by the year;
		// Calendar.MONTH is zero-based, hence the +1.
		sb.append(int_to_string(cal.get(Calendar.DATE))).append("-");
		sb.append(int_to_string(cal.get(Calendar.MONTH)+1)).append("-");
		sb.append(cal.get(Calendar.YEAR));
		
		return sb.toString();
	}
	
	private String int_to_string(int date)
	{
		return String.valueOf(date);
	}
	
	
	/**
	 * Returns zero-based line number `line` of the raw resource, without its newline and with
	 * double-quote characters removed, reading each byte as one char. If the file has fewer lines,
	 * it returns an empty string.
	 */
	private String readLine(int resource, int line) throws Exception {
		InputStream inputStreamTxt = getResources().openRawResource(
				resource);

		StringBuffer buf = new StringBuffer("");
		int i;
		int nbrLine = 0;

		i = 0;
		// Consumes bytes through the line-th '\n' and stops early at end of stream, which leaves
		// nbrLine below line.
		while ((nbrLine < line) && (i != -1)) {
			i = inputStreamTxt.read();

			if ((char) i == '\n') {
				nbrLine++;
			}
		}

		i = inputStreamTxt.read();

		if ((nbrLine == line) && (i != -1)) {
			while (((char) i != '\n') && (i != -1)) {
				if(i != '"')
					buf.append((char) i);
				i = inputStreamTxt.read();
			}
		}

		inputStreamTxt.close();

		return buf.toString();
	}
	
}
