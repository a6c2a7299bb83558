/*
 * Helpers for track colour by category, density pixels, localized times and dates, and other
 * sessions held in the same location.
 */
package com.norbera.common.Utils;

import android.content.res.Resources;
import com.norbera.common.App;
import com.norbera.common.Data.*;
import java.time.*;
import java.time.format.*;
import java.util.ArrayList;

public class EPUtility {
	public static String getTrackColor(String category) {
		// Returns the first colour stored for the category, or null when the category is null or
		// has no track row.
		if (category != null)
			for (String c : App.data().query("SELECT color FROM tracks WHERE title=?", category))
				return c;
		return null;
	}

	public static int DP(int dp) {
		// Rounds dp times the system density, so 10 dp at density 1.5 gives 15 px.
		return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
	}

	public static String GetLocalizedTime2(String time) {
		// time must be ISO form such as 13:30, which becomes 1:30 PM in a US English locale;
		// unparsable input throws DateTimeParseException.
		return LocalTime.parse(time).format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT));
	}

	public static String ConvertDateToDayOfWeekPlusShortDate(String date) {
		// The date must be ISO yyyy-MM-dd. The result is the full weekday name, a comma and a
		// space, then the short localized date.
		LocalDate day = LocalDate.parse(date);
		return day.format(DateTimeFormatter.ofPattern("EEEE, ")) + day.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT));
	}

	public static void getNearMeList(AgendaData ad, ArrayList<TableData> nearMe, ArrayList<ArrayList<String>> sec) {
		// Matches on location and excludes the session itself. nearMe gets one AgendaData per id,
		// and sec gains the id list only when it is non-empty.
		ArrayList<String> ids = App.data().query("SELECT id FROM agenda WHERE location=? AND id<>?", ad.GetLocation(), ad.GetId());
		for (String id : ids) {
			AgendaData other = new AgendaData();
			App.data().getTable("agenda").GetTableData(id, other);
			nearMe.add(other);
		}
		if (!ids.isEmpty())
			sec.add(ids);
	}
}
